/*
 * Template for the maker screens: each subclass supplies a layout, which must contain back and tj
 * views, and a payload builder. Tapping tj turns a non-null payload into an intent that opens
 * CreateQrActivity with it as the "str" extra. The text, empty and part helpers give subclasses
 * field reading, required-field toasts and optional key-value segments.
 */
package com.selvito.cnsdt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.selvito.cnsdt.utils.BToast;

/**
 * 各类二维码生成页的公共部分：返回、读取输入、生成后打开 CreateQrActivity
 */
public abstract class QrMakerActivity extends Activity {

    //页面布局
    protected abstract int layoutId();

    //按输入拼出二维码内容；必填项为空时提示并返回 null
    protected abstract String payload();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.tj).setOnClickListener(v -> {
            String str = payload();
            // A null payload means validation already showed a toast, so nothing opens.
            if (str != null) {
                startActivity(new Intent(this, CreateQrActivity.class).putExtra("str", str));
            }
        });
    }

    //输入框的内容
    protected String text(int id) {
        return ((EditText) findViewById(id)).getText().toString();
    }

    //必填项为空时提示
    protected boolean empty(String value, String tip) {
        if (value.isEmpty()) {
            BToast.initToast(this, tip);
            return true;
        }
        return false;
    }

    //非空时拼出 “键值;”，空时省略
    protected static String part(String key, String value) {
        // E.g. part("TEL:", "10086") gives TEL:10086; while an empty value gives an empty string.
        return value.isEmpty() ? "" : key + value + ";";
    }
}
