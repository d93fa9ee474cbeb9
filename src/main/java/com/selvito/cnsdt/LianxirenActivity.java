/*
 * Contact maker producing a MECARD string; the name is required, while phone, address and note are
 * each appended by part only when non-empty, and a final ";" closes the record.
 */
package com.selvito.cnsdt;

/**
 * 联系人二维码（MECARD）
 */
public class LianxirenActivity extends QrMakerActivity {

    @Override
    protected int layoutId() {
        return R.layout.activity_lianxiren;
    }

    @Override
    protected String payload() {
        String name = text(R.id.name);
        if (empty(name, "请输入姓名")) {
            return null;
        }
        return "MECARD:N:" + name + ";" + part("TEL:", text(R.id.phone)) + part("ADR:", text(R.id.address))
                + part("NOTE:", text(R.id.remarks)) + ";";
    }
}
