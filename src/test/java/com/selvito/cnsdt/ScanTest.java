/*
 * Robolectric checks for the scan page DashboardFragment: camera permission handling and camera
 * release across pause and resume, handing a decoded string to the result page and back, the torch
 * on camera 0 including a failing CameraManager, decoding a picked gallery image, and the type
 * codes from ResultsDisplayActivity.typeOf. Pages are switched through the bottom tabs, as a user
 * would.
 */
package com.selvito.cnsdt;

import static com.selvito.cnsdt.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.selvito.cnsdt.ui.dashboard.DashboardFragment;
import com.selvito.cnsdt.utils.StaticMe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @Test
    public void cameraScanOpensTheResultAndRecordsIt() throws Exception {
        // Built through a controller rather than launchAgreed so the activity can later be paused,
        // stopped, started and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        tapDialog(R.id.ty);
        MainActivity activity = controller.get();
        //没有相机权限：申请后提示失败
        page(activity, R.id.record_tab, DashboardFragment.class);
        // No CAMERA permission is granted yet, so opening the scan page ends in the
        // permission-failure toast.
        assertEquals("获取权限失败,部分功能不能使用", toast());

        // Grants the permission and registers a legacy camera so the barcode view has a device to
        // open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        // Leaving and re-entering the scan tab lets the page start again now that the permission
        // is granted.
        tap(activity.findViewById(R.id.today_tab));
        DashboardFragment scan = page(activity, R.id.record_tab, DashboardFragment.class);
        DecoratedBarcodeView barcodeView = activity.findViewById(R.id.barcodeView);
        assertEquals("请将二维码放入取景框中", barcodeView.getStatusView().getText().toString());

        //进入后台时释放相机，回到前台时接着扫描
        BarcodeView camera = barcodeView.getBarcodeView();
        assertNotNull(camera.getCameraInstance());
        controller.pause().stop();
        assertNull(camera.getCameraInstance());
        controller.start().resume();
        assertNotNull(camera.getCameraInstance());

        // jump receives a decoded string as a scan would; the started intent must carry typescan
        // "0" so the result gets recorded.
        scan.jump("https://example.com");
        assertEquals("0", shadowOf(activity).peekNextStartedActivity().getStringExtra("typescan"));
        Activity result = next(activity);
        assertEquals("网址", text(result, R.id.title));
        assertEquals("https://example.com", text(result, R.id.text_c));
        // Recorded at index 0, the newest position.
        assertEquals("https://example.com", StaticMe.templist.get(0).getContext());

        back(activity, result);
        // Tapping the back button goes through onBackPressed, which sets the code and finishes.
        assertEquals(3000, shadowOf(result).getResultCode());
        assertTrue(result.isFinishing());
    }

    @Test
    public void torchTurnsCameraZeroOnAndOff() {
        // The torch goes through camera2's CameraManager, so a camera with id "0" is registered on
        // the shadow before launch.
        CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        MainActivity activity = launchAgreed();
        page(activity, R.id.record_tab, DashboardFragment.class);
        ImageView torch = activity.findViewById(R.id.shoudiantong);

        // Each tap toggles: the first sets torch mode on with the shoudiankai image, the next
        // turns it off with shoudianguan.
        tap(torch);
        assertTrue(shadowOf(manager).getTorchMode("0"));
        assertEquals(R.drawable.shoudiankai, shadowOf(torch.getDrawable()).getCreatedFromResId());
        tap(torch);
        assertFalse(shadowOf(manager).getTorchMode("0"));
        assertEquals(R.drawable.shoudianguan, shadowOf(torch.getDrawable()).getCreatedFromResId());
    }

    //相机被扫码占用时，打开手电筒会失败
    @Implements(CameraManager.class)
    public static class ShadowBusyCameraManager {
        /**
         * Every setTorchMode call throws CAMERA_IN_USE, so the torch can never be switched in this
         * case.
         */
        @Implementation
        protected void setTorchMode(String cameraId, boolean enabled) throws CameraAccessException {
            throw new CameraAccessException(CameraAccessException.CAMERA_IN_USE);
        }
    }

    @Test
    @Config(shadows = ShadowBusyCameraManager.class)
    public void torchThatFailsToOpenStaysOff() {
        MainActivity activity = launchAgreed();
        page(activity, R.id.record_tab, DashboardFragment.class);
        ImageView torch = activity.findViewById(R.id.shoudiantong);

        // The failed open must leave StaticMe.sdt at 0 and the off image rather than switch state
        // before the call succeeds.
        tap(torch);
        assertEquals("手电筒打开失败", toast());
        assertEquals(0, StaticMe.sdt);
        assertEquals(R.drawable.shoudianguan, shadowOf(torch.getDrawable()).getCreatedFromResId());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void galleryImageIsDecoded() throws Exception {
        // All three permissions are granted before launch, so neither the scan page nor the
        // gallery path waits on a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = launchAgreed();
        page(activity, R.id.record_tab, DashboardFragment.class);

        // A real QR bitmap for tel:10086 is stored as PNG and picked, so decoding must return the
        // exact text.
        pick(activity, new BarcodeEncoder().encodeBitmap("tel:10086", BarcodeFormat.QR_CODE, 300, 300));
        Activity result = next(activity);
        assertEquals("tel:10086", text(result, R.id.text_c));
        // Returns from the result page so the next pick starts from the scan page again.
        back(activity, result);

        // A plain white image holds no code, so decoding fails with a toast and no result page
        // opens.
        Bitmap blank = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        pick(activity, blank);
        assertEquals("无效的二维码", toast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    //点相册，把图片作为选中的结果返回
    private static void pick(MainActivity activity, Bitmap bitmap) {
        tap(activity.findViewById(R.id.tuku));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // The gallery button must fire ACTION_PICK; the picker intent is then answered here
        // directly.
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        // PNG is lossless, so the decoder sees the same pixels as the bitmap.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Each bitmap gets its own content URI, so the two picks in one case register separate
        // streams.
        Uri uri = Uri.parse("content://media/external/images/media/" + bitmap.hashCode());
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // Delivers RESULT_OK with the URI as if the gallery returned it, then idles so decoding
        // and what follows finish.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }

    @Test
    public void kindOfEachCode() {
        // Each pair is the text and its expected type code; the text doubles as the assertion
        // message so a failure names its case.
        String[][] cases = {
                {"tel:10086", "0"},
                {"https://example.com", "1"},
                {"mailto:someone@example.com", "2"},
                {"MECARD:N:张三;TEL:13800000000;;", "3"},
                {"SMSTO:10086:你好", "4"},
                {"WIFI:T:WPA;S:home;P:12345678;;", "5"},
                {"你好", "6"},
        };
        for (String[] c : cases) {
            assertEquals(c[0], c[1], ResultsDisplayActivity.typeOf(c[0]));
        }
    }
}
