/*
 * URL maker: the address field is encoded exactly as typed, with no scheme added; only emptiness
 * is checked, with a toast.
 */
package com.selvito.cnsdt;

/**
 * 网址二维码
 */
public class WangzhanActivity extends QrMakerActivity {

    @Override
    protected int layoutId() {
        return R.layout.activity_wangzhan;
    }

    @Override
    protected String payload() {
        String contexts = text(R.id.contexts);
        return empty(contexts, "请输入网址") ? null : contexts;
    }
}
