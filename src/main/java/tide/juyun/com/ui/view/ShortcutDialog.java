/*
 * Shows a full-width dialog of comment, collect and share actions for one NewsBean. onCreate takes
 * an item id, a document type and a link from the bean, then asks the server whether the item is
 * already collected so that the collect icon and is_artical_collect agree. A collect tap goes
 * through doCollect, which toggles: it calls deleteCollect while the flag is set and otherwise
 * posts a new favourite, and both responses update the flag and icon. Share opens a ShareUtils
 * panel whose MORE entry also leads into doCollect, and comment opens a detail screen chosen by
 * document type.
 */
package tide.juyun.com.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.router.RouterManager;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

public class ShortcutDialog extends Dialog implements View.OnClickListener {
    private RelativeLayout rl_comment, rl_collection, rl_share;
    private TextView tv_comment,tv_collection,tv_share;
    private ImageView iv_collection,iv_comment,iv_share;
    private Activity mActivity;
    /**
     * Global id sent with every collection request; onCreate sets it from the parent, the content
     * id or the numeric id, in that order of preference.
     */
    private String itemid = "";
    /**
     * url is sent (with its query part cut) as the favourite link and is also the share link;
     * finalDoc_type picks the comment destination in btnComment.
     */
    private String url, finalDoc_type;
    private NewsBean newsBean;
    /**
     * Stays false until the query response arrives, so a collect tap before then takes the add
     * path in doCollect.
     */
    private boolean is_artical_collect = false;

    /**
     * newsBean must be non-null, because onCreate reads it without any check.
     */
    public ShortcutDialog(Activity context, NewsBean newsBean) {
        super(context, R.style.MyDilogTheme);
        this.mActivity = context;
        this.newsBean = newsBean;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setContentPageGray(getWindow().getDecorView());
        Window dialogWindow = this.getWindow();
        // Zero padding and MATCH_PARENT width let the layout span the whole screen width, and the
        // transparent decor leaves only the layout's own background visible.
        dialogWindow.setWindowAnimations(R.style.ShotcutDialogAnim);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        dialogWindow.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        setContentView(R.layout.dialog_shortcut);

        rl_comment = (RelativeLayout) findViewById(R.id.rl_comment);
        rl_collection = (RelativeLayout) findViewById(R.id.rl_collection);
        rl_share = (RelativeLayout) findViewById(R.id.rl_share);

        tv_comment = (TextView) findViewById(R.id.tv_comment);
        iv_comment = (ImageView) findViewById(R.id.iv_comment);

        tv_collection = (TextView) findViewById(R.id.tv_collection);
        iv_collection = (ImageView) findViewById(R.id.iv_collection);
        tv_share = (TextView) findViewById(R.id.tv_share);
        iv_share = (ImageView) findViewById(R.id.iv_share);

        // This first assignment is overwritten by every branch below.
        itemid = newsBean.getContentID();
        // A parent that is non-empty and not "0" wins, then a content id under the same test, then
        // getId() as text; e.g. parent "0", content id "1234" gives "1234", and both "0" with id
        // 56 gives "56".
        if (newsBean.getParent() != null && !newsBean.getParent().isEmpty() && !newsBean.getParent().equals("0")) {
            itemid = newsBean.getParent();
        } else if (newsBean.getContentID() != null && !newsBean.getContentID().isEmpty() && !newsBean.getContentID().equals("0")) {
            itemid = newsBean.getContentID();
        } else {
            itemid = newsBean.getId() + "";
        }

        // Type precedence is relation doctype, then real doc type, then plain doc type, each used
        // only when non-empty.
        String doctype = !TextUtils.isEmpty(newsBean.getRelation_doctype()) ? newsBean.getRelation_doctype()
                : !TextUtils.isEmpty(newsBean.getDoc_type_real()) ? newsBean.getDoc_type_real() : newsBean.getDoc_type();
        // The link falls back from content url to url, and then to share url if both are empty.
        url = !TextUtils.isEmpty(newsBean.getContentUrl()) ? newsBean.getContentUrl() : newsBean.getUrl();
        if (TextUtils.isEmpty(url)) url = newsBean.getShareurl();
        this.finalDoc_type = doctype;

        // Icon and label of each action both report to onClick, which treats them as the same
        // action.
        iv_comment.setOnClickListener(this);
        tv_comment.setOnClickListener(this);
        iv_collection.setOnClickListener(this);
        tv_collection.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        tv_share.setOnClickListener(this);
        // Runs on every onCreate, so the collect state is refreshed each time the dialog is built.
        queryArticalColl(itemid);
    }

    /**
     * Does nothing when the id is empty or Utils.checkLogin() is false, which leaves
     * is_artical_collect false; otherwise it sends a GET with session, token, GlobalID and site.
     */
    private void queryArticalColl(String mItemId) {
        if (!TextUtils.isEmpty(mItemId) && Utils.checkLogin()) {
            final HashMap params = new HashMap();
            params.put("session", SharePreUtil.getString(mActivity, "session_id", ""));
            params.put("jtoken", SharePreUtil.getString(mActivity, "token", ""));
            params.put("GlobalID", mItemId);
            params.put("site", "53");
            Utils.OkhttpGet().url(NetApi.ARTICAL_IS_COLLECTION).params(params).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {

                }

                @Override
                public void onResponse(Call call,String response) {
                    try {
                        JSONObject json = new JSONObject(response);
                        int code = Utils.getRequestCode(response);
                        String msg = Utils.getRequestMsg(response);
                        // Only code 200 changes state: an errcode of 1 in the data field marks the
                        // item collected and any other value clears the mark; other codes are
                        // logged with the server message.
                        if(code == 200) {
                            int errcode = Utils.getErrcode(json.getString("data"));
                            if (errcode == 1) {
                                is_artical_collect = true;
                                iv_collection.setImageResource(R.drawable.svg_detail_collect_click);
                            } else {
                                is_artical_collect = false;
                                iv_collection.setImageResource(R.drawable.svg_detail_collect);
                            }
                        } else {
                            Log.e("接口报错",NetApi.ARTICAL_IS_COLLECTION+": " + msg);
                        }
                    } catch (Exception e) {
                        Log.e("报错",e.getMessage());
                    }
                }
            });
        }
    }


    // 执行文章收藏
    private void doCollect() {
        // An already collected item goes straight to deleteCollect, with no login check on that
        // path.
        if( is_artical_collect) {
            deleteCollect();
        } else {
            // Login is checked here as well, because the share panel's MORE entry calls doCollect
            // without the check in onClick.
            if(Utils.checkLogin()) {
                HashMap<String, Object> parameters = new HashMap<>();
                parameters.put("username", SharePreUtil.getString(mActivity, "username", ""));
                parameters.put("item_gid", itemid);
                // The "\\?" sign is a regex-escaped literal question mark, handed to
                // Utils.getSubStringBySign together with the link.
                parameters.put("url", Utils.getSubStringBySign(url, "\\?"));
                parameters.put("jtoken", SharePreUtil.getString(mActivity, "token", ""));
                parameters.put("session", SharePreUtil.getString(mActivity, "session_id", ""));
                parameters.put("title", newsBean.getTitle());
                parameters.put("site", "53");
                parameters.put("channelid", newsBean.getContentID());
                parameters.put("type", "news");
                Utils.OkhttpPost().url(NetApi.URL_FAVOR).params(parameters).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call,Exception e) {
                        CustomToast.makeText(mActivity,"收藏失败",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Call call,String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            int code = json.getInt("code");
                            String msg = json.getString("msg");
                            // Responses with other codes are ignored. errcode 1 sets the flag and
                            // the filled icon and records a collect event. Any other errcode shows
                            // the cancel toast and records an un-collect event, but leaves the
                            // flag and icon as they were.
                            if (code == 200) {
                                int errcode = Utils.getErrcode(json.getString("data"));
                                if (errcode == 1) {//收藏成功
                                    CustomToast.makeText(mActivity, "收藏成功", Toast.LENGTH_SHORT).show();
                                    is_artical_collect = true;
                                    iv_collection.setImageResource(R.drawable.svg_detail_collect_click);
                                    // 记录收藏行为
                                    RecordBehaviorController.collect(itemid, newsBean.getTitle(), "" , "", true);
                                } else {
                                    CustomToast.makeText(mActivity, "取消收藏成功", Toast.LENGTH_SHORT).show();
                                    // 记录取消收藏行为
                                    RecordBehaviorController.collect(itemid, newsBean.getTitle(), "" , "", false);
                                }
                            }
                        } catch (Exception e) {
                            Log.e("解析出错", e.toString());
                        }
                    }
                });
            } else {
                // Not logged in: the login dialog is shown instead of any request.
                Utils.setLoginDialog(mActivity);
            }
        }
    }

    // 执行取消文章收藏
    private void deleteCollect() {
        // Parameters are added one by one here rather than from a map. Only a 200 code with
        // errcode 1 clears the flag and icon and records the un-collect event; every other outcome
        // leaves the state unchanged.
        Utils.OkhttpPost().url(NetApi.DELETE_COLLECT_URL).addParams("site", "53")
                .addParams("jtoken", SharePreUtil.getString(mActivity,"token",""))
                .addParams("session", SharePreUtil.getString(mActivity,"session_id",""))
                .addParams("item_gid", itemid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call,Exception e) {
                CustomToast.makeText(mActivity,"删除收藏失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call call,String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    int code = json.getInt("code");
                    String msg = json.getString("msg");
                    if (code == 200) {
                        int errcode = Utils.getErrcode(json.getString("data"));
                        if (errcode == 1) {// 取消收藏成功
                            is_artical_collect = false;
                            iv_collection.setImageResource(R.drawable.svg_detail_collect);
                            CustomToast.makeText(mActivity, "取消收藏成功", Toast.LENGTH_SHORT).show();
                            // 记录取消收藏行为
                            RecordBehaviorController.collect(itemid, newsBean.getTitle(), "" , "", false);
                        }
                    }
                } catch (Exception e) {
                    Log.e("解析错误",e.getMessage());
                }
            }
        });
    }

    private void doShare() {
        // The dialog is dismissed first, so the share panel takes its place on screen.
        dismiss();
        ShareUtils mShareUtils = new ShareUtils(mActivity, true, false);
        mShareUtils.setCollectVisible(false);
        String share_url = newsBean.getPhoto();
        // The share image uses photo, with photo1 as the fallback when it is empty.
        if (TextUtils.isEmpty(share_url)) {
            share_url = newsBean.getPhoto1();
        }
        // 这些类型可生成海报
        if (newsBean.getDoc_type_real().equals("0") || newsBean.getDoc_type_real().equals("1") || newsBean.getDoc_type_real().equals("2") || newsBean.getDoc_type_real().equals("8")) {
            mShareUtils.isShowPoster(true);
            mShareUtils.setPosterInfo(share_url, newsBean.getDocfrom());
        }
        mShareUtils.setParams(newsBean.getTitle(), newsBean.getSummary(), share_url, Utils.checkUrl(url));
        // shareWindow gets true for real doc types "0", "1" and "7", and false for all others.
        if (newsBean.getDoc_type_real().equals("0") || newsBean.getDoc_type_real().equals("1") || newsBean.getDoc_type_real().equals("7")) {
            mShareUtils.shareWindow(true, newsBean.getContentID());
        } else {
            mShareUtils.shareWindow(false, newsBean.getContentID());
        }
        // The lambda's url parameter shadows the field. MORE leads into doCollect, EMAIL is
        // ignored, and every other platform is passed to ShareUtilsNew.onShare.
        mShareUtils.setOnClickSharePlatform((plat, mImage, mTitle, mContent, url) -> {
            if (plat == SHARE_MEDIA.MORE) {
                doCollect();
            } else if (plat == SHARE_MEDIA.EMAIL) {
                // 此平台不做处理
            } else {
                ShareUtilsNew.onShare(plat, mActivity, mImage, mTitle, mContent, url);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_comment:
            case R.id.tv_comment:
                // 评论
                btnComment();
                break;
            case R.id.iv_collection:
            case R.id.tv_collection:
                // The dialog is dismissed right after the request starts, so the result only
                // reaches the user as a toast.
                if (Utils.checkLogin()) {
                    doCollect();
                } else {
                    Utils.setLoginDialog(mActivity);
                }
                this.dismiss();
                break;
            case R.id.iv_share:
            case R.id.tv_share:
                doShare();
                break;
            default:
                break;
        }
    }

    /**
     * finalDoc_type comes from onCreate. "0" opens the web detail when the channel path contains
     * "button" and the list detail with the comment popup otherwise; "1" opens the video player
     * with the comment popup; "2" opens the photo detail; any other type goes to RouterManager.
     */
    private void btnComment() {
        switch (finalDoc_type) {
            case "0":
                if (!TextUtils.isEmpty(newsBean.getChannel_path()) && newsBean.getChannel_path().contains("button")) {
                    newsBean.setExlink(true);
                    ARouter.getInstance().build("/app/detail/NewsDetailX5WebActivity").withSerializable("newsBean", newsBean).greenChannel().navigation();
                } else {
                    ARouter.getInstance().build("/app/detail/ScrollviewRecyclerActivity")
                            .withString("type", "news").withString("channelid", newsBean.getContentID()).withBoolean("isTv", false)
                            .withBoolean("isPopupComment", true).withSerializable("newsBean", newsBean)
                            .greenChannel().navigation();
                }
                break;
            case "1":
                ARouter.getInstance().build("/app/detail/VideoInfoIJKPlayerActivity")
                        .withSerializable("newsBean", newsBean).withString("type", "news")
                        .withBoolean("isTv", false).withBoolean("isPopupComment", true).greenChannel().navigation();
                break;
            case "2":
                ARouter.getInstance().build("/app/detail/PhotoDetailActivity")
                        .withSerializable("newsBean", newsBean).withString("type", "news").greenChannel().navigation();
                break;
            default:
                RouterManager.jumpByNewsBeanButtonDoctype(newsBean,null,false);
                break;
        }
        // Dismissed after every branch, so the dialog never stays behind the screen it opened.
        this.dismiss();
    }
}
