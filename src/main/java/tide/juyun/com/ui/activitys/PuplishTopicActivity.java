package tide.juyun.com.ui.activitys;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.adapter.PhotoGridNewAdapter;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.Response;
import tide.juyun.com.bean.TopicCategoryBean;
import tide.juyun.com.bean.UploadEntity;
import tide.juyun.com.bean.event.PlateSelectEvent;
import tide.juyun.com.bean.event.PublishTopicEvent;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.view.MyGridView;
import tide.juyun.com.ui.view.PublishTopicHintDialog;
import tide.juyun.com.ui.view.flowlayout.FlowLayout;
import tide.juyun.com.ui.view.flowlayout.TagAdapter;
import tide.juyun.com.ui.view.flowlayout.TagFlowLayout;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * 发帖/发布求助: text, up to nine pictures (or one video for short videos), a plate and one of its
 * topics, an optional location and, for a help request, the media accounts to remind. Pictures go
 * to URL_UPLOAD_FILE first; the post itself goes to TOPIC_SUBMIT. A published post is announced
 * with a PublishTopicEvent so the community lists reload.
 */
public class PuplishTopicActivity extends BaseActivity {
    // Views are bound by PuplishTopicActivity_ViewBinding, which also routes the clicks to onClick.
    private static final String TAG = "PuplishTopicActivity";
    private static final int ALBUM = 2;
    private static final int VIDEO = 3;
    private static final int LOCATION_PERMISSION = 4;

    EditText et_content;
    MyGridView gridview;
    TextView tv_plate;
    TagFlowLayout id_flowlayout_select;
    TagFlowLayout fl_topic_note;
    TextView tv_location;
    RelativeLayout rl_plate;
    LinearLayout ll_common;
    TextView news_detail_puplish;
    TextView tv_hint;
    TextView news_detail_top_title;
    TextView tv_topic;
    TextView tv_help;
    RelativeLayout rl_help;
    View view_line;
    RelativeLayout rl_location;
    View view_line1;

    private boolean isHelp;
    private boolean shortVideo;
    private String plateid = "";
    private String plateTitle = "";
    private String topiccategory = "";
    private String helpMediaIds = "";
    private String location = "";
    private TopicCategoryBean topicCategoryBean;
    private final ArrayList<UploadEntity> mPathList = new ArrayList<>();
    private final ArrayList<String> mUploadUrls = new ArrayList<>();
    private final List<TopicCategoryBean.TopicCategoryItemBean.Child> mTopics = new ArrayList<>();
    private final List<TopicCategoryBean.TopicCategoryItemBean.Child> mSelectTopics = new ArrayList<>();
    private PhotoGridNewAdapter photoAdapter;
    private boolean submitting;

    @Override
    public int setLayoutId() {
        return R.layout.activity_puplish_topic;
    }

    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 发帖 界面");
        Intent intent = getIntent();
        isHelp = intent.getBooleanExtra("isHelp", false);
        shortVideo = intent.getBooleanExtra("shortVideo", false);
        // From a plate or topic page the ids come as strings; "0" and "null" mean none was set.
        plateid = idOrEmpty(intent.getStringExtra("plateid"));
        topiccategory = idOrEmpty(intent.getStringExtra("topic"));
        plateTitle = intent.getStringExtra("title") == null ? "" : intent.getStringExtra("title");
        // A company home passes its plate and topic as ints.
        if (intent.getIntExtra("topicplate", 0) != 0) {
            plateid = "" + intent.getIntExtra("topicplate", 0);
        }
        if (intent.getIntExtra("topiccategory", 0) != 0) {
            topiccategory = "" + intent.getIntExtra("topiccategory", 0);
        }
    }

    private static String idOrEmpty(String id) {
        return id == null || id.equals("0") || id.equals("null") ? "" : id;
    }

    @Override
    public void initView() {
        news_detail_top_title.setText(isHelp ? "发布求助" : "发布帖子");
        et_content.setHint(isHelp ? "请描述您需要帮助的问题" : "说点什么吧…");
        tv_hint.setText(isHelp ? "求助须知" : "发帖须知");
        rl_help.setVisibility(isHelp ? View.VISIBLE : View.GONE);
        view_line.setVisibility(isHelp ? View.VISIBLE : View.GONE);
        ll_common.setVisibility(isHelp ? View.GONE : View.VISIBLE);
        tv_plate.setText(TextUtils.isEmpty(plateTitle) ? "请选择板块" : plateTitle);
        tv_location.setText("不显示位置");
        photoAdapter = new PhotoGridNewAdapter(mContext, mPathList);
        photoAdapter.setLargeCount(shortVideo ? 1 : 9);
        gridview.setAdapter(photoAdapter);
        showTopics();
    }

    @Override
    public void initData() {
        if (!isHelp) {
            getTopicCategory();
        }
    }

    @Override
    public void initListener() {
        photoAdapter.setOnPathListener(new PhotoGridNewAdapter.PathListener() {
            @Override
            public void onPathDeleted(UploadEntity path, int position) {
                mPathList.remove(position);
                photoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddPath(int position) {
                Intent intent;
                if (shortVideo) {
                    intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, VIDEO);
                } else {
                    intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, ALBUM);
                }
            }
        });
        // Tapping a topic of the plate makes it the post's topic; tapping it again drops it.
        fl_topic_note.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                TopicCategoryBean.TopicCategoryItemBean.Child child = mTopics.get(position);
                boolean same = child.getTopiccategory() != null && child.getTopiccategory().equals(topiccategory);
                topiccategory = same ? "" : child.getTopiccategory();
                showSelectTopic();
                return true;
            }
        });
        id_flowlayout_select.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                topiccategory = "";
                showSelectTopic();
                return true;
            }
        });
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_back) {
            finish();
        } else if (id == R.id.iv_question) {
            new PublishTopicHintDialog(isHelp, mContext).show();
        } else if (id == R.id.rl_plate) {
            if (topicCategoryBean == null) {
                showToast("正在获取板块，请稍候");
                getTopicCategory();
                return;
            }
            Intent intent = new Intent(mContext, PlateSelectActivity.class);
            intent.putExtra("topicCategoryBean", topicCategoryBean);
            startActivity(intent);
        } else if (id == R.id.rl_location) {
            if (TextUtils.isEmpty(location)) {
                locate();
            } else {
                location = "";
                tv_location.setText("不显示位置");
            }
        } else if (id == R.id.rl_help) {
            Intent intent = new Intent(mContext, HelpMediaActivity.class);
            intent.putExtra("companyIds", helpMediaIds);
            startActivityForResult(intent, HelpMediaActivity.REQUEST);
        } else if (id == R.id.news_detail_puplish) {
            publish();
        }
    }

    /**
     * Plates and their topics (TOPIC_CATEGORY). A plate given by the caller gets its title and
     * topics from here.
     */
    private void getTopicCategory() {
        Utils.OkhttpGet().url(NetApi.TOPIC_CATEGORY)
                .addParams("site", "53")
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Log.e(TAG, "板块获取失败" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("code") == 200) {
                        topicCategoryBean = Utils.fromJson(object.getString("data"), TopicCategoryBean.class);
                        showPlate();
                    } else {
                        Log.e(TAG, "接口报错" + object.getString("msg"));
                    }
                } catch (Exception e) {
                    Log.e(TAG, "解析错误" + e.getMessage());
                }
            }
        });
    }

    private void showPlate() {
        mTopics.clear();
        if (topicCategoryBean != null && topicCategoryBean.getResult() != null) {
            for (TopicCategoryBean.TopicCategoryItemBean plate : topicCategoryBean.getResult()) {
                if (plate.getPlateid() != null && plate.getPlateid().equals(plateid)) {
                    tv_plate.setText(plate.getTitle());
                    if (plate.getChild() != null) {
                        mTopics.addAll(plate.getChild());
                    }
                }
            }
        }
        showTopics();
    }

    private void showTopics() {
        tv_topic.setVisibility(mTopics.isEmpty() ? View.GONE : View.VISIBLE);
        fl_topic_note.setVisibility(mTopics.isEmpty() ? View.GONE : View.VISIBLE);
        fl_topic_note.setAdapter(new TagAdapter<TopicCategoryBean.TopicCategoryItemBean.Child>(mTopics) {
            @Override
            public View getView(FlowLayout parent, int position, TopicCategoryBean.TopicCategoryItemBean.Child child) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv_communitypost_tag, fl_topic_note, false);
                tv.setText(child.getTopictitle());
                return tv;
            }
        });
        showSelectTopic();
    }

    private void showSelectTopic() {
        mSelectTopics.clear();
        for (TopicCategoryBean.TopicCategoryItemBean.Child child : mTopics) {
            if (child.getTopiccategory() != null && child.getTopiccategory().equals(topiccategory)) {
                mSelectTopics.add(child);
            }
        }
        id_flowlayout_select.setVisibility(mSelectTopics.isEmpty() ? View.GONE : View.VISIBLE);
        id_flowlayout_select.setAdapter(new TagAdapter<TopicCategoryBean.TopicCategoryItemBean.Child>(mSelectTopics) {
            @Override
            public View getView(FlowLayout parent, int position, TopicCategoryBean.TopicCategoryItemBean.Child child) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv_communitypost_tag, id_flowlayout_select, false);
                tv.setText("#" + child.getTopictitle() + "# ×");
                return tv;
            }
        });
    }

    /** The plate picked in PlateSelectActivity (BaseFloatActivity registers the screen on the bus). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlateSelect(PlateSelectEvent event) {
        if (event.getPlateid() != null && !event.getPlateid().equals(plateid)) {
            topiccategory = "";
        }
        plateid = event.getPlateid() == null ? "" : event.getPlateid();
        plateTitle = event.getTitle();
        showPlate();
    }

    /** The last known position named by the Geocoder, when the user allows it. */
    private void locate() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION);
            return;
        }
        try {
            LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
            Location last = null;
            for (String provider : manager.getProviders(true)) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) {
                    last = l;
                }
            }
            if (last != null) {
                List<Address> addresses = new Geocoder(mContext, Locale.getDefault()).getFromLocation(last.getLatitude(), last.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address a = addresses.get(0);
                    location = (a.getLocality() == null ? "" : a.getLocality()) + (a.getSubLocality() == null ? "" : a.getSubLocality());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "定位失败" + e.getMessage());
        }
        if (TextUtils.isEmpty(location)) {
            showToast("暂时无法获取位置");
        } else {
            tv_location.setText(location);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            locate();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == HelpMediaActivity.REQUEST && resultCode == HelpMediaActivity.RESULT && data != null) {
            helpMediaIds = data.getStringExtra("companyIds") == null ? "" : data.getStringExtra("companyIds");
            String titles = data.getStringExtra("companyTitle");
            tv_help.setText(TextUtils.isEmpty(titles) ? "" : titles);
            return;
        }
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        if (requestCode == ALBUM || requestCode == VIDEO) {
            Uri uri = data.getData();
            String path = Utils.getImageAbsolutePath(mContext, uri);
            if (TextUtils.isEmpty(path)) {
                showToast("无法读取所选文件");
                return;
            }
            UploadEntity entity = new UploadEntity();
            entity.setPath(path);
            entity.setVideo(requestCode == VIDEO);
            mPathList.add(entity);
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Refuses a post with neither text nor picture, and a post without a plate; then uploads the
     * pictures one after the other and submits.
     */
    private void publish() {
        if (submitting) {
            return;
        }
        if (!Utils.checkLogin()) {
            Utils.setLoginDialog(this);
            return;
        }
        String content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(content) && mPathList.isEmpty()) {
            showToast(isHelp ? "请输入求助内容" : "请输入内容");
            return;
        }
        if (!isHelp && TextUtils.isEmpty(plateid)) {
            showToast("请选择板块");
            return;
        }
        submitting = true;
        news_detail_puplish.setEnabled(false);
        mUploadUrls.clear();
        uploadNext(content);
    }

    private void uploadNext(final String content) {
        if (mUploadUrls.size() == mPathList.size()) {
            submit(content);
            return;
        }
        final UploadEntity entity = mPathList.get(mUploadUrls.size());
        File file = new File(entity.getPath());
        Utils.OkhttpPost().url(NetApi.URL_UPLOAD_FILE)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("site", "53")
                .addFile("file", file.getName(), file)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                failed("网络错误，上传失败");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.getInt("code") == 200) {
                        Response responseBean = Utils.fromJson(json.getString("data"), Response.class);
                        if (responseBean.getStatus() == 1 && responseBean.getResult() != null) {
                            mUploadUrls.add(responseBean.getResult().getUrl());
                            uploadNext(content);
                            return;
                        }
                        failed(responseBean.getMessage());
                    } else {
                        failed(json.getString("msg"));
                    }
                } catch (Exception e) {
                    failed("上传失败");
                }
            }
        });
    }

    private void submit(String content) {
        String photos = "";
        String video = "";
        for (int i = 0; i < mPathList.size(); i++) {
            if (mPathList.get(i).isVideo()) {
                video = mUploadUrls.get(i);
            } else {
                photos += (photos.isEmpty() ? "" : ",") + mUploadUrls.get(i);
            }
        }
        Utils.OkhttpPost().url(NetApi.TOPIC_SUBMIT)
                .addParams("site", "53")
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("userid", SharePreUtil.getString(mContext, "userid", ""))
                .addParams("username", SharePreUtil.getString(mContext, "username", ""))
                .addParams("title", "")
                .addParams("content", content)
                .addParams("plateid", plateid)
                .addParams("topiccategory", topiccategory)
                .addParams("photo", photos)
                .addParams("video", video)
                .addParams("localtion", location)
                .addParams("type", isHelp ? "1" : "0")
                .addParams("helpMediaIds", helpMediaIds)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                failed("网络错误，发布失败");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.getInt("code") == 200) {
                        JSONObject data = json.getJSONObject("data");
                        if (data.optInt("status") == 1) {
                            showToast(data.optString("message", "发布成功"));
                            Utils.sendEventBus(new PublishTopicEvent(1));
                            finish();
                            return;
                        }
                        failed(data.optString("message", "发布失败"));
                    } else {
                        failed(json.getString("msg"));
                    }
                } catch (Exception e) {
                    failed("发布失败");
                }
            }
        });
    }

    private void failed(String msg) {
        submitting = false;
        news_detail_puplish.setEnabled(true);
        showToast(TextUtils.isEmpty(msg) ? "发布失败" : msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag", "退出 发帖 界面");
    }
}
