/*
 * Robolectric checks for the maker screens: each case taps a home tile, fills the form, taps
 * generate and decodes the rendered bitmap back to text, so the expected strings cover the full
 * payload each QrMakerActivity subclass builds. Native graphics mode gives the bitmap real pixels
 * to decode. The second case shows that an empty required field only toasts.
 */
package com.selvito.cnsdt;

import static com.selvito.cnsdt.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.selvito.cnsdt.ui.dashboard.DashboardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateTest {

    //点首页的格子，按 id、值 填写（Spinner 填序号），点生成，识别显示的二维码
    private static String make(MainActivity activity, int tile, Object... fields) throws Exception {
        tap(activity.findViewById(tile));
        Activity maker = next(activity);
        // fields alternates view id and value, so it must have even length; the step of 2 moves
        // from pair to pair.
        for (int i = 0; i < fields.length; i += 2) {
            View field = maker.findViewById((Integer) fields[i]);
            // Spinner values are positions given as strings, e.g. "2" selects the third entry,
            // which the nopass case relies on.
            if (field instanceof Spinner) {
                ((Spinner) field).setSelection(Integer.parseInt((String) fields[i + 1]));
            } else {
                ((EditText) field).setText((String) fields[i + 1]);
            }
        }
        tap(maker.findViewById(R.id.tj));
        Activity qr = next(maker);
        ImageView code = qr.findViewById(R.id.codeqr);
        // Decodes with the scan page's own decoder, so the round trip passes through the same
        // decoding the app uses.
        return DashboardFragment.syncDecodeQRCode(((BitmapDrawable) code.getDrawable()).getBitmap());
    }

    @Test
    public void eachMakerEncodesItsPayload() throws Exception {
        MainActivity activity = launchAgreed();
        assertEquals("你好，世界", make(activity, R.id.wb, R.id.contexts, "你好，世界"));
        assertEquals("https://example.com", make(activity, R.id.wangzhi, R.id.contexts, "https://example.com"));
        // Address is left blank, so part drops ADR: and the string ends with the note's ";" plus
        // the closing ";".
        assertEquals("MECARD:N:张三;TEL:13800000000;NOTE:同事;;", make(activity, R.id.lianxiren,
                R.id.name, "张三", R.id.phone, "13800000000", R.id.remarks, "同事"));
        assertEquals("tel:10086", make(activity, R.id.dianhua, R.id.phone, "10086"));
        assertEquals("SMSTO:10086:你好", make(activity, R.id.duanxin, R.id.send_phone, "10086", R.id.send_txt, "你好"));
        // No spinner value is given, so its initial selection is used, which the expected string
        // shows is WPA.
        assertEquals("WIFI:T:WPA;S:home;P:12345678;;", make(activity, R.id.wifi,
                R.id.wifi_name, "home", R.id.wifi_pass, "12345678"));
        // The password is filled in but must not appear, because nopass skips the P: part.
        assertEquals("WIFI:T:nopass;S:guest;;", make(activity, R.id.wifi,
                R.id.wifi_name, "guest", R.id.wifi_pass, "ignored", R.id.spinner, "2"));
        assertEquals("MATMSG:TO:a@example.com;SUB:周报;BODY:见附件;;", make(activity, R.id.youjian,
                R.id.emall, "a@example.com", R.id.emall_theme, "周报", R.id.emall_txt, "见附件"));
    }

    @Test
    public void emptyRequiredFieldOpensNothing() throws Exception {
        MainActivity activity = launchAgreed();
        tap(activity.findViewById(R.id.wb));
        Activity maker = next(activity);
        tap(maker.findViewById(R.id.tj));
        assertEquals("请输入内容", toast());
        // The maker must not start CreateQrActivity when payload returns null.
        assertNull(shadowOf(maker).getNextStartedActivity());
    }
}
