/*
 * Phone-number maker: turns the phone field into a tel: URI, so 10086 becomes tel:10086; an empty
 * field yields null and a toast.
 */
package com.selvito.cnsdt;

/**
 * 电话二维码
 */
public class DianhuaActivity extends QrMakerActivity {

    @Override
    protected int layoutId() {
        return R.layout.activity_dianhua;
    }

    @Override
    protected String payload() {
        String phone = text(R.id.phone);
        return empty(phone, "请输入电话号码") ? null : "tel:" + phone;
    }
}
