/*
 * WIFI maker building WIFI:T:type;S:name;P:pass;; from the spinner's selected text; with type
 * nopass the password field is ignored, giving e.g. WIFI:T:nopass;S:guest;;, and an empty password
 * is also left out.
 */
package com.selvito.cnsdt;

import android.widget.Spinner;

/**
 * WIFI 二维码
 */
public class WifiActivity extends QrMakerActivity {

    @Override
    protected int layoutId() {
        return R.layout.activity_wifi;
    }

    @Override
    protected String payload() {
        String name = text(R.id.wifi_name);
        if (empty(name, "请输入 WIFI 名称")) {
            return null;
        }
        String type = ((Spinner) findViewById(R.id.spinner)).getSelectedItem().toString();
        return "WIFI:T:" + type + ";S:" + name + ";" + (type.equals("nopass") ? "" : part("P:", text(R.id.wifi_pass))) + ";";
    }
}
