/*
 * Wraps Android runtime permission requests for camera, location, storage and microphone, and
 * interprets their results afterwards. Each listener-based request method stores its caller's
 * listener in a static field. It then either asks the system through ActivityCompat with its own
 * request code or, when Utils.checkPermissionStrings returns false, calls the listener at once.
 * doNext is later given the result arrays: the request code picks the branch that reads them,
 * fires the stored listener on grants and collects labels for denied permissions. When any label
 * was collected, one dialog offers to open the app's settings page.
 */
package tide.juyun.com.manager;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.ui.view.SystemHintDialog;
import tide.juyun.com.utils.PermissionPageManagement;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

public class PermissionManager {
    /**
     * The storage and microphone requests both use this code, but doNext has no branch for it, so
     * their results produce no callback and no dialog.
     */
    private final static int REQUEST_CODE = 12331;
    /**
     * No method here requests with this code; doNext's branch for it records a phone-state denial
     * time, or 0 after a grant, under PERMISSION_TIME.
     */
    private final static int REQUEST_PHONE_CODE = 12340;
    private final static int REQUEST_LOCATION_CODE = 12341;
    private final static int REQUEST_CAMER_FILE_CODE = 12342;
    private final static int REQUEST_CAMER_CODE = 12343;
    private final static int REQUEST_APK_FILE_CODE = 12344;

    /**
     * These static slots keep each callback alive across the asynchronous system prompt. A later
     * request of the same kind overwrites the slot, so only the most recent caller is notified.
     */
    private static OnLocationListener onLocationListener;
    private static OnCameraFileListener onCameraFileListener;
    private static OnCameraListener onCameraListener;
    private static OnApkFileListener onApkFileListener;

    // 设置申请相机权限接口
    public interface OnCameraListener {
        void setOnCamera();
    }

    public interface OnApkFileListener {
        void setApkFile();
    }

    // 设置申请相机存储权限接口
    public interface OnCameraFileListener {
        void setCameraFile();
    }

    // 设置定位接口
    public interface OnLocationListener {
        void setLocation();
    }

    // 申请相机权限
    public static void requestCameraPermission(Activity activity, OnCameraListener onCameraListener) {
        // The listener is stored before the check so doNext can reach it when the result arrives.
        // Below Android M neither a request nor the callback happens.
        PermissionManager.onCameraListener = onCameraListener;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {"android.permission.CAMERA"};
            // A true result raises the system prompt under REQUEST_CAMER_CODE, and the callback
            // then waits for doNext.
            if (Utils.checkPermissionStrings(activity, perms)) {
                ActivityCompat.requestPermissions(activity, perms, REQUEST_CAMER_CODE);
            } else {
                // 已经申请过权限，直接拍照
                if (PermissionManager.onCameraListener != null) {
                    PermissionManager.onCameraListener.setOnCamera();
                }
            }
        }
    }

    // 申请定位权限
    public static void requestAccessPermission(Activity activity, OnLocationListener onLocationListener) {
        PermissionManager.onLocationListener = onLocationListener;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {"android.permission.ACCESS_FINE_LOCATION"};
            if (Utils.checkPermissionStrings(activity, perms)) {
                ActivityCompat.requestPermissions(activity, perms, REQUEST_LOCATION_CODE);
            } else {
                if (PermissionManager.onLocationListener != null) {
                    PermissionManager.onLocationListener.setLocation();
                }
            }
        }
    }

    // 更新apk文件
    public static void requestAPKFilePermission(Activity activity, OnApkFileListener onApkFileListener) {
        PermissionManager.onApkFileListener = onApkFileListener;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
            if (Utils.checkPermissionStrings(activity, perms)) {
                ActivityCompat.requestPermissions(activity, perms, REQUEST_APK_FILE_CODE);
            } else {
                if (PermissionManager.onApkFileListener != null) {
                    PermissionManager.onApkFileListener.setApkFile();
                }
            }
        }
    }

    // 申请相机和读写权限
    public static void requestCameraAndFilePermission(Activity activity, OnCameraFileListener onCameraFileListener) {
        PermissionManager.onCameraFileListener = onCameraFileListener;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Three permissions are requested, but doNext counts only CAMERA and
            // WRITE_EXTERNAL_STORAGE toward the callback.
            String[] perms = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
            if (Utils.checkPermissionStrings(activity, perms)) {
                ActivityCompat.requestPermissions(activity, perms, REQUEST_CAMER_FILE_CODE);
            } else {
                // 已经申请过权限，直接执行拍照
                if (PermissionManager.onCameraFileListener != null) {
                    PermissionManager.onCameraFileListener.setCameraFile();
                }
            }
        }
    }

    /**
     * 申请存储权限
     *
     * @param activity
     */
    public static void requestFilePermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
            if (Utils.checkPermissionStrings(activity, perms)) {
                ActivityCompat.requestPermissions(activity, perms, REQUEST_CODE);
            }
        }
    }

    public static void requestPhonePermission(Activity activity) {
    }


    public static void requestPhonePermission2(final Activity activity) {
    }

    /***
     * 申请麦克风权限
     * @param activity
     */
    public static void requestVoicePermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A request is made only when Utils.checkPermissionStrings returns true; otherwise the
            // method returns without doing anything.
            String[] perms = {"android.permission.RECORD_AUDIO", "android.permission.MODIFY_AUDIO_SETTINGS"};
            if (Utils.checkPermissionStrings(activity, perms)) {
                ActivityCompat.requestPermissions(activity, perms, REQUEST_CODE);
            }
        }
    }

    /***
     * 结果回执的权限选择
     * @param activity
     * @param requestCode
     * @param grantResults
     * @param permissions
     */
    public static void doNext(final Activity activity, int requestCode, int[] grantResults, String[] permissions) {
        StringBuilder deniedNames = new StringBuilder();
        // permissions and grantResults are read in parallel by index, so entry i of one describes
        // entry i of the other.
        if (requestCode == REQUEST_PHONE_CODE && grantResults != null && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                if (permissions[i].equals("android.permission.READ_PHONE_STATE")) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        // checkTime measures from this stored time; a grant stores 0, which
                        // checkTime treats as long past.
                        long now_time = System.currentTimeMillis();
                        SharePreUtil.saveLong(MyApplication.getContext(), "PERMISSION_TIME", now_time);
                    } else {
                        SharePreUtil.saveLong(MyApplication.getContext(), "PERMISSION_TIME", 0);
                    }
                }

            }
        }

        if (requestCode == REQUEST_LOCATION_CODE && grantResults != null && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                if (permissions[i].equals("android.permission.ACCESS_FINE_LOCATION")) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        // insert(0) prepends, so labels end up in reverse order of processing.
                        deniedNames.insert(0, "【位置信息】");
                    } else {
                        if (onLocationListener != null) {
                            onLocationListener.setLocation();
                        }
                    }
                }
            }
        }

        if (requestCode == REQUEST_CAMER_FILE_CODE) {
            // 相机和写存储都授权后才回调
            List<String> list = new ArrayList<String>();
            if (grantResults != null && grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    if (permissions[i].equals("android.permission.CAMERA")) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            deniedNames.insert(0, "【相机】");
                        } else {
                            list.add("1");
                            if (list.size() == 2) {
                                if (onCameraFileListener != null) {
                                    onCameraFileListener.setCameraFile();
                                }
                            }
                        }
                    }

                    if (permissions[i].equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            // When both are denied the label reads 【存储】【相机】, because the storage
                            // name is prepended after the camera one.
                            deniedNames.insert(0, "【存储】");
                        } else {
                            list.add("1");
                            if (list.size() == 2) {
                                if (onCameraFileListener != null) {
                                    onCameraFileListener.setCameraFile();
                                }
                            }
                        }
                    }
                }
            }
        }

        // A camera denial here neither calls back nor adds a label, so no settings dialog follows
        // for it.
        if (requestCode == REQUEST_CAMER_CODE && grantResults != null && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                if (permissions[i].equals("android.permission.CAMERA")) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        if (onCameraListener != null) {
                            onCameraListener.setOnCamera();
                        }
                    }
                }
            }
        }

        if (requestCode == REQUEST_APK_FILE_CODE && grantResults != null && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                if (permissions[i].equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        // This denial gets its own dialog instead of going into deniedNames. Only
                        // WRITE_EXTERNAL_STORAGE decides the outcome; the READ result is not
                        // examined.
                        SystemHintDialog systemHintDialog = new SystemHintDialog(activity, false, "拒绝文件权限，安装包可能无法安装哦", "再次请求", "确认");
                        systemHintDialog.setOnDialogClickListener(new SystemHintDialog.OnDialogClickListener() {
                            @Override
                            public void onAgree() {
                            }

                            @Override
                            public void onCancel() {
                                // onAgree does nothing, while this path reruns the whole request
                                // with the stored listener. That can raise the system prompt again
                                // and lead back into this same branch.
                                if (onApkFileListener != null) {
                                    requestAPKFilePermission(activity, onApkFileListener);
                                }
                            }
                        });
                        systemHintDialog.show();
                    } else {
                        if (onApkFileListener != null) {
                            onApkFileListener.setApkFile();
                        }
                    }
                }
            }
        }

        // Only the location and camera-plus-storage branches fill deniedNames, so this one dialog
        // lists every label they collected.
        if (!TextUtils.isEmpty(deniedNames)) {
            SystemHintDialog systemHintDialog = new SystemHintDialog(activity, false, "该功能需要：" + deniedNames + "权限,请点击【确定】在【应用信息】>【权限】标签里开启", "确定", "取消");
            systemHintDialog.setOnDialogClickListener(new SystemHintDialog.OnDialogClickListener() {
                @Override
                public void onAgree() {
                    systemHintDialog.dismiss();
                    // The dialog is dismissed first, then PermissionPageManagement opens the app's
                    // settings so the user can grant the permission by hand.
                    PermissionPageManagement.goToSetting(activity);
                }

                @Override
                public void onCancel() {
                    systemHintDialog.dismiss();
                }
            });
            systemHintDialog.show();
        }
    }

    /***
     * 判断距上次拒绝电话权限是否已超过间隔（2880秒）
     * @return
     */
    private static boolean checkTime() {
        long now_time = System.currentTimeMillis();

        // A stored 0 makes the difference equal to the current epoch time in milliseconds, so the
        // check passes.
        long start_long = now_time - SharePreUtil.getLong(MyApplication.getContext(), "PERMISSION_TIME", 0);

        // Milliseconds are floored to whole seconds before comparing with 2*24*60 = 2880. A denial
        // 3,000,000 ms ago gives 3000 s and returns true, while 2,879,999 ms gives 2879 s and
        // returns false.
        return (start_long / 1000) >= 2 * 24 * 60;

    }
}
