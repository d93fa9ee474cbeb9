/*
 * Every method here only logs; the real SDK reports usage statistics.
 */
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

/**
 * 替身：百度移动统计 SDK（统计服务，任何仓库都不提供，不重建），只记录收到的调用。
 */
public class StatService {

    private static final String TAG = "StatService";

    public static void init(Context context, String appKey, String channel) {
        Log.i(TAG, "init " + appKey + " " + channel);
    }

    public static void setAuthorizedState(Context context, boolean authorized) {
        Log.i(TAG, "setAuthorizedState " + authorized);
    }

    public static void start(Context context) {
        Log.i(TAG, "start");
    }
}
