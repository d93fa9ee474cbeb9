/*
 * Helpers that drive the app the way a user would under Robolectric. Each action idles the main
 * looper so posted work such as fragment changes, dialogs and toasts finishes before anything is
 * checked. next turns the last intent an activity started into a real launched activity, which is
 * how the cases move from screen to screen.
 */
package com.selvito.cnsdt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.selvito.cnsdt.ui.dashboard.DashboardFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 测试里像用户一样操作应用的几个步骤
 */
final class TestSupport {

    private TestSupport() {
    }

    static void idle() {
        // Runs all tasks queued on the main looper so posted work completes before the caller goes
        // on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    //点击最近弹出对话框里的按钮
    static void tapDialog(int id) {
        // Uses the most recent dialog, so call it only after the intended dialog is shown and
        // before another appears.
        tap(ShadowDialog.getLatestDialog().findViewById(id));
    }

    //启动应用并同意隐私协议
    static MainActivity launchAgreed() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        tapDialog(R.id.ty);
        return activity;
    }

    //点底部标签切到某页，返回该页的 Fragment
    static <T extends Fragment> T page(MainActivity activity, int tabId, Class<T> type) {
        tap(activity.findViewById(tabId));
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment of that type; with an offscreen limit of 2 all three
            // pages exist, so any page's fragment is found.
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Fails with the class name when no such fragment is attached.
        throw new AssertionError(type.getSimpleName());
    }

    //启动 from 最近发出的 Intent 所指的界面
    static Activity next(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent it returns, so each started intent can be
        // followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Builds the target with the same intent so its extras, such as str and typescan, reach
        // its onCreate.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    //在扫描页把一段文字交给扫码回调，返回打开的结果页
    static Activity scan(MainActivity activity, String text) throws ClassNotFoundException {
        page(activity, R.id.record_tab, DashboardFragment.class).jump(text);
        return next(activity);
    }

    //在结果页点返回，把结果交回主界面
    static void back(MainActivity activity, Activity result) {
        tap(result.findViewById(R.id.back));
        // Results are not passed between separately built activities, so the result code is handed
        // back to MainActivity by hand.
        shadowOf(activity).receiveResult(result.getIntent(), shadowOf(result).getResultCode(), null);
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    //最近一次吐丝的文字（含 BToast 的自定义布局）
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast.getView();
        // BToast shows a custom view with a toast_show text, while plain toasts have no view and
        // their text is read from the shadow.
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(R.id.toast_show)).getText().toString();
    }
}
