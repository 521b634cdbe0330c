/*
 * Shows a full-width dialog that lists the comments for one item and lets the user open a compose
 * box. isVertical, set by the constructor, picks one of two list endpoints. The item id arrives
 * through setListData, and the first page loads in onCreate or in setListData, whichever runs
 * second. onRefresh and onLoadMoreRequested share the page counter and the adapter, so each
 * load-more appends to what the last refresh put there. Text typed in the compose box is only
 * passed on to ItemClickListener; this dialog does not post it.
 */
package tide.juyun.com.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.adapter.ComunityTopicListdapter;
import tide.juyun.com.bean.FavorBean2Response;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.utils.Utils;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * The adapter calls onLoadMoreRequested because this dialog registers itself with
 * setOnLoadMoreListener in onCreate.
 */
public class CommentDialog extends Dialog implements BaseQuickAdapter.RequestLoadMoreListener {

    private RecyclerView recyclerview;
    private ComunityTopicListdapter newsAdapter;
    private ImageView iv_back;
    private TextView tv_comment;
    private String itemid;
    private Activity activity;
    private View bg_shadwo;
    /**
     * true selects COMMENT_LIST and false selects TOPIC_COMMENT_LIST. It is read only in onCreate,
     * so it must be fixed by the constructor.
     */
    private boolean isVertical=false;
    /**
     * Stays empty until onCreate runs, so no request may be built before then.
     */
    private String commentListUrl="";
    private RelativeLayout rl_comment_null;
    /**
     * A 1-based page number sent as the "page" parameter. onRefresh resets it to 1, each load-more
     * raises it before its request, and a network error on load-more lowers it again.
     */
    int page = 1;

    public CommentDialog(Activity context) {
        super(context, R.style.ActionSheetDialogStyle2);
        this.activity = context;
    }

    public CommentDialog(Activity context, boolean isVertical) {
        super(context, R.style.ActionSheetDialogStyle2);
        this.activity = context;
        this.isVertical=isVertical;
    }

    /**
     * Passed as the reply text to the compose box, which shows it as the input hint. It is set to
     * "" after a send.
     */
    private String commentContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The endpoint is chosen here and not in the constructor, so any request made before
        // onCreate would use an empty URL.
        if(isVertical){
            commentListUrl = NetApi.COMMENT_LIST;
        }else {
            commentListUrl = NetApi.TOPIC_COMMENT_LIST;
        }
        Utils.setContentPageGray(getWindow().getDecorView());
        // With the padding removed and the minimum width set to the screen width, the dialog
        // content fills the whole width.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().getDecorView().setMinimumWidth(getContext().getResources().getDisplayMetrics().widthPixels);
        setContentView(R.layout.dialog_comment);
        // A tap outside does not close the dialog; only iv_back or a direct dismiss() does.
        setCanceledOnTouchOutside(false);
        // The adapter starts with no data; onRefresh fills it.
        newsAdapter = new ComunityTopicListdapter(null);
        newsAdapter.setOnLoadMoreListener(this);

        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);

        rl_comment_null = (RelativeLayout) findViewById(R.id.rl_comment_null);
        bg_shadwo = findViewById(R.id.bg_shadwo);
        recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        recyclerview.setAdapter(newsAdapter);

        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_comment = (TextView) findViewById(R.id.tv_comment);
        iv_back.setOnClickListener((view) -> dismiss());
        // A user who is not logged in gets the login prompt. A logged-in user who fails the
        // authentication check gets nothing from this handler.
        tv_comment.setOnClickListener((v) -> {
            if (Utils.checkLogin()) {
                if (AuthenticationManager.checkAuthenticationState(activity, 1)) {
                    doComment(commentContent);
                }
            }else{
                Utils.setLoginDialog(activity);
            }
        });
        // setListData may have stored the id before the dialog was shown; in that case this is the
        // first load.
        if (itemid != null) {
            onRefresh();
        }
    }

    /**
     * A null adapter means onCreate has not run yet. The id is then only stored, and onCreate
     * loads it; otherwise page 1 reloads at once for the new id.
     */
    public void setListData(String itemid) {
        this.itemid = itemid;
        if (newsAdapter != null) {
            onRefresh();
        }
    }

    @Override
    public void dismiss() {
        // The listener runs after the window is closed, on every call to dismiss, including the
        // one from iv_back.
        super.dismiss();
        if (dismissListener != null) dismissListener.setClick();
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    private DismissListener dismissListener;

    /**
     * The cast needs the constructor's Activity to be an AppCompatActivity. bg_shadwo dims the
     * list while the compose box is open and is hidden again when the box is dismissed.
     */
    private void doComment(String commentName) {
        CommentPuPopCommNoBG pop = new CommentPuPopCommNoBG((AppCompatActivity) activity, commentName);
        pop.showWindow();
        bg_shadwo.setVisibility(View.VISIBLE);
        pop.setOnItemClickListener(new CommentPuPopCommNoBG.ItemClickListener() {
            @Override
            public void OnItemClick(int position, String content) {
                // Only position 0, a send, is handled. The text goes to mListener and the reply
                // text is cleared so the next compose box opens without it.
                switch (position) {
                    case 0:
                        if (mListener != null) {
                            mListener.OnItemClick(content);
                        }
                        commentContent = "";
                        break;
                }
            }
        });
        pop.setOnDismissListener(new CommentPuPopCommNoBG.OnDismissListener() {
            @Override
            public void onDismiss() {
                bg_shadwo.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Receives each piece of text sent from the compose box.
     */
    private ItemClickListener mListener;

    public void setOnItemClickListener(CommentDialog.ItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface ItemClickListener {

        public abstract void OnItemClick(String content);
    }

    public interface DismissListener {

        public abstract void setClick();
    }

    /**
     * Loads page 1 with the item id, the page and a fixed site value, and replaces the list. An
     * empty or missing list, or a network error, shows the empty view. A non-200 code is only
     * logged and leaves the list as it was.
     */
    public void onRefresh() {
        page = 1;
        Utils.OkhttpGet()
                .url(commentListUrl)
                .addParams("globalid", itemid)
                .addParams("page", "" + page)
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        CustomToast.makeText(activity, "网络异常，加载失败", Toast.LENGTH_SHORT).show();
                        rl_comment_null.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            int code = Utils.getRequestCode(response);
                            String msg = Utils.getRequestMsg(response);
                            if (code == 200) {
                                FavorBean2Response v = Utils.fromJson(json.getString("data"), FavorBean2Response.class);
                                if (v != null && v.getResult().getList() != null && v.getResult().getList().size() > 0) {
                                    recyclerview.setVisibility(View.VISIBLE);
                                    newsAdapter.setNewData(v.getResult().getList());
                                    newsAdapter.closeLoadAnimation();
                                    // The first page's item count is the page size for later
                                    // loads; a first page of 10 items gives openLoadMore(10).
                                    newsAdapter.openLoadMore(v.getResult().getList().size());
                                    // Removes the "no more" footer left by an earlier load-more,
                                    // so a refreshed list can page again.
                                    newsAdapter.removeAllFooterView();
                                    newsAdapter.setTotalCount(v.getResult().getTotal());
                                    rl_comment_null.setVisibility(View.GONE);
                                    newsAdapter.notifyDataSetChanged();
                                } else {
                                    rl_comment_null.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Log.e("接口报错", commentListUrl + ": " + msg);
                            }
                        } catch (Exception e) {
                            Log.e("报错", e.getMessage());
                        }
                    }
                });
    }

    /**
     * Inflated the first time it is needed and reused as the footer that marks the end of the
     * list.
     */
    private View notLoadingView;

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request, so after a refresh the first load-more asks for page 2.
        page++;
        Utils.OkhttpGet()
                .url(commentListUrl)
                .addParams("globalid", itemid)
                .addParams("page", "" + page)
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        // Steps back so the next scroll asks for the same page again: a failed
                        // page 3 leaves page at 2, and the next attempt requests 3.
                        page--;
                        newsAdapter.loadComplete();
                        if (notLoadingView == null) {
                            notLoadingView = getLayoutInflater().inflate(R.layout.not_more_comment, (ViewGroup) recyclerview.getParent(), false);
                        }
                        // The footer is cleared before it is added, so it appears only once.
                        newsAdapter.removeAllFooterView();
                        // detach the footer from any previous parent before re-adding it
                        if (notLoadingView.getParent() != null) {
                            ViewGroup viewGroup = (ViewGroup) notLoadingView.getParent();
                            if (viewGroup != null) {
                                viewGroup.removeView(notLoadingView);
                            }
                        }
                        newsAdapter.addFooterView(notLoadingView);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            int code = Utils.getRequestCode(response);
                            String msg = Utils.getRequestMsg(response);
                            if (code == 200) {
                                FavorBean2Response v = Utils.fromJson(json.getString("data"), FavorBean2Response.class);
                                if (v != null && v.getResult().getList() != null && v.getResult().getList().size() > 0) {
                                    // Appends the new page after the rows already shown.
                                    newsAdapter.addData(v.getResult().getList());
                                } else {
                                    // An empty page ends paging: loading stops and the "no more"
                                    // footer is shown. A non-200 code or a parse error below does
                                    // the same.
                                    newsAdapter.loadComplete();
                                    if (notLoadingView == null) {
                                        notLoadingView = getLayoutInflater().inflate(R.layout.not_more_comment, (ViewGroup) recyclerview.getParent(), false);
                                    }
                                    newsAdapter.removeAllFooterView();
                                    newsAdapter.addFooterView(notLoadingView);
                                }
                            } else {
                                Log.e("接口报错", commentListUrl + ": " + msg);
                                newsAdapter.loadComplete();
                                if (notLoadingView == null) {
                                    notLoadingView = getLayoutInflater().inflate(R.layout.not_more_comment, (ViewGroup) recyclerview.getParent(), false);
                                }
                                newsAdapter.removeAllFooterView();
                                newsAdapter.addFooterView(notLoadingView);
                            }
                        } catch (Exception e) {
                            Log.e("报错", e.getMessage());
                            newsAdapter.loadComplete();
                            if (notLoadingView == null) {
                                notLoadingView = getLayoutInflater().inflate(R.layout.not_more_comment, (ViewGroup) recyclerview.getParent(), false);
                            }
                            newsAdapter.removeAllFooterView();
                            newsAdapter.addFooterView(notLoadingView);
                        }
                    }
                });
    }
}
