/*
 * A report form where the user picks one of seven report types and submits it to
 * NetApi.USER_REPORT along with parentId, userId2 and title taken from the launching intent. Only
 * type 7 shows a free-text reason and an image row, and only type 7 sends them. The image path
 * runs: tap iv_up, permission request, picker dialog, gallery pick with request code 2,
 * onActivityResult, then uploadImage. uploadImage stores the server URL in image_path, and
 * sendReport sends that as photo. Every submit outcome opens QuestionReportSuccessActivity with
 * state "success" or "error". This screen finishes only on success.
 */
package tide.juyun.com.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.Response;
import tide.juyun.com.bean.ResultBean;
import tide.juyun.com.bean.UploadEntity;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.PermissionManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.view.CameraAlbumVideoDialog;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class QuestionReportActivity extends BaseActivity {

    @BindView(R.id.rb_7)
    RadioButton rb_7;

    @BindView(R.id.iv_up)
    ImageView iv_up;

    @BindView(R.id.rl_img)
    RelativeLayout rl_img;

    @BindView(R.id.view_interval)
    View view_interval;

    @BindView(R.id.et_report_reason)
    EditText et_report_reason;

    @BindView(R.id.view_img_title)
    View view_img_title;

    private String title;
    private String userId2;
    private String parentId;
    private String image_path;

    /**
     * Defaults to 1, so pressing submit without touching a radio button reports type 1.
     */
    private int type = 1;

    @Override
    protected void initEarly() {
        super.initEarly();
        setPageType(0);
    }

    /**
     * A single handler for every tappable view; the generated QuestionReportActivity_ViewBinding
     * routes all eleven click listeners here.
     */
    @OnClick({R.id.tv_commit, R.id.rb_1, R.id.rb_2,
            R.id.rb_3, R.id.rb_4, R.id.rb_5, R.id.et_report_reason,
            R.id.rb_6, R.id.rb_7, R.id.iv_up, R.id.rl_back})
    public void setClick(View view) {

        switch (view.getId()) {

            case R.id.rl_back:

                finish();
                break;

            case R.id.tv_commit:

                if (type == -1) {
                    showToast("请选择举报类型");
                    return;
                }

                sendReport();

                break;

            // Types 1 to 6 behave alike: each sets type, hides the reason box, image title and
            // image row, and shows the spacer view.
            case R.id.rb_1:

                type = 1;
                et_report_reason.setVisibility(View.GONE);
                view_img_title.setVisibility(View.GONE);
                rl_img.setVisibility(View.GONE);
                view_interval.setVisibility(View.VISIBLE);


                break;

            case R.id.rb_2:
                type = 2;
                et_report_reason.setVisibility(View.GONE);
                view_img_title.setVisibility(View.GONE);
                rl_img.setVisibility(View.GONE);
                view_interval.setVisibility(View.VISIBLE);

                break;

            case R.id.rb_3:
                type = 3;
                et_report_reason.setVisibility(View.GONE);
                view_img_title.setVisibility(View.GONE);
                rl_img.setVisibility(View.GONE);
                view_interval.setVisibility(View.VISIBLE);
                break;

            case R.id.rb_4:
                type = 4;

                et_report_reason.setVisibility(View.GONE);
                view_img_title.setVisibility(View.GONE);
                rl_img.setVisibility(View.GONE);
                view_interval.setVisibility(View.VISIBLE);
                break;

            case R.id.rb_5:
                type = 5;
                et_report_reason.setVisibility(View.GONE);
                view_img_title.setVisibility(View.GONE);
                rl_img.setVisibility(View.GONE);
                view_interval.setVisibility(View.VISIBLE);
                break;

            case R.id.rb_6:
                type = 6;
                et_report_reason.setVisibility(View.GONE);
                view_img_title.setVisibility(View.GONE);
                rl_img.setVisibility(View.GONE);
                view_interval.setVisibility(View.VISIBLE);
                break;

            // Type 7 is the only choice whose reason and photo reach the server; it reveals those
            // inputs and hides the spacer.
            case R.id.rb_7:
                type = 7;
                et_report_reason.setVisibility(View.VISIBLE);
                view_img_title.setVisibility(View.VISIBLE);
                rl_img.setVisibility(View.VISIBLE);
                view_interval.setVisibility(View.GONE);
                break;

            // setChecked does not deliver a click, so this call leaves type and the visibility of
            // the inputs unchanged.
            case R.id.et_report_reason:
                rb_7.setChecked(true);
                break;

            case R.id.iv_up:

                // The picker dialog opens only from the permission callback, so it never appears
                // if the permissions are refused.
                PermissionManager.requestCameraAndFilePermission(this, new PermissionManager.OnCameraFileListener() {
                    @Override
                    public void setCameraFile() {
                        showCameraAlbumDialog();
                    }

                });

                break;
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_report_question;

    }

    @Override
    public void init() {

        LogUtil.i("activity_start_tag", "进入 举报 界面");

    }

    @Override
    public void initData() {


    }

    @Override
    public void initView() {
        parentId = getIntent().getStringExtra("parentId");
        userId2 = getIntent().getStringExtra("userId2");
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void initListener() {

    }

    private void uploadImage(String path) {

        // The upload is authenticated with the stored session_id and the fixed site value "53".
        // The file is always sent under the name network_head.jpeg, whatever its real format.
        Utils.OkhttpPost().url(NetApi.URL_UPLOAD_FILE).addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("site", "53").addFile("file", "network_head.jpeg", new File(path)).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("网络错误");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject jsonObj = new JSONObject(response);
                            // The response is an envelope. code 200 means the request was
                            // accepted; its data field is a JSON string parsed a second time into
                            // a Response, whose status 1 means the upload succeeded. A missing key
                            // throws a JSONException, which is caught below.
                            int code = jsonObj.getInt("code");
                            String msg = jsonObj.getString("msg");
                            if (code == 200) {
                                String data = jsonObj.getString("data");
                                Response uploadEntityResponse = Utils.fromJson(data, Response.class);
                                UploadEntity uploadEntity = uploadEntityResponse.getResult();

                                showToast(uploadEntityResponse.getMessage());
                                if (uploadEntityResponse.getStatus() == 1) {
                                    // image_path now holds the remote URL rather than the local
                                    // file. That URL is what sendReport sends as photo and what
                                    // iv_up displays.
                                    image_path = uploadEntity.getUrl();
                                    ImageUtils.loadingImage(iv_up, image_path);

                                }
                            } else {
                                showToast(msg);
                            }
                        } catch (Exception e) {
                            // A parse failure is only logged, with no message shown, and
                            // image_path keeps its previous value.
                            Log.e("解析出错", e.toString());
                        }
                    }

                });
    }

    private void sendReport() {

        String reason = et_report_reason.getText().toString();

        // For types 1 to 6 the reason and any photo uploaded earlier are blanked. Example: upload
        // an image with type 7, switch to type 2 and submit; image_path becomes "", so going back
        // to type 7 requires a new upload.
        if (type != 7) {
            reason = "";
            image_path = "";
        }

        // The report is authenticated with the stored token, not the session id used for uploads.
        // It also sends the stored username and the device IP.
        Utils.OkhttpPost().url(NetApi.USER_REPORT).addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("site", "53")

                .addParams("title", title)
                .addParams("parentId", parentId)
                .addParams("userId2", userId2)
                .addParams("type", type)
                .addParams("reason", reason)
                .addParams("photo", image_path)
                .addParams("userName", SharePreUtil.getString(mContext, "username", ""))
                .addParams("ip", DeviceInfoUtils.getIPAddress(mContext))


                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // On a network failure the error screen opens on top of this form without
                // finishing it, so the user can return with the inputs intact.
                showToast("网络异常，请稍后重试");

                Intent intent = new Intent(mContext, QuestionReportSuccessActivity.class);
                intent.putExtra("state", "error");
                startActivity(intent);


            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultBean bean = Utils.fromJson(response, ResultBean.class);
                    Intent intent = new Intent(mContext, QuestionReportSuccessActivity.class);
                    // Status 200 is success: the result screen opens and this form closes. Any
                    // other status opens the error screen and leaves the form open behind it.
                    if (bean.getStatus() == 200) {

                        intent.putExtra("state", "success");
                        startActivity(intent);
                        finish();

                    } else {
                        intent.putExtra("state", "error");
                        startActivity(intent);
                    }

                } catch (Exception e) {
                    // If the response cannot be parsed, nothing is shown and no result screen
                    // opens.
                    Log.d("sss", "ss");
                }

            }
        });

    }

    private void showCameraAlbumDialog() {
        final CameraAlbumVideoDialog dialog = new CameraAlbumVideoDialog(mContext, false, true);
        Window window = dialog.getWindow();

        // Zero decor padding, MATCH_PARENT width and a minimum width equal to the screen's pixel
        // width together make the dialog span the full screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;


        wl.horizontalMargin = 0.0f;
        window.setAttributes(wl);

        window.getDecorView().setMinimumWidth(getResources().getDisplayMetrics().widthPixels);

        dialog.setOnItemClickListener(new CameraAlbumVideoDialog.ItemClickListener() {

            @Override
            public void OnItemClick(int position) {
                // Only position 1 starts an action (a gallery pick); every other position just
                // closes the dialog. Request code 2 must match the case in onActivityResult.
                if (position == 1) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 2);
                }
                dialog.dismiss();

            }
        });
        dialog.show();


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns early, so no upload happens.
        if (Activity.RESULT_OK != resultCode)
            return;
        try {

            switch (requestCode) {

                case 2:
                    // A null intent or a path that cannot be resolved throws here, and the empty
                    // catch below discards the error.
                    Uri uri = data.getData();
                    String path = Utils.getImageAbsolutePath(mContext, uri);
                    uploadImage(path);


                    break;
            }

        } catch (Exception e) {

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the entry log written in init.
        LogUtil.i("activity_start_tag", "退出 举报 界面");
    }
}
