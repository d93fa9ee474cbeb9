/*
 * Starts the StatService analytics SDK for the app: it is initialised with an app key and channel,
 * marked authorized, then started.
 */
package com.selvito.cnsdt.utils;

import com.baidu.mobstat.StatService;
import com.selvito.cnsdt.App;

/**
 *  SDK初始化管理类
 */

public class InitManager {


    public static void init(App app) {

        /* 百度移动统计SDK */
        StatService.init(app, "YOUR_BAIDU_STAT_APP_KEY", "Official");

        /* 标记用户已授权统计 */
        StatService.setAuthorizedState(app, true);

        StatService.start(app); //开启百度移动统计
    }
}
