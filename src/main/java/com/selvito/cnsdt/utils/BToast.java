/*
 * Shows short, centered toasts with a custom layout. One static BToast field holds the last toast,
 * so each initToast call cancels the previous toast before it builds and shows the next one.
 */
package com.selvito.cnsdt.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selvito.cnsdt.R;

/**
 * 自定义吐丝
 */
public class BToast extends Toast {

    /**
     * 构造函数
     */
    public BToast(Context context) {
        super(context);
    }
    private static void cancelToast() {
        if (toast != null) {
            toast.cancel();
        }
    }

    /**
     * 吐丝对象
     */
    private static BToast toast;

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * 初始化吐丝
     */
    public static void initToast(Context context, CharSequence text) {
        // Cancelling first means a fast run of calls replaces the visible message instead of
        // queueing toasts one after another.
        cancelToast();
        toast = new BToast(context);
        // 获得自定义布局
        View layout = LayoutInflater.from(context).inflate(R.layout.activity_new_toast, null);
        // 吐丝内容
        TextView toast_show = layout.findViewById(R.id.toast_show);
        //为吐丝内容赋值
        toast_show.setText(text);
        // 为吐丝 设置组件
        toast.setView(layout);
        // 设置该吐丝为居中显示
        toast.setGravity(Gravity.CENTER, 0, 0);
        // 设置显示时长（0表示短时间）
        toast.setDuration(Toast.LENGTH_SHORT);
        // 显示吐丝
         toast.show();
    }
}
