/*
 * Runs the app's update flow end to end against a local HTTP server. /update answers with JSON
 * whose fileUrl points at /file.apk, which serves fixed bytes and counts each download. The single
 * test first drives the custom notice dialog, then the AlertDialog variant. Between steps it
 * switches the static UpdateManager.apkUrl between a working and a missing endpoint and toggles
 * the all-files-access app op to steer each branch. await and awaitInstall poll until the network
 * callbacks have changed the screen, and assertInstall checks the resulting install intent.
 */
package com.selvito.cnsdt;

import static com.selvito.cnsdt.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.widget.TextView;

import com.selvito.cnsdt.utils.UpdateManager;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    /**
     * Served as the download body and later compared byte for byte with the saved file.
     */
    private static final byte[] APK = "pretend this is an apk".getBytes(StandardCharsets.UTF_8);

    private static void respond(HttpExchange exchange, byte[] body) throws IOException {
        // The exact body length is sent as the content length, so the client knows where the
        // download ends.
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    //等到网络回调把界面改好
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, roughly five seconds, then returns without
        // failing; callers assert afterwards, so a timeout surfaces as their assertion failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    //等到下载完成、发出安装 Intent
    private static Intent awaitInstall(MainActivity activity) throws InterruptedException {
        // Peeking does not consume the intent while waiting; getNextStartedActivity then removes
        // it, so the next awaitInstall waits for a fresh one.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no install intent", intent);
        return intent;
    }

    private static void assertInstall(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        Uri uri = intent.getData();
        assertEquals("content", uri.getScheme());
        // A content-scheme URI with this authority means the APK is handed to the installer
        // through a provider rather than as a file path.
        assertEquals("com.viva.pwdmanager.p1.drawable.fileprovider", uri.getAuthority());
    }

    @Test
    public void downloadsAndInstallsTheUpdate() throws Exception {
        // Port 0 lets the system choose a free port, and base is built from the port actually
        // bound.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        AtomicInteger fetches = new AtomicInteger();
        // fileUrl points back at this same server, so a successful lookup leads to /file.apk.
        server.createContext("/update", e -> respond(e, ("{\"fileUrl\": \"" + base + "/file.apk\"}").getBytes(StandardCharsets.UTF_8)));
        server.createContext("/file.apk", e -> {
            // The count proves that denied or failed attempts download nothing.
            fetches.incrementAndGet();
            respond(e, APK);
        });
        server.start();
        try {
            MainActivity activity = launchAgreed();
            ShadowEnvironment.addExternalDir("sdcard");
            AppOpsManager appOps = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
            // apkUrl is static, and the test changes it between taps of the same dialog, expecting
            // each tap to use the current value.
            UpdateManager.apkUrl = base + "/update";
            UpdateManager manager = new UpdateManager(activity);
            manager.showNoticeDialog(activity, "2.0", "修复若干问题");
            Dialog notice = ShadowDialog.getLatestDialog();
            assertEquals("修复若干问题", ((TextView) notice.findViewById(R.id.tw_viesionContext)).getText().toString());

            //没有所有文件访问权限：说明原因，不下载
            shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
                    activity.getPackageName(), AppOpsManager.MODE_ERRORED);
            tap(notice.findViewById(R.id.btn_updata));
            assertNotSame(notice, ShadowDialog.getLatestDialog());
            tapDialog(R.id.qx);
            // Zero fetches shows that nothing was downloaded while the permission was missing.
            assertEquals(0, fetches.get());

            //有权限：取更新信息失败时提示，可以再点
            shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
                    activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
            // No context is registered for /missing, so the server answers 404 and the lookup
            // fails.
            UpdateManager.apkUrl = base + "/missing";
            TextView button = notice.findViewById(R.id.btn_updata);
            tap(button);
            // The label returning to 立即更新 marks the failure as handled and the button as usable
            // again.
            await(() -> "立即更新".contentEquals(button.getText()));
            assertEquals("网络断开，请稍候再试", toast());

            //下载到本应用的目录并请求安装
            UpdateManager.apkUrl = base + "/update";
            tap(button);
            assertInstall(awaitInstall(activity));
            // The file must land in the app's own external files directory, named after the URL's
            // last segment, with the exact served bytes.
            File apk = new File(activity.getExternalFilesDir(null), "file.apk");
            assertArrayEquals(APK, Files.readAllBytes(apk.toPath()));

            //系统对话框的更新方式：失败后回到提示再试
            UpdateManager.apkUrl = base + "/missing";
            // The AlertDialog variant takes no activity argument, unlike showNoticeDialog.
            new UpdateManager(activity).showNoticeDialogs("2.0", "修复若干问题");
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            tap(ask.getButton(AlertDialog.BUTTON_POSITIVE));
            // After the failed lookup the dialog is shown again, so the test waits for isShowing
            // and then asserts it.
            await(ask::isShowing);
            assertTrue(ask.isShowing());
            UpdateManager.apkUrl = base + "/update";
            tap(ask.getButton(AlertDialog.BUTTON_POSITIVE));
            assertInstall(awaitInstall(activity));
            // Two fetches, one for each successful install, confirm that the denied and failed
            // attempts never reached /file.apk.
            assertEquals(2, fetches.get());
        } finally {
            // Stopping with no delay frees the port even when an assertion above has failed.
            server.stop(0);
        }
    }
}
