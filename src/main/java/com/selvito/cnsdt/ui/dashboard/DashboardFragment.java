/*
 * Runs the scanning screen, which reads QR codes either live from the camera through a
 * DecoratedBarcodeView or from an image picked in the gallery and decoded with ZXing. Both paths
 * hand the decoded text to jump, which opens ResultsDisplayActivity; when that screen returns
 * result code 3000, scanQRCode restarts the camera. Camera scanning, the gallery and switching the
 * torch on are each gated on the stored "bootstate" preference being "yes", and otherwise call
 * XyDig.tk and stop. Missing camera or storage permission is requested through XXPermissions,
 * whose grant callbacks re-enter scanQRCode or open the picker. Torch on/off state lives in the
 * static StaticMe.sdt rather than in this fragment.
 */
package com.selvito.cnsdt.ui.dashboard;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.selvito.cnsdt.R;
import com.selvito.cnsdt.ResultsDisplayActivity;
import com.selvito.cnsdt.utils.BToast;
import com.selvito.cnsdt.utils.PreferenceHelper;
import com.selvito.cnsdt.utils.StaticMe;
import com.selvito.cnsdt.utils.XyDig;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.List;

//首页扫描界面
public class DashboardFragment extends Fragment implements View.OnClickListener {

    /**
     * Inflated layout, kept so scanQRCode can look up the barcode view again long after
     * onCreateView has returned.
     */
    View root;
    private ImageView flashlightButton;
    private ImageView galleryButton;

    //相机界面会用到的成员变量
    private DecoratedBarcodeView barcodeView;          //二维码识别相机
    /**
     * Stays false until the first onPause, so an onResume that comes before any pause resumes
     * nothing.
     */
    private boolean scanning;                          //进入后台前是否在扫描

    /**
     * Status bar handling: on API 21 and up the layout extends under a transparent bar, on API 19
     * and 20 the translucent flag is used, and below that nothing changes. The flags are set on
     * the hosting activity's window, and nothing in this class clears them when the fragment goes
     * away.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_dashboard, container, false);

        //让系统状态栏下沉，沉浸式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //获取窗口
            Window window = getActivity().getWindow();

            //清除半透明状态栏标志
            window.clearFlags(WindowManager.LayoutParams
                    .FLAG_TRANSLUCENT_STATUS);

            //布局延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            //由窗口绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            //设置状态栏的颜色为透明
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //设置状态栏半透明
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // initView must run before returning, because onPause and onResume dereference barcodeView
        // without a null check.
        initView();
        return root;
    }

    //页面可见时开始扫描，不可见时暂停扫描
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The bootstate gate is checked again each time the page becomes visible, so the dialog
        // can reappear on every visit until the preference holds "yes".
        if (isVisibleToUser) {
            //bootstate 不为 yes 时弹出对话框
            String bootstate = PreferenceHelper.readString(getActivity(), "bootstate", "no");
            // Any other value, including the default "no" when the key is absent, stops here
            // without touching the camera.
            if (!bootstate.equals("yes")) {
                XyDig.tk(getActivity());
                return;
            }

            //开启摄像头
            scanQRCode();
        } else {
            //当离开Fragment的时候暂停解析
            if (barcodeView != null) {
                // Only pauses; the view stays bound and the continuous-decode callback registered
                // in scanQRCode is kept for the next resume.
                barcodeView.pause();
            }
        }
    }

    //界面不在前台时释放相机
    @Override
    public void onPause() {
        super.onPause();
        // Sampled before pause so it reflects whether a camera was open while the screen was in
        // front; a screen that never started scanning is therefore not started on return.
        scanning = barcodeView.getBarcodeView().getCameraInstance() != null;
        barcodeView.pause();
    }

    //回到前台时恢复进入后台前的扫描
    @Override
    public void onResume() {
        super.onResume();
        if (scanning) {
            barcodeView.resume();
        }
    }

    /**
     * 扫描二维码
     */
    private void scanQRCode() {
        //没有相机权限时先申请权限
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED) {
            //权限申请
            getPermission();
            // Scanning is not lost here: the XXPermissions grant callback calls scanQRCode again,
            // and the permission check then passes.
            return;
        }

        //调用摄像头
        barcodeView = root.findViewById(R.id.barcodeView);

        //连续解码二维码
        barcodeView.decodeContinuous(new BarcodeCallback() {
            // Pausing first keeps continuous decoding from firing again for the same code while
            // ResultsDisplayActivity opens; scanning resumes only when scanQRCode runs again.
            @Override
            public void barcodeResult(BarcodeResult result) {
                //识别成功后暂时停止识别
                barcodeView.pause();

                //识别到二维码后把二维码信息传给跳转目标解析
                jump(result.getText());
            }

            // Candidate points are ignored, so nothing is drawn for partial detections.
            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {

            }
        });
        //设置相机状态显示文本
        barcodeView.setStatusText("请将二维码放入取景框中");

        //恢复扫描
        barcodeView.resume();
    }

    /**
     * 请求存储空间权限
     */
    private void getPermissionSD() {
        // On a full grant the picker opens at once, so the user does not need to tap the gallery
        // button again; a partial grant (all false) does nothing.
        XXPermissions.with(this)
                //申请存储空间权限组
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            setPictureScanOperation();
                            Toast.makeText(getActivity(), "获取权限成功", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When never is true the app's permission settings page opens, and coming
                        // back from it does not re-open the picker; the user must tap again.
                        if (never) {
                            //若是拒绝且不再提醒则进入到应用权限设置界面
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            Toast
                                    .makeText(getActivity(), "获取权限失败,部分功能不能使用", Toast.LENGTH_SHORT)
                                    .show();

                        }
                    }
                });
    }

    /**
     * 请求照相机权限
     */
    private void getPermission() {
        // Same flow as the storage request, but a full grant re-enters scanQRCode, which now finds
        // the permission granted and starts the camera.
        XXPermissions.with(this)
                //申请单个权限
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            scanQRCode();
                            Toast.makeText(getActivity(), "获取权限成功", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial goes to the settings page; a plain denial only shows
                        // a toast and leaves the camera off.
                        if (never) {
                            //若是拒绝且不再提醒则进入到应用权限设置界面
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            Toast
                                    .makeText(getActivity(), "获取权限失败,部分功能不能使用", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                });
    }

    //扫二维码的识别结果传送到ResultsDisplayActivity解析
    public void jump(String text) {
        //识别扫描页跳转
        Bundle bd = new Bundle();
        // "str" carries the decoded text, and "typescan" is "0" for both camera and gallery
        // results.
        bd.putString("str", text);
        //扫描类型固定传 0
        bd.putString("typescan", "0");
        Intent intent = new Intent(getActivity(), ResultsDisplayActivity.class);
        intent.putExtras(bd);
        // Request code 9000 is not tested in onActivityResult; every code other than 2000 falls to
        // its else branch, where result code 3000 restarts scanning.
        startActivityForResult(intent, 9000);
    }

    //从本地选择图片识别二维码
    private void readQRCode() {
        //读取sd卡权限申请
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //权限申请
            getPermissionSD();

            // The picker is opened later by the grant callback in getPermissionSD, not here.
            return;
        }
        // Reached only when storage read permission is already held.
        setPictureScanOperation();
    }

    //从相册中选取照片的请求码
    private static final int REQUEST_CODE_SCAN_GALLERY = 2000;

    /**
     * Splits on request code: 2000 is the gallery pick, anything else (such as 9000 from jump) is
     * a return from the results screen.
     */
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN_GALLERY) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    if (data != null) {
                        // Worked path: the picked image's URI is opened as a stream, decoded to a
                        // Bitmap, then run through syncDecodeQRCode; the stream is closed by
                        // try-with-resources on every exit.
                        Uri uri = data.getData();
                        try (InputStream in = getActivity().getContentResolver().openInputStream(uri)) {
                            Bitmap bitmap = BitmapFactory.decodeStream(in);
                            String result = syncDecodeQRCode(bitmap);
                            // A picture with no readable code gives null; the break leaves the
                            // switch after the stream is closed, and the live camera is left as it
                            // was.
                            if (result == null) {
                                //自定义toast显示
                                BToast.makeText(getActivity(), "无效的二维码", Toast.LENGTH_LONG).show();
                                break;
                            }
                            /*扫码页面跳转*/
                            barcodeView.pause();
                            // The camera is paused before jumping so it does not decode a second
                            // code behind the results screen.
                            jump(result);
                        } catch (IOException e) {
                            // An unreadable URI only logs; the user gets no message.
                            e.printStackTrace();
                        }
                    }
                    break;
                // Result 3000 here covers a results screen that reported back under the gallery
                // request code.
                case 3000:
                    scanQRCode();
                    break;
                default:
                    break;
            }
        } else {
            // Only 3000 is acted on; RESULT_CANCELED and other codes leave the camera paused.
            switch (resultCode) {
                //返回扫描界面
                case 3000:
                    scanQRCode();
                    break;
            }
        }
    }

    //存储权限请求码
    private static final int REQUEST_QRCODE_PERMISSIONS = 1200;
    //照相机权限请求码
    private static final int REQUEST_PERMISSIONS = 1100;

    /**
     * Handles the platform permission callback for request codes 1100 and 1200, looking only at
     * the first grant result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, which the platform delivers when a request is interrupted,
        // counts as denial.
        if (requestCode == REQUEST_PERMISSIONS) {
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                scanQRCode();
            } else {
                Toast.makeText(getActivity(), "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == REQUEST_QRCODE_PERMISSIONS) {
            // On a grant this branch also calls scanQRCode, so it starts the camera rather than
            // the picker.
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                scanQRCode();
            } else {
                Toast.makeText(getActivity(), "请至权限中心打开本应用的文件读写权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Looks up barcodeView here as well, so onPause and onResume have a view even before
     * scanQRCode has run.
     */
    private void initView() {
        barcodeView = root.findViewById(R.id.barcodeView);
        //手电筒
        flashlightButton = root.findViewById(R.id.shoudiantong);
        //图库
        galleryButton = root.findViewById(R.id.tuku);

        flashlightButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);
    }

    //控件的点击事件
    @Override
    public void onClick(View view) {
        // Ids are compared in a switch, which needs R.id values to be compile-time constants.
        switch (view.getId()) {
            case R.id.shoudiantong://手电筒
                // The code treats StaticMe.sdt as 0 for off and 1 for on; because it is static,
                // the value outlives this fragment.
                if (StaticMe.sdt == 0) {//关闭状态
                    //bootstate 不为 yes 时弹出对话框
                    String bootstate = PreferenceHelper.readString(getActivity(), "bootstate", "no");
                    if (!bootstate.equals("yes")) {
                        XyDig.tk(getActivity());
                        return;
                    }

                    // When open fails, neither state nor icon changes, so the next tap tries to
                    // switch the torch on again.
                    if (!open()) {
                        return;
                    }
                    StaticMe.sdt = 1;
                    //灯泡亮
                    flashlightButton.setImageDrawable(getResources().getDrawable(R.drawable.shoudiankai));
                } else {//开启状态
                    // closed reports no failure, so state and icon always flip to off even if the
                    // torch call failed.
                    closed();
                    StaticMe.sdt = 0;
                    //灯泡灭
                    flashlightButton.setImageDrawable(getResources().getDrawable(R.drawable.shoudianguan));
                }
                break;
            // Only the gallery path is gated here; readQRCode then handles the storage permission.
            case R.id.tuku://图库
                //bootstate 不为 yes 时弹出对话框
                String bootstate = PreferenceHelper.readString(getActivity(), "bootstate", "no");
                if (!bootstate.equals("yes")) {
                    XyDig.tk(getActivity());
                    return;
                }

                readQRCode();
                break;
        }
    }


    //设置图片扫描操作
    private void setPictureScanOperation() {
        //选择图片操作
        Intent innerIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        //设置数据和类型
        innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        //请求码是REQUEST_CODE_SCAN_GALLERY
        startActivityForResult(innerIntent, REQUEST_CODE_SCAN_GALLERY);
    }

    //打开手电筒，打不开时提示并返回 false
    public boolean open() {
        // setTorchMode needs API 23, so on older devices open and closed do nothing. Only camera
        // id "0" is addressed; closing ignores access errors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The camera manager is fetched on each call rather than cached.
            CameraManager camManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Switching the torch may fail while the live scanner holds the camera, which
                    // lands in the catch below.
                    camManager.setTorchMode("0", true);//打开手电筒
                }
            } catch (CameraAccessException e) {
                //相机被占用等原因打不开
                Toast.makeText(getActivity(), "手电筒打开失败", Toast.LENGTH_SHORT).show();
                // Returning false tells onClick to leave StaticMe.sdt at 0.
                return false;
            }
        }
        // Also returned when no torch call was made, so onClick marks the torch on whatever the
        // API level.
        return true;
    }

    //关闭手电筒
    public void closed() {
        // Mirrors open: the same camera id, the same API checks, and no result is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CameraManager camManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    camManager.setTorchMode("0", false);//关闭手电筒
                }
            } catch (CameraAccessException e) {

            }
        }
    }

    //解析QR码
    public static String syncDecodeQRCode(Bitmap bitmap) {
        //二进制位图
        BinaryBitmap binaryBitmap = null;
        //RGB亮度源
        RGBLuminanceSource rgbLuminanceSource = null;
        // Worked size: a 640x480 bitmap fills a 307200-int ARGB array read with stride equal to
        // width, which RGBLuminanceSource turns into luminance.
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            //得到像素
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            rgbLuminanceSource = new RGBLuminanceSource(width, height, pixels);
            //混合二值化
            binaryBitmap = new BinaryBitmap(new HybridBinarizer(rgbLuminanceSource));
            //解码提示
            EnumMap<DecodeHintType, String> enumMap = new EnumMap<>(DecodeHintType.class);
            MultiFormatReader multiFormatReader = new MultiFormatReader();
            // Throws when no code is found, which sends control to the catch and its single retry;
            // the hint map is empty, so no hints are passed.
            com.google.zxing.Result result = multiFormatReader.decode(binaryBitmap, enumMap);
            return result.getText();
        } catch (Exception e) {
            e.printStackTrace();
            // If the exception came before the source was built (for example a null bitmap failing
            // at getWidth), there is nothing to retry and null is returned.
            if (rgbLuminanceSource != null) {
                try {
                    //失败后改用全局直方图二值化再试一次
                    binaryBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(rgbLuminanceSource));
                    //解码提示
                    EnumMap<DecodeHintType, String> enumMap = new EnumMap<>(DecodeHintType.class);
                    MultiFormatReader multiFormatReader = new MultiFormatReader();
                    com.google.zxing.Result result = multiFormatReader.decode(binaryBitmap, enumMap);
                    return result.getText();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }
        // null means neither binarizer found a code; callers treat it as an invalid QR image.
        return null;
    }

}
