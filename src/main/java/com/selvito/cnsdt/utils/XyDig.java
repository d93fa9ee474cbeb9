package com.selvito.cnsdt.utils;

import android.content.Context;

public class XyDig {
    /**
     * Shows a centered toast saying the privacy agreement has not been accepted.
     */
    public static void tk(Context context) {
        BToast.initToast(context, "您尚未同意用户隐私协议，无法为您提供部分服务，请退出app重新进入同意用户隐私协议再进行操作");
    }
}
