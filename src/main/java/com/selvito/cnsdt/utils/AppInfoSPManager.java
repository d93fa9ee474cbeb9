/*
 * Lazily creates one shared holder of the private store named default_preferences, with one
 * editor. The holder records whether the user accepted the privacy agreement and reads that flag
 * back, and it can wipe the whole store.
 */
package com.selvito.cnsdt.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.selvito.cnsdt.App;

/**
 *   App 缓存管理类
 */

public class AppInfoSPManager {
    private SharedPreferences mSP;
    private static volatile AppInfoSPManager instance;
    private SharedPreferences.Editor mEditor;
    private AppInfoSPManager() {
    }

    /**
     * The null check runs again inside the lock, so two threads racing here still construct only
     * one instance, and init runs right after construction.
     */
    public static AppInfoSPManager getInstance() {
        if (instance == null) {
            synchronized (AppInfoSPManager.class) {
                if (instance == null) {
                    instance = new AppInfoSPManager();
                    instance.init();
                }
            }
        }
        return instance;
    }

    /**
     * 清空缓存
     */
    public void clearAll(){
        // Removes every key in default_preferences, including the agreement flag, so isAgreement
        // returns false afterwards.
        mEditor.clear();
        mEditor.commit();
    }
    /**
     * 初始化操作
     */
    public void init() {
        mSP = App.getContext().getSharedPreferences("default_preferences", Context.MODE_PRIVATE);
        mEditor = mSP.edit();
    }
    /**
     * 记录用户已同意隐私协议
     */
    public void setIsAgreement() {
        mEditor.putBoolean("isAgreement",true).commit();
    }
    public boolean isAgreement() {
        // Defaults to false when the flag was never written or after clearAll.
        return mSP.getBoolean("isAgreement",false);
    }
 
}
