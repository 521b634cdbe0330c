/*
 * Shows a PDF downloaded from the intent's "url" extra, and when a NewsBean is also passed, lets
 * the user share it or add it to or remove it from their collection. init reads the extras and, if
 * the user is logged in, asks the server whether the article is already collected. initData checks
 * storage permissions and then calls downFile, either at once or after the result for request code
 * 123 comes back through doNext. The downloaded file becomes a Uri that displayFromUri hands to
 * PDFView, whose callbacks log metadata and update the title as pages change. is_artical_collect
 * is shared by the query, collect and delete requests and is mirrored into ShareUtils.
 */
package tide.juyun.com.ui.activitys;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.shockwave.pdfium.PdfDocument;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class PDFViewActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    private static final String TAG = "PDFViewActivity";

    @BindView(R.id.pdfView)
    PDFView pdfView;

    @BindView(R.id.title_name)
    TextView tv_pdfname;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;

    /**
     * Zero-based page the viewer opens on; onPageChanged keeps it current, so a later
     * displayFromUri reopens at the last page seen.
     */
    Integer pageNumber = 0;
    String pdfFileName;
    private NewsBean newsBean;
    private String dowloadUrl;
    /**
     * Article content URL and title taken from the NewsBean; both stay empty when no bean is
     * passed, and doCollect sends them as the favourite's url and title.
     */
    private String mUrl = "";
    private String share_title = "";
    /**
     * Whether the server reports this article as collected. It starts false and is changed only by
     * the query, collect and delete responses, and it decides whether the MORE share entry adds or
     * removes the article.
     */
    private boolean is_artical_collect;

    private ShareUtils shareUtils;
    @Override
    public int setLayoutId() {
        return R.layout.activity_pdfview;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 预览PDF 界面");

        shareUtils = new ShareUtils(mContext);
        // The download URL is read separately from the NewsBean, so the PDF can still show without
        // a bean; sharing and collecting then do nothing because doShare returns on a null bean.
        dowloadUrl = getIntent().getStringExtra("url");
        newsBean = (NewsBean) getIntent().getSerializableExtra("newsBean");
        if (newsBean != null) {
            mUrl = newsBean.getContentUrl();
            share_title = newsBean.getTitle();
            // Fetches the collection state up front so the share window can show the right collect
            // state before the user opens it.
            queryArticalColl(newsBean.getContentID());
        }


    }

    @Override
    protected void initEarly() {
        super.initEarly();
        setPageType(0);
    }

    //下载PDF，设置dialog
    private ProgressDialog mDialog;
    private String mDialogMessage = "";

    @Override
    public void initData() {

        // Below Android 6.0 storage permissions are granted at install time, so the download
        // starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] PERMISSIONS_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            // When Utils.checkPermissionStrings returns true, the download waits until
            // onRequestPermissionsResult reports the outcome for request code 123; otherwise
            // downFile runs now.
            if (Utils.checkPermissionStrings(this, PERMISSIONS_STORAGE)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 123);
            } else {
                downFile();
            }
        } else {
            downFile();
        }
    }

    private void downFile() {
        showDialog();
        // With no URL the user gets a toast and no request is made.
        if (TextUtils.isEmpty(dowloadUrl)) {
            Utils.showToastCenter("内容加载遇到问题，请稍后再试");
            return;
        }

        // OkGo saves the response body to a file and calls onSuccess with it when done, or onError
        // on failure.
        OkGo.get(Utils.checkUrl(dowloadUrl))
                .execute(new FileCallback() {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        LogUtil.e(TAG, file.getAbsolutePath());
                        dismissDialog();
                        Uri fileUri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            LogUtil.e("install", "走install---11111111111");
                            fileUri = FileProvider.getUriForFile(getApplicationContext(), "calberia.app.xmx.fileProvider", file);

                        } else {
                            LogUtil.e("install", "走install---222222222222");
                            fileUri = Uri.fromFile(file);
                        }
                        displayFromUri(fileUri);
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        super.downloadProgress(currentSize, totalSize, progress, networkSpeed);

                        long downloadLength = currentSize;//已经下载好的大小
                        long contentLength = totalSize;//下载文件的总大小

                        // Example: 512 of 2048 bytes gives 512 * 100 / 2048 = 25.
                        long percent = downloadLength * 100 / contentLength;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        dismissDialog();
                        Utils.showToastCenter("内容加载遇到问题，请稍后再试");
                    }
                });
    }

    @Override
    public void initListener() {
        rl_back.setOnClickListener(v -> finish());
        rl_share.setOnClickListener(v -> doShare(rl_share));

    }

    private void doShare(final View view) {
        if (newsBean == null)
            return;
        // Relative photo and PDF paths are made absolute by prefixing NetApi.getHomeURL(), while a
        // value containing "http" anywhere is used as is. For example, a pdf value of /files/a.pdf
        // becomes the home URL followed by /files/a.pdf.
        shareUtils.setParams(newsBean.getTitle(), newsBean.getSummary(), newsBean.getPhoto().contains("http") ? newsBean.getPhoto() : NetApi.getHomeURL() + newsBean.getPhoto(), newsBean.getPdf().contains("http") ? newsBean.getPdf() : NetApi.getHomeURL() + newsBean.getPdf());
        shareUtils.watchShowCollection();
        shareUtils.shareWindow(false, newsBean.getContentID());
        // The share window's MORE entry serves as the collect toggle; every other platform shares
        // the title, summary, image and PDF link through ShareUtilsNew.
        shareUtils.setOnClickSharePlatform((platform, mImage, mTitle, mContent, url) -> {
            if (platform == SHARE_MEDIA.MORE)
                doCollect(view);
            else
                ShareUtilsNew.onShare(platform, PDFViewActivity.this, mImage, mTitle, mContent, url);
        });
    }

    private void queryArticalColl(String mItemId) {
        // No ID or no login means no request, so is_artical_collect keeps its false default.
        if (TextUtils.isEmpty(mItemId)) {
            return;
        }
        if (Utils.checkLogin()) {
            String url = NetApi.ARTICAL_IS_COLLECTION;
            HashMap<String, Object> map = new HashMap<>();
            map.put("session", SharePreUtil.getString(mContext, "session_id", ""));
            map.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
            map.put("GlobalID", mItemId);
            map.put("site", "53");
            Utils.OkhttpGet().url(url).params(map).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {

                }

                @Override
                public void onResponse(Call call, String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        int code = Utils.getRequestCode(response);
                        Utils.getRequestMsg(response);
                        // Only a top-level code of 200 updates state. The errcode read from the
                        // data string then decides: 1 means collected and anything else means not.
                        // Network errors and parse failures leave the state as it was.
                        if (code == 200) {
                            String result = object.getString("data");
                            int errcode = Utils.getErrcode(result);
                            if (errcode == 1) {
                                is_artical_collect = true;
                                shareUtils.setCollectTrue(is_artical_collect);

                            } else {
                                is_artical_collect = false;
                                shareUtils.setCollectTrue(false);
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            });
        }
    }

    // 执行收藏,取消收藏
    private void doCollect(final View view) {
        // Acts as a toggle: an already collected article is removed, otherwise it is added, and
        // adding needs a login.
        if (is_artical_collect) {
            deleteCollect();

        } else {
            if (Utils.checkLogin()) {
                String url = NetApi.URL_FAVOR;
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("username", SharePreUtil.getString(mContext, "username", ""));
                map.put("item_gid", newsBean.getContentID());
                map.put("url", Utils.checkUrl(mUrl));
                map.put("session", SharePreUtil.getString(mContext, "session_id", ""));
                map.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
                map.put("title", share_title);
                map.put("channelid", newsBean.getContentID());
                map.put("site", "53");
                Utils.OkhttpPost().url(url).params(map).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("收藏失败");

                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            object.getString("msg");
                            if (code == 200) {
                                String result = object.getString("data");
                                int errcode = Utils.getErrcode(result);
                                Utils.getErrMsg(result);
                                // errcode 1 marks the article collected, and any other value after
                                // a 200 response marks it not collected. Both outcomes are
                                // recorded through RecordBehaviorController.
                                if (errcode == 1) {
                                    is_artical_collect = true;
                                    shareUtils.setCollectTrue(true);
                                    RecordBehaviorController.collect(newsBean.getContentID(), share_title, "", "", true);
                                } else {
                                    is_artical_collect = false;
                                    shareUtils.setCollectTrue(false);
                                    RecordBehaviorController.collect(newsBean.getContentID(), share_title, "", "", false);
                                }

                            }
                        } catch (Exception e) {
                            Log.e("解析出错", e.toString());
                        }
                    }
                });
            } else {
                // When the user is not logged in, a login dialog is shown and nothing is sent.
                Utils.setLoginDialog(this);
            }

        }
    }

    /**
     * Sends the content ID as both item_gid and gid, with the stored session and token. Unlike
     * doCollect it does not check login itself; it is reached only when is_artical_collect is
     * true, which only the login-guarded query or collect request sets.
     */
    private void deleteCollect() {
        String url = NetApi.DELETE_COLLECT_URL;
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("session", SharePreUtil.getString(mContext, "session_id", ""));
        map.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
        map.put("item_gid", newsBean.getContentID());
        map.put("gid", newsBean.getContentID());
        map.put("site", "53");
        Utils.OkhttpPost().url(url).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("删除收藏失败");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    object.getString("msg");
                    if (code == 200) {
                        String result = object.getString("data");
                        int errcode = Utils.getErrcode(result);
                        Utils.getErrMsg(result);
                        // Only errcode 1 clears the collected flag. Any other reply leaves the
                        // article marked collected, so the next MORE tap tries the removal again.
                        if (errcode == 1) {
                            is_artical_collect = false;
                            shareUtils.setCollectTrue(false);
                            RecordBehaviorController.collect(newsBean.getContentID(), share_title, "", "", false);
                        }
                    }
                } catch (Exception e) {
                    Log.e("解析错误", e.getMessage());
                }
            }

        });
    }

    private void displayFromAsset(String assetFileName) {
        pdfFileName = assetFileName;

        pdfView.fromAsset("testpdf.pdf")
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10) // in dp
                .onPageError(this)
                .pageFitPolicy(FitPolicy.BOTH)
                .load();
    }

    /**
     * Shows the dialog only if one exists and isn't already showing, so repeated calls don't show
     * it twice; dismissDialog mirrors this guard.
     */
    private  void showDialog(){
        if (mDialog != null && !mDialog.isShowing()){
            mDialog.show();
        }
    }
    private  void dismissDialog(){
        if (mDialog != null && mDialog.isShowing()){
            mDialog.dismiss();
        }
    }
    private void displayFromUri(Uri uri) {
        // The title view is hidden when no name can be found, so no empty title text appears.
        pdfFileName = getFileName(uri);

        if(TextUtils.isEmpty(pdfFileName)){
            tv_pdfname.setVisibility(View.GONE);
        }else{
            tv_pdfname.setVisibility(View.VISIBLE);
            tv_pdfname.setText(pdfFileName);
        }
        // Opens at pageNumber and registers this activity for the page change, load and page error
        // callbacks.
        pdfView.fromUri(uri)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10) // in dp
                .onPageError(this)
                .load();
    }

    public String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                // The cursor is closed in finally, so it is released even if reading the column
                // throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = uri.getLastPathSegment();
        }
        return result;
    }

    @Override
    public void loadComplete(int nbPages) {


        // Called once the document is open; it only logs the metadata and the bookmark outline.
        PdfDocument.Meta meta = pdfView.getDocumentMeta();
        Log.e(TAG, "title = " + meta.getTitle());
        Log.e(TAG, "author = " + meta.getAuthor());
        Log.e(TAG, "subject = " + meta.getSubject());
        Log.e(TAG, "keywords = " + meta.getKeywords());
        Log.e(TAG, "creator = " + meta.getCreator());
        Log.e(TAG, "producer = " + meta.getProducer());
        Log.e(TAG, "creationDate = " + meta.getCreationDate());
        Log.e(TAG, "modDate = " + meta.getModDate());

        printBookmarksTree(pdfView.getTableOfContents(), "-");

    }

    /**
     * Walks the bookmark tree depth first, adding one dash per level. A top-level bookmark on page
     * index 0 logs as "- Intro, p 0" and its child as "-- ..." with the child's own page index.
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            Log.e(TAG, String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));

            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }

    @Override
    public void onPageError(int page, Throwable t) {
        Log.e(TAG, "Cannot load page " + page);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        doNext(requestCode, grantResults);
    }

    private void doNext(int requestCode, int[] grantResults) {
        // The download starts only for request code 123 with the first result granted. Results
        // follow the order of the requested array, so the first entry is the write permission
        // listed first in initData. A denial leaves the screen without a document.
        if (requestCode == 123 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downFile();

        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // The viewer reports zero-based pages, so the title adds one: page 0 of 12 shows as "name
        // 1 / 12".
        pageNumber = page;
        setTitle(String.format("%s %s / %s", pdfFileName, page + 1, pageCount));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag", "退出 预览PDF 界面");
    }
}
