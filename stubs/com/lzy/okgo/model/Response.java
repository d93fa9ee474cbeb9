package com.lzy.okgo.model;

/**
 * 替身：OkGo 网络框架（任何仓库都不提供）的响应，body 为转换后的结果，失败时为 null。
 */
public class Response<T> {

    /**
     * Only body here; OkGo's Response also carries code and exception.
     */
    private final T mBody;

    public Response(T body) {
        mBody = body;
    }

    public T body() {
        return mBody;
    }
}
