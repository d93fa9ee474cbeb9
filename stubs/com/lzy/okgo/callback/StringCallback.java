package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * 替身：OkGo 网络框架（任何仓库都不提供）的字符串回调，在主线程调用，响应体按文本交付。
 */
public abstract class StringCallback {

    public abstract void onSuccess(Response<String> response);

    /**
     * Abstract here, unlike OkGo's default onError.
     */
    public abstract void onError(Response<String> response);
}
