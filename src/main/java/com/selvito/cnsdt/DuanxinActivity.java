/*
 * SMS maker building SMSTO:number:message, e.g. SMSTO:10086:你好; the message may be empty, but an
 * empty number stops with a toast.
 */
package com.selvito.cnsdt;

/**
 * 短信二维码
 */
public class DuanxinActivity extends QrMakerActivity {

    @Override
    protected int layoutId() {
        return R.layout.activity_duanxin;
    }

    @Override
    protected String payload() {
        String phone = text(R.id.send_phone);
        return empty(phone, "请输入收信人号码") ? null : "SMSTO:" + phone + ":" + text(R.id.send_txt);
    }
}
