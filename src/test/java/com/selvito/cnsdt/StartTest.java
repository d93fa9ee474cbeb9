/*
 * Checks the privacy-agreement gate in MainActivity: declining closes the dialog but leaves
 * features blocked, as the torch toast and unchanged StaticMe.sdt show, while accepting stores the
 * agreement so a later launch shows no dialog.
 */
package com.selvito.cnsdt;

import static com.selvito.cnsdt.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Dialog;

import com.selvito.cnsdt.utils.AppInfoSPManager;
import com.selvito.cnsdt.utils.StaticMe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void agreementDialogGatesTheApp() {
        //不同意：对话框关闭，闸门仍关着，手电筒打不开
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tapDialog(R.id.qx);
        assertFalse(dialog.isShowing());
        tap(activity.findViewById(R.id.record_tab));
        tap(activity.findViewById(R.id.shoudiantong));
        // Without the agreement the torch refuses to work; only the start of its message is
        // compared.
        assertTrue(toast().startsWith("您尚未同意用户隐私协议"));
        assertEquals(0, StaticMe.sdt);

        //同意：记下同意，再次启动不再弹出
        launchAgreed();
        assertTrue(AppInfoSPManager.getInstance().isAgreement());
        Robolectric.setupActivity(MainActivity.class);
        // The latest dialog is still the old, dismissed one, so its not showing proves that no new
        // dialog appeared.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
