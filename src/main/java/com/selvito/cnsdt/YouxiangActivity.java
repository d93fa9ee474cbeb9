/*
 * Email maker producing MATMSG:TO:address;SUB:subject;BODY:body;; where subject and body may be
 * empty but the recipient is required.
 */
package com.selvito.cnsdt;

/**
 * 邮件二维码
 */
public class YouxiangActivity extends QrMakerActivity {

    @Override
    protected int layoutId() {
        return R.layout.activity_youxiang;
    }

    @Override
    protected String payload() {
        String emall = text(R.id.emall);
        return empty(emall, "请输入收件人邮箱") ? null
                : "MATMSG:TO:" + emall + ";SUB:" + text(R.id.emall_theme) + ";BODY:" + text(R.id.emall_txt) + ";;";
    }
}
