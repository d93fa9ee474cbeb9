/*
 * Keeps a static reference to the running Application for getContext, starts the statistics SDK
 * through InitManager only when the privacy agreement was already accepted, and loads the saved
 * scan history into StaticMe at every startup.
 */
package com.selvito.cnsdt;

import android.app.Application;
import android.content.Context;

import com.selvito.cnsdt.utils.AppInfoSPManager;
import com.selvito.cnsdt.utils.InitManager;
import com.selvito.cnsdt.utils.StaticMe;

/**
 * 应用入口
 */
public class App extends Application {

    private static App mContext;

    public static Context getContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        //已同意隐私协议才初始化统计 SDK
        if (AppInfoSPManager.getInstance().isAgreement()) {
            InitManager.init(this);
        }
        //读取保存的扫描历史
        StaticMe.load(this);
    }
}
