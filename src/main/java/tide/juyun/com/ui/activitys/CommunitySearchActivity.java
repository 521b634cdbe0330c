/*
 * Searches community posts by keyword and keeps a local search history in a SQLite table. A
 * keyword can come from the launching intent, the keyboard search action or a tapped history tag.
 * Each one goes through commitSearch, which may first run a server sensitive-word check, then
 * saves the word with insertDB, reloads the history tags and calls getSearchData to load page 1
 * into a two-column staggered grid. Pull-to-refresh reloads page 1 and load-more appends later
 * pages, and both reuse the shared fields content (active keyword) and page. History reads and
 * deletes go through the static dao after its table name is set from getDBName(0). A scan button
 * opens a QR scanner, and http results open in a web detail screen.
 */
package tide.juyun.com.ui.activitys;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zxinglib.zxing.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.adapter.NeoCommunityAdapter;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.CheckWordBean;
import tide.juyun.com.bean.CommunityListBean;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.ZanBean;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.db.SearchSqliteDao;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.listenjuxian.ToastUtils;
import tide.juyun.com.log.CreateLogManager;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.PermissionManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.view.ClearEditText;
import tide.juyun.com.ui.view.GoodView;
import tide.juyun.com.ui.view.flowlayout.FlowLayout;
import tide.juyun.com.ui.view.flowlayout.TagAdapter;
import tide.juyun.com.ui.view.flowlayout.TagFlowLayout;
import tide.juyun.com.ui.view.pullToRefresh.OnRefreshListener;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.ProgressDialogUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * Implements OnRefreshListener so the pull-to-refresh list calls onStartRefreshing. The views
 * below are bound by ButterKnife through the listed ids.
 */
public class CommunitySearchActivity extends BaseActivity implements OnRefreshListener {

    private static final String TAG = "SearchActivity";
    /**
     * Extra key under which the scanner's result Intent carries the decoded text, read back in
     * onActivityResult.
     */
    private static final String DECODED_CONTENT_KEY = "codedContent";

    @BindView(R.id.et_content)
    ClearEditText et_content;

    @BindView(R.id.tv_search)
    TextView tv_search;

    @BindView(R.id.rl_et_search)
    RelativeLayout rl_et_search;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @BindView(R.id.recyclerview)
    PullToRefreshRecyclerView recyclerview;

    @BindView(R.id.ll_hirtory)
    LinearLayout ll_hirtory;

    @BindView(R.id.flow_layout)
    TagFlowLayout flow_layout;

    @BindView(R.id.hot_recyclerview)
    RecyclerView hot_recyclerview;

    @BindView(R.id.tv_refresh_hot)
    TextView tv_refresh_hot;

    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    @BindView(R.id.iv_scan_gray)
    ImageView iv_scan_gray;

    @BindView(R.id.tv_clear_hirstory)
    TextView tv_clear_hirstory;

    @BindView(R.id.divider)
    View divider;

    private ProgressDialog mUploadDialog, dialog;
    private ArrayList<String> values = new ArrayList<>();
    private TagAdapter<String> mTagAdapter;
    private String content = "";
    private SQLiteDatabase db;
    /**
     * Full history word list from dao.getAllData(). The tag click handler indexes into this list
     * by tag position, so the tags shown must be its leading entries in the same order.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this screen. It is recreated in each init and
     * closed in onDestroy.
     */
    private static SearchSqliteDao dao;
    private NeoCommunityAdapter neoCommunityAdapter;
    /**
     * One-based result page. Refresh and a new search reset it to 1, load-more increments it, and
     * a failed load-more decrements it so the same page is requested again.
     */
    private int page = 1;
    private String keyword = "";
    private View footView;
    private TextView tv_footer;
    private boolean isFirstSearch = true;
    /**
     * True when the current search came from a history tag and false when it came from the
     * keyboard. It is reported through RecordBehaviorController.searchRequest when results arrive.
     */
    private boolean isHistoryWordUsed = false;
    private View notLoadingView;
    private Dialog clearDialog;
    private TextView myZanView;
    /**
     * Time in milliseconds of the last accepted search; 0 means no search has been accepted yet.
     * doSearch rejects a search that comes within 1500 ms of this time.
     */
    private long mLastTime;
    private GoodView mGoodView;
    private ImageView mZanImageView;
    /**
     * Index of the current user's avatar in a post's like list, or -1 when it was not found.
     * Unliking uses it to remove that avatar.
     */
    private int mZanPosition = -1;
    /**
     * Result list handed to the adapter. A status 1 response replaces it and a status 0 response
     * clears it.
     */
    private ArrayList<CommunityListItemBean> mList = new ArrayList<>();

    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 帖子搜索 界面");
        MyApplication.getInstance().registerActivity(this);
        mGoodView = new GoodView(mContext);
        // May be null or empty when the screen is opened without a preset keyword. initData and
        // initView check it with TextUtils.isEmpty before using it.
        keyword = getIntent().getStringExtra("keyword");
        ll_hirtory.setVisibility(View.VISIBLE);
        recyclerview.setVisibility(View.GONE);
        dao = new SearchSqliteDao(this);
        // Opened database of the dao. insertDB queries and inserts through it directly, using the
        // table name from getDBName(0) rather than the dao's own table setting.
        db = dao.db;

        flow_layout.setMaxSelectCount(-1);
        neoCommunityAdapter = new NeoCommunityAdapter(this);
        recyclerview.setPadding(Utils.dip2px(10), 0, Utils.dip2px(10), 0);
        // Two vertical columns, so cards of different heights interleave in a staggered grid.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(staggeredGridLayoutManager);
        recyclerview.setAdapter(neoCommunityAdapter);
    }

    @Override
    public void initView() {
        // tv_footer must exist before initListener attaches its history-clearing click handler to
        // it.
        footView = View.inflate(mContext, R.layout.item_history_record_footer, null);
        tv_footer = footView.findViewById(R.id.tv_footer);
        // With a preset keyword the container takes focus instead of the edit box, so the keyboard
        // does not open over the results.
        if (!TextUtils.isEmpty(keyword)) {
            rl_et_search.setFocusable(true);
            rl_et_search.setFocusableInTouchMode(true);
            et_content.clearFocus();
        }
    }

    @Override
    public void initData() {
        // The table name has to be set before getAllData, because the dao reads from whichever
        // table it was last pointed at.
        String tabName = getDBName(0);
        dao.setTabName(tabName);
        list = dao.getAllData();
        if (list != null) {
            if (list.size() > 0) {
                ll_hirtory.setVisibility(View.VISIBLE);
                flow_layout.setVisibility(View.VISIBLE);
                showData();
            } else {
                ll_hirtory.setVisibility(View.GONE);
            }
        }

        // A preset keyword is searched at once. The word goes through insertDB here and again
        // inside commitSearch, but insertDB deletes an existing row before inserting, so the word
        // still ends up as a single row.
        if (!TextUtils.isEmpty(keyword)) {
            content = keyword;
            et_content.setText(content);
            insertDB(keyword);
            commitSearch(keyword);
        }
    }

    /**
     * Shows at most four history tags. For example, a list of 6 words shows its first 4, while a
     * list of 3 or 4 is passed as is. In that case the adapter holds the same list object, so
     * clearing list also empties the tags.
     */
    private void showData() {
        ArrayList<String> shownWords = new ArrayList<>();
        if (list != null && list.size() > 4) {
            shownWords.add(list.get(0));
            shownWords.add(list.get(1));
            shownWords.add(list.get(2));
            shownWords.add(list.get(3));
        } else {
            shownWords = list;
        }
        // Each tag inflates item_history_search as a TextView that holds the word.
        mTagAdapter = new TagAdapter<String>(shownWords) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_history_search,
                        flow_layout, false);
                tv.setText(s);
                return tv;
            }
        };

        flow_layout.setAdapter(mTagAdapter);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_search_community;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the startActivityForResult call in the scan button handler.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            if (data != null) {
                String url = data.getStringExtra(DECODED_CONTENT_KEY);
                // A non-empty result that does not start with "http" only shows a toast. A null or
                // empty result does not match this check and still goes on to the detail screen.
                if (url != null && !url.isEmpty() && !url.startsWith("http")) {
                    ToastUtils.show("链接无法访问");
                    return;
                }

                NewsBean newsBean = new NewsBean();
                newsBean.setContentUrl(url);
                newsBean.setTitle("");
                newsBean.setExlink(true);
                Intent intent = new Intent(mContext, NewsDetailX5WebActivity.class);
                intent.putExtra("newsBean", newsBean);
                intent.putExtra("jump", true);
                startActivity(intent);
            }
        }
    }

    @Override
    public void initListener() {
        // 上拉加载更多
        neoCommunityAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                onLoadMoreData();
            }
        });

        flow_layout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A position outside the history list is consumed without searching. A valid
                // position copies the word into the edit box and saves it to history.
                if (position < list.size()) {
                    content = list.get(position);
                } else {
                    return true;
                }

                et_content.setText(content);
                insertDB(content);
                // Set before doSearch because searchRequest reads this flag later, when the
                // results arrive.
                isHistoryWordUsed = true;
                doSearch();
                return true;
            }
        });

        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. Returning false lets the editor continue
                // its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    InputMethodManager imm =
                            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String text = et_content.getText().toString();
                    // Typing the app's package name followed by "api debug" calls CreateLogManager
                    // instead of searching.
                    if (text.equals(MyApplication.getContext().getPackageName() + "api debug")) {
                        CreateLogManager.getInstance().isCreate();
                    } else {
                        isHistoryWordUsed = false;
                        doSearch();
                    }
                    et_content.clearFocus();
                }
                return false;
            }
        });

        tv_refresh_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = ProgressDialogUtils.creatProgressDialog(mContext, "加载中", true);
                dialog.show();
            }
        });

        tv_footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tabName = getDBName(0);
                dao.setTabName(tabName);
                // The in-memory list is cleared and the tags rebuilt only when the database delete
                // reports success.
                if (dao.deleteAllData()) {
                    list.clear();
                    showData();
                }
            }
        });

        tv_clear_hirstory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        iv_scan_gray.setOnClickListener(new View.OnClickListener() {

            /**
             * 扫一扫
             *
             * @param v
             */
            @Override
            public void onClick(View v) {
                // The scanner starts only after the camera permission callback fires. It uses
                // request code 0, which onActivityResult expects.
                PermissionManager.requestCameraPermission(CommunitySearchActivity.this, new PermissionManager.OnCameraListener() {
                    @Override
                    public void setOnCamera() {
                        startActivityForResult(new Intent(mContext, CaptureActivity.class), 0);
                    }
                });
            }
        });

        recyclerview.setOnRefreshListener(this);

        // News Item Click
        neoCommunityAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Records the click with the current keyword and the item's position, then opens the
            // post detail route with the bean as a serializable extra. greenChannel skips ARouter
            // interceptors for this navigation.
            CommunityListItemBean bean = (CommunityListItemBean) adapter.getItem(position);
            if (bean != null) {
                RecordBehaviorController.searchResultClick(content, "", position, bean.getContentid(), bean.getTitle());
                ARouter.getInstance().build("/app/community/CommunityPostDetailActivity").withSerializable("communityItemBean", bean).greenChannel().navigation();
            }
        });
    }

    /**
     * 点赞
     */
    private void doDianZan(String zancount, View view, String globalid, String id, CommunityListItemBean item, int position) {
        // 判断用户是否登录
        if (Utils.checkLogin()) {
            // When the post is already liked (canzan 1), this finds the current user's avatar in
            // the like list so an unlike can remove it. If several avatars match, the loop keeps
            // the last matching index.
            if (item.getZanlist() != null && item.getZanlist().size() > 0 && item.getCanzan() == 1) {
                for (int i = 0; i < item.getZanlist().size(); i++) {
                    if (item.getZanlist().get(i).getAvatar().equals(SharePreUtil.getString(mContext, "avatar", ""))) {
                        mZanPosition = i;
                    }
                }
            }

            // The server toggles the like. A response data type of 1 is treated as now liked, and
            // any other value as now unliked.
            Utils.OkhttpGet().url(NetApi.TOPIC_ZAN).addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                    .addParams("site", "53").addParams("id", globalid)
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    LogUtil.e("点赞异常", e.toString());
                    Utils.showToast(mContext, "访问接口出错！");
                }

                @Override
                public void onResponse(Call call, String response) {
                    int code = Utils.getRequestCode(response);
                    if (code == 200) {
                        ZanBean zanBean = Utils.fromJson(response, ZanBean.class);
                        if (zanBean.getData().getType() == 1) {

                            good2(mZanImageView);
                            item.setCanzan(1);
                            // zancount is parsed as an integer, for example "5" becomes "6". A
                            // non-numeric count throws inside this callback.
                            item.setZancount(Integer.parseInt(zancount) + 1 + "");
                            if (item.getZanlist() != null) {
                                // The list keeps at most 7 avatars. At 7 the head is removed
                                // before the new avatar is added at index 0, so the size stays at
                                // 7.
                                if (item.getZanlist().size() == 7) {
                                    item.getZanlist().remove(0);
                                }
                            } else {
                                item.setZanlist(new ArrayList<FavorBean2>());
                            }
                            item.getZanlist().add(0, new FavorBean2(SharePreUtil.getString(mContext, "avatar", "")));
                        } else {

                            item.setCanzan(0);
                            item.setZancount(Integer.parseInt(zancount) - 1 + "");
                            good(mZanImageView);
                            // An avatar is removed only when the earlier scan found a match.
                            // Otherwise only the count and the icon change.
                            if (mZanPosition != -1) {
                                item.getZanlist().remove(mZanPosition);
                            }
                        }
                        // Redraws just this card, so the new count, icon and avatars appear
                        // without rebuilding the grid.
                        neoCommunityAdapter.notifyItemChanged(position);
                    } else {
                        showToast(Utils.getRequestMsg(response));
                    }
                }
            });
        } else {
            // 未登录提醒用户登录
            Utils.setLoginDialog(this);
        }
    }

    /**
     * 显示取消点赞的效果
     *
     * @param view
     */
    public void good(View view) {
        ((ImageView) view).setImageResource(R.mipmap.ic_community_zan_unselect);
        // Floats a red "-1" label at text size 12 over the tapped icon.
        mGoodView.setTextInfo("-1", Color.parseColor("#f66467"), 12);
        mGoodView.show(view);
    }

    /**
     * 显示点赞的效果
     *
     * @param view
     */
    public void good2(View view) {
        ((ImageView) view).setImageResource(R.mipmap.ic_community_zan_select);
        // Floats the selected like icon as an image over the tapped icon.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_community_zan_select);
        mGoodView.setImage(drawable);
        mGoodView.show(view);
    }

    private void showDialog() {
        // Builds the confirmation dialog for clearing the search history. It reuses the
        // clear-cache layout with its texts replaced and both buttons tinted in the theme color.
        clearDialog = new Dialog(mContext, R.style.MyDilogTheme);
        View contentView = Utils.inflate(R.layout.dialog_sure_clearcache);
        TextView confirm = contentView.findViewById(R.id.tv_confirm);
        confirm.setText("清除");
        clearDialog.setContentView(contentView);
        TextView title = contentView.findViewById(R.id.tv_confirm_delete);
        title.setText("确认清空搜索历史？");
        final TextView btnOk = (TextView) contentView.findViewById(R.id.tv_confirm);
        final TextView btnCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        btnOk.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        btnCancel.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearDialog.dismiss();
                String tabName = getDBName(0);
                dao.setTabName(tabName);
                // On confirm every history row is deleted. The history section and divider are
                // hidden only if the delete succeeds.
                if (dao.deleteAllData()) {
                    list.clear();
                    ll_hirtory.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                    showData();
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearDialog.dismiss();
            }
        });
        // Touching outside does not close the dialog; only the two buttons dismiss it.
        clearDialog.setCanceledOnTouchOutside(false);
        clearDialog.show();
    }

    /**
     * Moves a word to the newest position by deleting any existing row with the same text and then
     * inserting it again.
     */
    private void insertDB(String content) {
        ContentValues values = new ContentValues();
        values.put("words", content);
        String words = values.getAsString("words");

        if (dao.isExist(words)) {
            // 数据库存在,删除words再重新存入words
            Cursor cs = db.query(getDBName(0), null, null, null, null, null, "_id desc");
            int _id = -1;
            while (cs.moveToNext()) {
                if (words.equals(cs.getString(cs.getColumnIndex("words")))) {
                    // Column 0 is read as the row id passed to dao.delect.
                    _id = cs.getInt(0);
                }
            }
            cs.close();
            // 删除符合条件_id
            dao.delect(_id);
        }
        // 插入数据库
        db.insert(getDBName(0), null, values);

    }


    @Override
    public void onStartRefreshing() {
        // Refresh always restarts at page 1 with the last searched keyword in content, not with
        // the current text of the edit box.
        page = 1;

        Utils.OkhttpGet().url(NetApi.TOPIC_LIST).addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("site", "53").addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("keyword", content).addParams("page", page + "").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("刷新失败");
                rl_empty.setVisibility(View.VISIBLE);
                recyclerview.completeRefresh();
            }

            @Override
            public void onResponse(Call call, String s) {
                // The refresh indicator is stopped first on both success and error, so a parse
                // failure below cannot leave it spinning.
                recyclerview.completeRefresh();
                try {
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (code == 200) {
                        String data = object.getString("data");

                        searchRequest(content);

                        CommunityListBean newsListBean = Utils.fromJson(data, CommunityListBean.class);
                        // The empty view shows when the result is missing or has no items, and
                        // hides otherwise.
                        if (newsListBean == null || newsListBean.getResult() == null || newsListBean.getResult().size() <= 0) {
                            rl_empty.setVisibility(View.VISIBLE);
                        } else {
                            rl_empty.setVisibility(View.GONE);
                        }
                        // Status 1 replaces the grid with the new page and status 0 empties it.
                        // Any other status leaves the current items in place.
                        if (newsListBean.status == 1) {
                            mList = newsListBean.getResult();
                            neoCommunityAdapter.setNewData(mList);
                        } else if(newsListBean.status == 0){
                            mList.clear();
                            neoCommunityAdapter.setNewData(mList);
                        }

                    } else {
                        rl_empty.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    Log.e("解析异常", e.getMessage());
                    rl_empty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 上拉加载更多
     */
    public void onLoadMoreData() {
        // The page is advanced before the request. For example, with page 2 a failed request for 3
        // brings page back to 2, so the next attempt asks for 3 again.
        page++;
        Utils.OkhttpGet().url(NetApi.TOPIC_LIST).addParams("page", page + "").addParams("keyword", content)
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("site", "53").addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                neoCommunityAdapter.getLoadMoreModule().loadMoreEnd();
                page--;
            }

            @Override
            public void onResponse(Call call, String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (code == 200) {
                        String data = object.getString("data");
                        searchRequest(content);
                        CommunityListBean newsListBean = Utils.fromJson(data, CommunityListBean.class);
                        if (newsListBean.status == 1) {
                            // An empty page calls loadMoreEnd, which stops further load-more
                            // calls. In that case page is not decremented.
                            if (newsListBean.getResult() != null && newsListBean.getResult().size() > 0) {
                                neoCommunityAdapter.addData(newsListBean.getResult());
                                neoCommunityAdapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                neoCommunityAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                        } else {
                            // A status other than 1 rolls the page back and also ends loading.
                            page--;
                            neoCommunityAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                } catch (Exception e) {
                    Log.e("解析异常", e.getMessage());
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag", "退出 帖子搜索 界面");
        if (et_content != null) {
            et_content.clearFocus();
        }
        // Closing the dao also closes the database that the db field points to.
        if (dao != null) {
            dao.onClose();
        }
        Utils.hideSoftInput(mContext, et_content);
        MyApplication.getInstance().unregisterActivity(this);
    }

    @OnClick({R.id.rl_back, R.id.tv_search})
    public void onClick(View v) {
        // Both bound views close the screen. Searches are started only from the keyboard action,
        // history tags and the launch keyword.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_search:
                finish();
                break;
        }
    }

    /**
     * 执行搜索请求
     */
    private void doSearch() {
        // The trimmed text becomes the shared keyword that refresh, load-more and click tracking
        // use later.
        content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("搜索内容不能为空");
        } else {
            // Throttles searches to one per 1500 ms. For example, with the last accepted search at
            // 10000 ms, a search at 11200 ms (gap 1200) is rejected. A search at 11600 ms is
            // accepted, because mLastTime only changes when a search is accepted.
            if (mLastTime != 0) {
                if (System.currentTimeMillis() - mLastTime <= 1500) {
                    showToast("搜索太快了，休息一下");
                } else {
                    commitSearch(content);
                    mLastTime = System.currentTimeMillis();
                }
            } else {
                commitSearch(content);
                mLastTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * 正式开始发送查询请求
     *
     * @param content
     */
    private void commitSearch(final String content) {
        // When sensitive-word checking is enabled, the word is sent to the server first. It is
        // saved and searched only if the check returns code 200 and type 0.
        if (MyApplication.isHaveSensitiveWord()) {
            Utils.OkhttpGet().url(NetApi.CHECK_WORD).addParams("site", "53")
                    .addParams("word", content)
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .build().execute(new StringCallback() {
                // On a network error nothing is shown and no search runs.
                @Override
                public void onError(Call call, Exception e) {
                }

                @Override
                public void onResponse(Call call, String s) {
                    try {
                        JSONObject object = new JSONObject(s);
                        int code = object.getInt("code");
                        String msg = object.getString("msg");
                        if (code == 200) {

                            String data = object.getString("data");
                            CheckWordBean checkWordBean = Utils.fromJson(data, CheckWordBean.class);
                            // The steps that follow match the unchecked branch: save the word,
                            // reload history from the dao and request the results.
                            if (checkWordBean.getCode() == 200 && checkWordBean.getType() == 0) {
                                insertDB(content);
                                String tabName = getDBName(0);
                                dao.setTabName(tabName);
                                list = dao.getAllData();
                                if (list != null) {
                                    if (list.size() > 0) {
                                        ll_hirtory.setVisibility(View.VISIBLE);
                                        divider.setVisibility(View.VISIBLE);
                                        flow_layout.setVisibility(View.VISIBLE);
                                        showData();
                                    } else {
                                        ll_hirtory.setVisibility(View.GONE);
                                        divider.setVisibility(View.GONE);
                                    }
                                }
                                // 执行搜索请求数据
                                getSearchData(content);

                            } else {
                                // Names the flagged word from the check result so the user knows
                                // what to edit.
                                showToast("检测到包含‘" + checkWordBean.getWord() + "’的敏感词，请重新编辑");
                            }
                        } else {
                            Log.e("接口报错", NetApi.CHECK_WORD + code + msg);
                        }
                    } catch (Exception e) {
                        Log.e("解析出错", e.toString());
                    }
                }
            });
        } else {
            // With checking off, the word is saved and the history tags refreshed before the
            // results request is sent.
            insertDB(content);
            String tabName = getDBName(0);
            dao.setTabName(tabName);
            list = dao.getAllData();
            if (list != null) {
                if (list.size() > 0) {
                    ll_hirtory.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                    flow_layout.setVisibility(View.VISIBLE);
                    showData();
                } else {
                    ll_hirtory.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                }
            }
            // 执行搜索请求数据
            getSearchData(content);
        }
    }

    /**
     * 执行搜索请求数据
     *
     * @param content
     */
    public void getSearchData(String content) {
        // A new search always starts at page 1, so a later load-more asks for page 2.
        page = 1;
        Utils.OkhttpGet().url(NetApi.TOPIC_LIST).addParams("page", page + "").addParams("keyword", content)
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("site", "53").addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("刷新失败");
                rl_empty.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call call, String s) {
                Log.d("getSearchData21", "----onResponse");
                try {
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (code == 200) {
                        String data = object.getString("data");
                        // Reports the search through RecordBehaviorController using the adapter's
                        // data at this point in the callback.
                        searchRequest(content);

                        CommunityListBean newsListBean = Utils.fromJson(data, CommunityListBean.class);
                        if (newsListBean == null || newsListBean.getResult() == null || newsListBean.getResult().size() <= 0) {
                            rl_empty.setVisibility(View.VISIBLE);
                        } else {
                            rl_empty.setVisibility(View.GONE);
                        }
                        if (newsListBean.status == 1) {
                            mList = newsListBean.getResult();
                            Log.d("getSearchData21", "----onResponse" +mList.size());
                            neoCommunityAdapter.setNewData(mList);
                        } else if(newsListBean.status == 0){
                            mList.clear();
                            Log.d("getSearchData21", "----onResponse2" +mList.size());
                            neoCommunityAdapter.setNewData(mList);
                        }
                        // A successful response switches from the history view to the results
                        // grid, whatever the status value.
                        recyclerview.setVisibility(View.VISIBLE);
                        ll_hirtory.setVisibility(View.GONE);
                        divider.setVisibility(View.GONE);
                    } else {
                        rl_empty.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    Log.e("解析异常", e.getMessage());
                    rl_empty.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Collects the content id of every item in the adapter. It reports them with the keyword, the
     * history flag and the item count.
     */
    private void searchRequest(String content) {
        List<String> ids = new ArrayList<>();
        for (CommunityListItemBean obj : neoCommunityAdapter.getData()) {
            ids.add(String.valueOf(obj.getContentid()));
        }
        RecordBehaviorController.searchRequest(content, "", isHistoryWordUsed, false, neoCommunityAdapter.getData().size(), ids.toArray(new String[ids.size()]));
    }

    protected void showProgressDialog() {
        // The dialog is created once on first use and then reused. It is shown only if it is not
        // already showing.
        if (mUploadDialog == null) {
            mUploadDialog = ProgressDialogUtils
                    .creatProgressDialog(mContext, "加载中...", false);
        }
        if (mUploadDialog != null && !mUploadDialog.isShowing()) {
            mUploadDialog.show();
        }
    }

    protected void dismiss() {
        // Safe to call when the dialog was never created or is already hidden.
        if (mUploadDialog != null && mUploadDialog.isShowing()) {
            mUploadDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Maps 0, 1 and 2 to history table names and returns null for any other id. This screen only
     * passes 0.
     */
    private String getDBName(int tid) {
        if (tid == 0) {
            return "search_product_community";
        } else if (tid == 1) {
            return "search_meal";
        } else if (tid == 2) {
            return "search_artical";
        }
        return null;
    }
}
