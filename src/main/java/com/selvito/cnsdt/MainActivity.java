/*
 * Hosts three pages (generate, scan, history) in a ViewPager linked both ways to the bottom
 * RadioGroup, and shows the privacy-agreement dialog until it is accepted. Accepting stores the
 * "bootstate" preference, marks the agreement in AppInfoSPManager and calls InitManager.init, so
 * the setup that App.onCreate skipped runs in this process too. The shared dialog helper wires the
 * ty and qx buttons; qxdialog reuses it to send the user to the all-files-access settings screen.
 */
package com.selvito.cnsdt;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.selvito.cnsdt.ui.dashboard.DashboardFragment;
import com.selvito.cnsdt.ui.home.HomeFragment;
import com.selvito.cnsdt.ui.notifications.NotificationsFragment;
import com.selvito.cnsdt.utils.AppInfoSPManager;
import com.selvito.cnsdt.utils.InitManager;
import com.selvito.cnsdt.utils.PreferenceHelper;
import com.selvito.cnsdt.utils.WebUrl;

import java.util.Collections;

/**
 * 主界面：生成、扫描、历史三页
 */
public class MainActivity extends FragmentActivity {

    private ViewPager mViewPager;
    private RadioGroup mTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The fragments are created once and returned by getItem; the array order must match the
        // child order of tabs_rg, because tabs and pages are matched by index.
        final Fragment[] fragments = {new HomeFragment(), new DashboardFragment(), new NotificationsFragment()};
        mViewPager = findViewById(R.id.fragment_vp);
        //三页都保留，页面靠 setUserVisibleHint 工作
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });

        //底部标签与页面联动
        mTabs = findViewById(R.id.tabs_rg);
        // Maps the checked button to its child index in the group, so checking the third radio
        // button selects page 2.
        mTabs.setOnCheckedChangeListener((group, checkedId) ->
                mViewPager.setCurrentItem(group.indexOfChild(group.findViewById(checkedId))));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Assumes every child of tabs_rg is a radio button with an id, placed in page
                // order.
                mTabs.check(mTabs.getChildAt(position).getId());
            }
        });

        //未同意隐私协议时弹出协议对话框
        if (!PreferenceHelper.readString(this, "bootstate", "no").equals("yes")) {
            bootDialog();
        }
    }

    /**
     * 隐私协议对话框
     */
    private void bootDialog() {
        // Confirm order: persist the launch flag, set the agreement that App.onCreate checks on
        // later starts, then initialise now because this process already skipped it.
        AlertDialog dialog = dialog(R.layout.start_boot_diloag, v -> {
            PreferenceHelper.write(this, "bootstate", "yes");
            AppInfoSPManager.getInstance().setIsAgreement();
            InitManager.init((App) getApplication());
        });
        // Both links open their URL in whatever app handles ACTION_VIEW; the lookups work because
        // dialog() has already called show().
        dialog.findViewById(R.id.yhxy).setOnClickListener(v -> openUrl(WebUrl.xy));
        dialog.findViewById(R.id.yszc).setOnClickListener(v -> openUrl(WebUrl.ys));
    }

    /**
     * 缺少所有文件访问权限时说明原因，并可前往设置
     */
    public void qxdialog() {
        // Confirming opens the settings page for MANAGE_EXTERNAL_STORAGE through XXPermissions;
        // cancelling only closes the dialog.
        dialog(R.layout.qx_diloag, v -> XXPermissions.startPermissionActivity(this,
                Collections.singletonList(Permission.MANAGE_EXTERNAL_STORAGE)));
    }

    /**
     * 显示带 ty（确定）与 qx（取消）的对话框，两者都会关闭对话框
     */
    private AlertDialog dialog(int layout, View.OnClickListener confirm) {
        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        View view = LayoutInflater.from(this).inflate(layout, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        // Not cancelable, so back or an outside tap cannot close it; only ty or qx dismisses it.
        dialog.setCancelable(false);
        view.findViewById(R.id.ty).setOnClickListener(v -> {
            confirm.onClick(v);
            dialog.dismiss();
        });
        view.findViewById(R.id.qx).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // Returned after show() so callers can find extra views inside the dialog, whose content
        // is installed by show().
        return dialog;
    }

    private void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
