/*
 * Shows the text passed in the "str" extra and renders it as a 600 by 600 QR code bitmap with
 * ZXing's BarcodeEncoder; each QrMakerActivity subclass opens it once its payload is built.
 */
package com.selvito.cnsdt;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.selvito.cnsdt.utils.BToast;

import java.util.Collections;

/**
 * 显示生成的二维码，内容由 extra "str" 传入
 */
public class CreateQrActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_qr);
        findViewById(R.id.back).setOnClickListener(v -> finish());

        String str = getIntent().getStringExtra("str");
        ((TextView) findViewById(R.id.text_c)).setText(str);
        try {
            //按 UTF-8 编码，中文内容也能正确识别
            ((ImageView) findViewById(R.id.codeqr)).setImageBitmap(new BarcodeEncoder().encodeBitmap(str,
                    BarcodeFormat.QR_CODE, 600, 600, Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8")));
        } catch (WriterException e) {
            // On a WriterException the image is never set and only a toast reports the failure,
            // while the text above stays visible.
            BToast.initToast(this, "二维码生成失败");
        }
    }
}
