/*
 * Shows a menu of seven tiles, and tapping one starts its own activity through an explicit intent
 * with no extras. The views are looked up once in initView and share this fragment as their click
 * listener.
 */
package com.selvito.cnsdt.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.selvito.cnsdt.DianhuaActivity;
import com.selvito.cnsdt.DuanxinActivity;
import com.selvito.cnsdt.LianxirenActivity;
import com.selvito.cnsdt.R;
import com.selvito.cnsdt.WangzhanActivity;
import com.selvito.cnsdt.WenbenActivity;
import com.selvito.cnsdt.WifiActivity;
import com.selvito.cnsdt.YouxiangActivity;

public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * Tile containers, one per content type, each bound to a case in onClick.
     */
    private LinearLayout wb, wangzhi, lianxiren, dianhua, duanxin, wifi, youjian;
    /**
     * Header layout; it gets the click listener, but onClick has no case for its id, so tapping it
     * does nothing.
     */
    private RelativeLayout top;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is passed to initView rather than kept in a field.
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        initView(root);
        return root;
    }

    /**
     * Every findViewById assumes fragment_home contains these ids; any one missing gives null and
     * fails at setOnClickListener.
     */
    private void initView(View root) {
        top = root.findViewById(R.id.top);//顶部布局
        wb = root.findViewById(R.id.wb);//文本
        wangzhi = root.findViewById(R.id.wangzhi);//网址
        lianxiren = root.findViewById(R.id.lianxiren);//联系人
        dianhua = root.findViewById(R.id.dianhua);//电话
        duanxin = root.findViewById(R.id.duanxin);//短信
        wifi = root.findViewById(R.id.wifi);//wifi
        youjian = root.findViewById(R.id.youjian);//邮件

        //点击事件
        top.setOnClickListener(this);
        wb.setOnClickListener(this);
        wangzhi.setOnClickListener(this);
        lianxiren.setOnClickListener(this);
        dianhua.setOnClickListener(this);
        duanxin.setOnClickListener(this);
        youjian.setOnClickListener(this);
        wifi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One Intent variable, declared in the first case, is reused by later cases because a
        // switch's cases share one block scope.
        switch (v.getId()) {
            case R.id.wb://文本
                // No flags or extras are added, so each tap pushes a new activity instance onto
                // the back stack.
                Intent intent = new Intent(getActivity(), WenbenActivity.class);
                startActivity(intent);
                break;
            case R.id.wangzhi://网址
                intent = new Intent(getActivity(), WangzhanActivity.class);
                startActivity(intent);
                break;
            case R.id.lianxiren://联系人
                intent = new Intent(getActivity(), LianxirenActivity.class);
                startActivity(intent);
                break;
            case R.id.dianhua://电话
                intent = new Intent(getActivity(), DianhuaActivity.class);
                startActivity(intent);
                break;
            case R.id.duanxin://短信
                intent = new Intent(getActivity(), DuanxinActivity.class);
                startActivity(intent);
                break;
            case R.id.wifi://wifi
                intent = new Intent(getActivity(), WifiActivity.class);
                startActivity(intent);
                break;
            case R.id.youjian://邮件
                intent = new Intent(getActivity(), YouxiangActivity.class);
                startActivity(intent);
                break;
        }
    }
}
