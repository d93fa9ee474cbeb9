/*
 * Shows decoded QR text under a title naming its kind, where typeOf classifies the text with
 * ZXing's ResultParser into a numeric code. When the "typescan" extra is "0" it prepends a
 * timestamped Entity to StaticMe.templist and saves the list, so scans are kept newest first and
 * entries reopened from history are not added again. The back button and back press both set
 * result code 3000.
 */
package com.selvito.cnsdt;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.ResultParser;
import com.selvito.cnsdt.utils.Entity;
import com.selvito.cnsdt.utils.StaticMe;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 显示二维码内容；扫描得到的结果记入历史
 */
public class ResultsDisplayActivity extends Activity {

    //类型编号依次为 0 到 5，其余为 6（文本），与 VideoFileListAdapter 一致
    private static final List<ParsedResultType> TYPES = Arrays.asList(ParsedResultType.TEL, ParsedResultType.URI,
            ParsedResultType.EMAIL_ADDRESS, ParsedResultType.ADDRESSBOOK, ParsedResultType.SMS, ParsedResultType.WIFI);
    /**
     * Indexed by the type code, so position 6 is the name for anything not in TYPES.
     */
    private static final String[] TYPE_NAMES = {"电话", "网址", "邮箱", "联系人", "短信", "WIFI", "文本"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results_display);

        Bundle bundle = getIntent().getExtras();
        String text = bundle.getString("str");
        // The code is kept as a string for Entity, hence the parse back to an int to pick the
        // title.
        String type = typeOf(text);
        ((TextView) findViewById(R.id.title)).setText(TYPE_NAMES[Integer.parseInt(type)]);
        ((TextView) findViewById(R.id.text_c)).setText(text);

        //扫描进入时记入历史，从历史进入不再记录
        if ("0".equals(bundle.getString("typescan"))) {
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
            // Index 0 keeps the list newest first; saving at once lets the entry survive a restart
            // through StaticMe.load.
            StaticMe.templist.add(0, new Entity(type, text, time));
            StaticMe.save(this);
        }
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
    }

    //返回扫描页，结果码 3000 让扫描页恢复扫描
    @Override
    public void onBackPressed() {
        setResult(3000);
        finish();
    }

    /**
     * 用 zxing 解析内容的类型，返回类型编号
     */
    public static String typeOf(String text) {
        ParsedResultType type = ResultParser.parseResult(new Result(text, null, null, BarcodeFormat.QR_CODE)).getType();
        int index = TYPES.indexOf(type);
        // Types outside TYPES, such as plain text, map to 6: 你好 gives "6" while tel:10086 gives
        // "0".
        return String.valueOf(index < 0 ? 6 : index);
    }
}
