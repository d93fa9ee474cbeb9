package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

import okhttp3.OkHttpClient;

/**
 * 替身：OkGo 网络框架（任何仓库都不提供），只含本应用调用的成员，请求交给 OkHttp 完成。
 */
public class OkGo {

    public static final OkHttpClient client = new OkHttpClient();

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }
}
