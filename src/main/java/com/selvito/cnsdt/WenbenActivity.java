/*
 * Plain-text maker: the content field is encoded unchanged, and an empty field shows a toast and
 * yields null.
 */
package com.selvito.cnsdt;

/**
 * 文本二维码
 */
public class WenbenActivity extends QrMakerActivity {

    @Override
    protected int layoutId() {
        return R.layout.activity_wenben;
    }

    @Override
    protected String payload() {
        String contexts = text(R.id.contexts);
        return empty(contexts, "请输入内容") ? null : contexts;
    }
}
