/*
 * Offers an app update, downloads the package and hands it to the system installer.
 * showNoticeDialogs leads to a separate progress dialog. showNoticeDialog shows progress inside
 * its own layout once the storage permission is granted. downloadAPK fetches JSON from apkUrl,
 * reads fileUrl from it and streams that file on a background thread into file.apk in the app's
 * external files directory. The thread reports each chunk, completion or failure as a message to
 * mHandler, which updates the widgets, calls installAPK on success, or resets the button and
 * reshows the notice on failure.
 */
package com.selvito.cnsdt.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selvito.cnsdt.MainActivity;
import com.selvito.cnsdt.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自动更新
 */
public class UpdateManager {
    /**
     * These progress widgets belong to whichever dialog was built last, since both dialog methods
     * reassign them, and mHandler writes to them.
     */
    private TextView tv_progress;
    private ProgressBar mProgress;
    TextView updata;
    /**
     * The notice from showNoticeDialogs; mHandler shows it again after a failed download so the
     * user can retry.
     */
    private AlertDialog alertDialog1;
    /**
     * The progress dialog from showDownloadDialog; mHandler dismisses it on success or failure.
     */
    private AlertDialog alertDialog2;
    private Dialog dialog;
    /* 下载包保存路径 */
    private final String savePath;
    /**
     * A fixed target path, so each download overwrites the previous package.
     */
    private final String saveFileName;
    /* 进度条与通知ui刷新的handler和msg常量 */
    private static final int DOWNLOADING = 1;
    /**
     * Message codes the download thread sends to mHandler; the handler turns each code into a UI
     * change on its own thread.
     */
    private static final int DOWNLOADED = 2;
    private static final int DOWNLOAD_FAILED = 3;
    /**
     * Guards showNoticeDialog against a second download: 0 means idle. A tap sets it to 1, and
     * mHandler sets it back to 0 when a download succeeds or fails.
     */
    Integer downloadCount = 0;
    private int progress;//更新进度
    /**
     * The expected package size in bytes. It is public and not assigned in this class, and the
     * progress percentage divides by this value rather than by the length the server reports.
     */
    public static int filesize = 0;
    private boolean cancelFlag = false;
    /**
     * The address of a JSON document whose fileUrl field points at the package; it must be set
     * before downloadAPK runs.
     */
    public static String apkUrl = "";
    private String updateDescription = "更新内容";
    /**
     * Never reassigned here; while it is true, the later and cancel buttons are left out of the
     * builder dialogs.
     */
    private boolean forceUpdate = true;
    private Context mContext;

    public UpdateManager(Context context){
        this.mContext = context;
        // getExternalFilesDir gives app-specific storage; joining its File result to the separator
        // gives that path with a trailing slash.
        savePath = context.getExternalFilesDir(null) + File.separator;
        saveFileName = savePath + "file.apk";
    }

    //提示更新
    public void showNoticeDialogs(String versionName,String description){
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("发现新版本 ："+versionName);
        builder.setMessage(updateDescription+"\n"+description);
        //更新
        builder.setPositiveButton("现在更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                //显示下载对话框
                showDownloadDialog();
            }
        });
        //稍后更新
        if(!forceUpdate){
            // Only added when the update is not forced; otherwise the non-cancelable dialog can be
            // left only through the update button.
            builder.setNegativeButton("待会更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogs, int which) {
                    dialogs.dismiss();
                }
            });
        }
        alertDialog1 = builder.create();
        alertDialog1.setCancelable(false);
        alertDialog1.show();
    }
    public void showNoticeDialog(MainActivity context, String versionName, String description){

        final View view = LayoutInflater.from(context).inflate(R.layout.upgrade_version, null);
        updata = view.findViewById(R.id.btn_updata);
        TextView tw_viesionContext = view.findViewById(R.id.tw_viesionContext);
        mProgress = view.findViewById(R.id.update_progress);
        tv_progress = view.findViewById(R.id.tv_progress);
        LinearLayout progressid = view.findViewById(R.id.progressid);

        tw_viesionContext.setText(description);
        updata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
       // Without MANAGE_EXTERNAL_STORAGE, the activity's qxdialog is shown instead and no download
       // starts.
       if (  !XXPermissions.isGranted(context,  Permission.MANAGE_EXTERNAL_STORAGE)) {
           context.qxdialog();
       }else {
           // Only the first tap reveals the progress row and starts downloadAPK; later taps do
           // nothing until mHandler resets downloadCount.
           if (downloadCount == 0) {
               downloadCount = downloadCount + 1;
               progressid.setVisibility(View.VISIBLE);
               updata.setText("正在更新...");
               downloadAPK();
           }
       }

            }
        });
        dialog = new AlertDialog.Builder(context)
                .setView(view)
                .create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is the screen width minus 100 pixels wide: on a 1080-pixel display, 980.
        lp.width = d.getWidth() - 100;  //设置宽
        lp.alpha = 1f; // 透明度
        dialogWindow.setAttributes(lp);
    }
    // 显示下载进度对话框
    public void showDownloadDialog(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("正在更新");
        View v = LayoutInflater.from(mContext).inflate(R.layout.update_progress, null);
        mProgress = v.findViewById(R.id.update_progress);
        tv_progress = v.findViewById(R.id.tv_progress);
        builder.setView(v);
        if(!forceUpdate){
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    cancelFlag = false;
                }
            });
        }
        alertDialog2 = builder.create();
        alertDialog2.setCancelable(false);
        alertDialog2.show();
        // 下载文件
        downloadAPK();
    }
    public void downloadAPK(){

        // First fetches apkUrl as text. optString returns an empty string when fileUrl is absent,
        // and new URL then throws on the worker thread, which reports DOWNLOAD_FAILED.
        OkGo.<String>get(apkUrl).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String s =response.body().toString();
                    JSONObject jsonObject =new JSONObject(s);
                    String fileUrl = jsonObject.optString("fileUrl");
                    Log.e("downloadAPK", fileUrl);
                    // The blocking HttpURLConnection transfer runs on a plain thread; only message
                    // codes and the shared progress field cross back to mHandler.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                URL url = new URL(fileUrl);
                                // 创建连接
                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                conn.connect();
                                conn.getContentLength();
                                // 文件大小取自 filesize
                                int length = filesize;
                                // 创建输入流
                                InputStream is = conn.getInputStream();
                                File file = new File(savePath);
                                // 判断文件目录是否存在
                                if (!file.exists()) {
                                    file.mkdir();
                                }
                                // FileOutputStream truncates any existing file.apk before the new
                                // bytes are written.
                                File apkFile = new File(saveFileName);
                                FileOutputStream fos = new FileOutputStream(apkFile);
                                // 缓存
                                byte buf[] = new byte[1024];
                                // 写入到文件中
                                int count = 0;
                                do {
                                    // Reads up to 1024 bytes per pass; read returns -1 at end of
                                    // stream.
                                    int numread = is.read(buf);
                                    // Progress is count over filesize as a percentage: 512000
                                    // bytes read of a filesize of 1024000 gives (512000 / 1024000)
                                    // * 100 = 50. A DOWNLOADING message follows every read.
                                    count += numread;
                                    // 计算进度条位置
                                    progress = (int) (((float) count / length) * 100);
                                    // 更新进度
                                    mHandler.sendEmptyMessage(DOWNLOADING);
                                    // At end of stream, DOWNLOADED is sent and the loop exits
                                    // before write, so the final read's result is never written.
                                    if (numread <= 0) {
                                        // 下载完成通知安装
                                        mHandler.sendEmptyMessage(DOWNLOADED);
                                        break;
                                    }
                                    // 写入文件
                                    fos.write(buf, 0, numread);
                                } while (!cancelFlag);//点击取消就停止下载.
                                fos.close();
                                is.close();
                            } catch (Exception e) {
                                // Any URL, connection or I/O error, including an empty fileUrl, is
                                // reported as DOWNLOAD_FAILED.
                                mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
                                e.printStackTrace();
                            }
                        }
                    }).start();
                } catch (JSONException e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A failed JSON request takes the same failure path as a failed file transfer.
                mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
            }
        });

    }

    // 通知安装
    public void installAPK(){
        File apkFile = new File(saveFileName);
        // Returns without doing anything when no package has been written.
        if(!apkFile.exists()){
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer start from a context that is not an Activity; the read grant
        // lets the installer open the content URI.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, "com.viva.pwdmanager.p1" +".drawable"+".fileprovider", apkFile);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);

    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs UpdateManager, so
     * handleMessage runs there and not on the download thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOADING:
                    // 设置进度条位置

                    mProgress.setProgress(progress);
                    // The label is capped at 100% when more bytes arrive than filesize states; the
                    // value is passed to the bar unchanged.
                    if(progress>100){
                        tv_progress.setText("100%");
                    }else {
                        tv_progress.setText(progress+"%");
                    }

                    break;
                case DOWNLOADED:
                    if(alertDialog2!=null){
                        alertDialog2.dismiss();
                    }
                    mProgress.setProgress(100);
                    tv_progress.setText("100%");
                    // Resetting downloadCount re-enables the update button. The bar goes back to 0
                    // after installAPK so a later download starts empty.
                    downloadCount = 0;
                    installAPK();
                    mProgress.setProgress(0);
                    if (updata != null) {
                        updata.setText("立即更新");
                    }
                    break;
                case DOWNLOAD_FAILED:
                    //失败后回到更新提示，可以再试
                    if (alertDialog2 != null) {
                        alertDialog2.dismiss();
                    }
                    // On failure, the showNoticeDialogs flow returns to its notice, while the
                    // showNoticeDialog flow only restores its button text.
                    if (alertDialog1 != null) {
                        alertDialog1.show();
                    }
                    downloadCount = 0;
                    if (updata != null) {
                        updata.setText("立即更新");
                    }
                    Toast.makeText(mContext,"网络断开，请稍候再试",Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
        }
    };
}
