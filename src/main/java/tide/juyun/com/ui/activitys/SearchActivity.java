/*
 * Runs a search page: a keyword box with a recent-history tag strip kept in SQLite, a two-column
 * grid of hot keywords fetched from the server, and a QR scanner that opens scanned http links in
 * a web detail page. Any search (typed, from a history tag, from a hot keyword, or from the
 * "keyword" intent extra) goes through commitSearch. It optionally runs a sensitive-word check,
 * records the word in history, redraws the tag strip and then opens SearchNewActivity with the
 * word and two flags saying where it came from. The shared `content` field holds the current word,
 * which the pull-to-refresh and load-more requests reuse. Those requests fill serchDataAdapter,
 * which must be set up by initAdapter first.
 */
package tide.juyun.com.ui.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;
import com.zxinglib.zxing.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tide.juyun.com.adapter.HotSearchAdapter;
import tide.juyun.com.adapter.SearchAdapter;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.CheckWordBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.SearchBean;
import tide.juyun.com.bean.event.SearchResultEvent;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.db.SearchSqliteDao;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.listenjuxian.ToastUtils;
import tide.juyun.com.log.CreateLogManager;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.PermissionManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.ClearListener;
import tide.juyun.com.ui.view.ClearEditText;
import tide.juyun.com.ui.view.flowlayout.FlowLayout;
import tide.juyun.com.ui.view.flowlayout.TagAdapter;
import tide.juyun.com.ui.view.flowlayout.TagFlowLayout;
import tide.juyun.com.ui.view.pullToRefresh.OnRefreshListener;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.ProgressDialogUtils;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class SearchActivity extends BaseActivity implements OnRefreshListener, ClearListener {
    private static final String TAG = "SearchActivity";
    @BindView(R.id.rl_search_content)
    RelativeLayout rl_search_content;
    @BindView(R.id.rl_content_null)
    RelativeLayout rl_content_null;
    @BindView(R.id.rl_et_search)
    RelativeLayout rl_et_search;
    @BindView(R.id.et_content)
    ClearEditText et_content;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.ll_hirtory)
    LinearLayout ll_hirtory;
    @BindView(R.id.tv_clear_hirstory)
    TextView tv_clear_hirstory;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.flow_layout)
    TagFlowLayout flow_layout;
    @BindView(R.id.iv_scan_gray)
    ImageView iv_scan_gray;
    @BindView(R.id.tv_refresh_hot)
    TextView tv_refresh_hot;
    @BindView(R.id.hot_recyclerview)
    RecyclerView hot_recyclerview;
    @BindView(R.id.recyclerview)
    PullToRefreshRecyclerView recyclerview;

    /**
     * Hot keywords shown in hot_recyclerview; getHotKeys clears and refills it, and the grid click
     * handler reads it by position.
     */
    private ArrayList<String> values = new ArrayList<>();
    /**
     * Current search word, shared by doSearch, the refresh and load-more requests and the behavior
     * report in searchRequest.
     */
    private String content = "";
    /**
     * Static, but replaced with a new DAO on every init and closed in onDestroy; db below is taken
     * from it.
     */
    private static SearchSqliteDao dao;
    /**
     * History words read from the "search_product" table; showData shows a prefix of it and the
     * tag click handler indexes into it by the same position.
     */
    private ArrayList<String> list = new ArrayList<>();
    private SQLiteDatabase db;
    private TagAdapter<String> mTagAdapter;
    private Dialog clearDialog;
    private View footView;
    /**
     * Result page number; reset to 1 by refresh and new searches, raised by load-more and rolled
     * back when a load-more fails.
     */
    int page = 1;
    private ProgressDialog dialog;
    /**
     * Footer view inflated once when load-more runs out of data, then detached from any parent it
     * already has.
     */
    View notLoadingView;
    private String keyword = ""; //若为空，则不是从首页搜索框跳转到此处。若有值，则用keyword的搜索结果默认填充此页
    private boolean isFirstSearch = true;
    private ProgressDialog mUploadDialog;
    /**
     * Time in milliseconds of the last accepted search; 0 means no search has run yet, which
     * doSearch lets through without the throttle check.
     */
    private long mLastTime;

    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 搜索主页 界面");
        MyApplication.getInstance().registerActivity(this);
        // May be null when the activity is started without the extra; later checks use
        // TextUtils.isEmpty, so null and "" behave the same.
        keyword = getIntent().getStringExtra("keyword");
        et_content.setListener(this);
        ll_hirtory.setVisibility(View.VISIBLE);
        // The DAO must exist before initData and initListener, which both set its table name and
        // read or change history through it.
        dao = new SearchSqliteDao(this);
        db = dao.db;
        flow_layout.setMaxSelectCount(-1);
        // Starts the hot-keyword request at once; the grid is filled asynchronously when the
        // response arrives.
        getHotKeys();
    }

    @Override
    public void initView() {
        footView = View.inflate(mContext, R.layout.item_history_record_footer, null);
        // tv_footer comes from the inflated footer view, not from the activity layout, so it has
        // to be looked up here before initListener attaches its click handler.
        tv_footer = footView.findViewById(R.id.tv_footer);
        tv_search.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        // When a keyword was passed in, the outer search box is made focusable and the edit text
        // gives up focus, so the field does not hold focus while the prefilled results load.
        if (!TextUtils.isEmpty(keyword)) {
            rl_et_search.setFocusable(true);
            rl_et_search.setFocusableInTouchMode(true);
            et_content.clearFocus();
        }
    }

    @Override
    public void initData() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Hot-keyword taps are searched with the "recommended" flag set; the bounds check guards
        // taps that arrive while values is being cleared or refilled.
        hot_recyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position >= values.size()) {
                    return;
                }
                content = values.get(position);
                et_content.setText(content);
                // The word is written to history here and again inside commitSearch; insertDB
                // deletes an existing copy first, so the word is not duplicated.
                insertDB(content);
                doSearch(false, true);
            }
        });
        // Only table type 0 ("search_product") is used in this class, both for reading history and
        // for inserting into it.
        String tabName = getDBName(0);
        dao.setTabName(tabName);
        list = dao.getAllData();
        if (list != null) {
            if (list.size() > 0) {
                ll_hirtory.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                flow_layout.setVisibility(View.VISIBLE);
                // The history header and divider are shown only when at least one stored word
                // exists.
                showData();
            } else {
                ll_hirtory.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }
        }
        // A keyword from the intent is searched at once through commitSearch, skipping doSearch,
        // so neither the empty-text check nor the 1.5 second throttle applies.
        if (!TextUtils.isEmpty(keyword)) {
            content = keyword;
            et_content.setText(content);
            insertDB(keyword);
            commitSearch(keyword, false, false);
        }
    }


    /**
     * Builds the tag strip from at most the first four history words, so the tag index maps
     * straight back to the same index in list.
     */
    private void showData() {
        ArrayList<String> shownWords = new ArrayList<>();
        // Example: with six stored words only indices 0 to 3 are shown; with exactly four or fewer
        // the whole list is passed to the adapter.
        if (list != null && list.size() > 4) {
            shownWords.add(this.list.get(0));
            shownWords.add(this.list.get(1));
            shownWords.add(this.list.get(2));
            shownWords.add(this.list.get(3));
        } else {
            // Here the adapter gets the same list object, not a copy.
            shownWords = this.list;
        }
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the scanner launch in initListener; other results fall through to
        // the base class only.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String codedContent = data.getStringExtra(DECODED_CONTENT_KEY);
                // Only non-empty text that does not start with "http" is rejected with a toast;
                // everything else is opened as an external link.
                if (codedContent != null && !codedContent.isEmpty() && !codedContent.startsWith("http")) {
                    ToastUtils.show("链接无法访问");
                    return;
                }
                NewsBean bean = new NewsBean();
                bean.setContentUrl(codedContent);
                bean.setTitle("");
                // Marking the bean as an external link and passing "jump" lets the web detail page
                // load the scanned URL directly.
                bean.setExlink(true);
                Intent intent = new Intent(mContext, NewsDetailX5WebActivity.class);
                intent.putExtra("newsBean", bean);
                intent.putExtra("jump", true);
                startActivity(intent);
            }
        }
    }

    @Override
    public void initListener() {


        // History tag taps search with the "history" flag set; returning true marks the tap as
        // handled.
        flow_layout.setOnTagClickListener((view, position, parent) -> {
            if (position >= list.size()) {
                return true;
            }
            content = list.get(position);
            et_content.setText(content);
            insertDB(content);
            doSearch(true, false);
            return true;
        });

        et_content.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled; returning false leaves the event
            // unconsumed for any default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(
                        getCurrentFocus()
                                .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS
                );
                // Entering exactly the app package name followed by "api debug" calls
                // CreateLogManager instead of searching.
                if (et_content.getText().toString().equals(MyApplication.getContext().getPackageName() + "api debug")) {
                    CreateLogManager.getInstance().isCreate();
                } else {
                    doSearch(false, false);
                }
                // Clearing focus after the search keeps the cursor out of the box once the
                // keyboard is hidden.
                et_content.clearFocus();
            }
            return false;
        });
        tv_refresh_hot.setOnClickListener(v -> {
            // The dialog is kept in a field because the getHotKeys callbacks cancel it on both
            // success and error.
            dialog = ProgressDialogUtils.creatProgressDialog(mContext, "加载中", true);
            dialog.show();
            getHotKeys();

        });

        tv_footer.setOnClickListener(v -> {
            String tabName = getDBName(0);
            dao.setTabName(tabName);
            // The history list is cleared only if the database delete reports success, so the
            // screen never shows less than the table holds.
            if (dao.deleteAllData()) {
                list.clear();
                showData();
            }

        });
        tv_clear_hirstory.setOnClickListener(v -> showDialog());
        iv_scan_gray.setOnClickListener(v -> {
            PermissionManager.requestCameraPermission(this, () -> startActivityForResult(new Intent(mContext, CaptureActivity.class), 0));
        });
        recyclerview.setOnRefreshListener(this);
    }

    private void showDialog() {
        // Confirmation dialog for clearing history; it cannot be dismissed by touching outside,
        // only by its two buttons.
        clearDialog = new Dialog(mContext, R.style.MyDilogTheme);
        View dialogView = Utils.inflate(R.layout.dialog_sure_clearcache);
        ((TextView) dialogView.findViewById(R.id.tv_confirm)).setText("清除");
        clearDialog.setContentView(dialogView);
        ((TextView) dialogView.findViewById(R.id.tv_confirm_delete)).setText("确认清空搜索历史？");
        TextView tv_confirm = (TextView) dialogView.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        tv_confirm.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        tv_cancel.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        tv_confirm.setOnClickListener(view -> {
            clearDialog.dismiss();
            // 删除操作
            String tabName = getDBName(0);
            dao.setTabName(tabName);
            // On a successful delete the whole history section is hidden as well as emptied,
            // unlike the footer handler, which only redraws the tags.
            if (dao.deleteAllData()) {
                list.clear();
                ll_hirtory.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                showData();
            }
        });
        tv_cancel.setOnClickListener(view -> clearDialog.dismiss());
        tv_cancel.setOnClickListener(view -> clearDialog.dismiss());
        clearDialog.setCanceledOnTouchOutside(false);
        clearDialog.show();

    }

    /**
     * Moves a word to the newest history row: an existing copy is deleted and a fresh row is
     * inserted.
     */
    private void insertDB(String word) {
        ContentValues values = new ContentValues();
        values.put("words", word);
        String keyword = values.getAsString("words");
        if (dao.isExist(keyword)) {
            int id = -1;
            // Rows are scanned in descending _id order, and id ends up as the last match seen, so
            // with duplicates the oldest matching row is the one deleted.
            Cursor cursor = db.query(getDBName(0),
                    null, null, null, null, null, "_id desc");
            while (cursor.moveToNext()) {
                if (keyword.equals(cursor.getString(cursor.getColumnIndex("words")))) {
                    id = cursor.getInt(0);
                }
            }
            cursor.close();
            // Example: rows (1,"a") and (2,"b"); insertDB("a") finds id 1, deletes it, then
            // inserts "a" as a new row after "b".
            dao.delect(id);
        }
        // The table name here matches getDBName(0), the table read back by initData and
        // commitSearch.
        db.insert("search_product", null, values);
    }


    /**
     * keyword检索结果回传事件总线
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(SearchResultEvent event) {
        // The result only fills the box and is stored in history; no search is started from this
        // event.
        et_content.setText(event.getResult());
        insertDB(event.getResult());
    }

    /**
     * Pull-to-refresh callback: reloads page 1 of the current word into serchDataAdapter.
     */
    @Override
    public void onStartRefreshing() {
        page = 1;
        Utils.OkhttpGet().url(NetApi.SEARCH).addParams("keyword", content).addParams("page", "" + page).addParams("site", "53").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("网络异常，刷新失败");
                // The refresh indicator is stopped on both error and success so the list never
                // stays stuck in the refreshing state.
                recyclerview.completeRefresh();
            }

            @Override
            public void onResponse(Call call, String response) {
                recyclerview.completeRefresh();
                // Without an adapter there is nothing to fill, so the response is dropped after
                // the spinner is stopped.
                if (serchDataAdapter == null) {
                    return;
                }
                SearchBean searchBean = Utils.fromJson(response, SearchBean.class);
                if (searchBean.getData() != null && searchBean.getData().getResult().getList() != null && searchBean.getData().getResult().getList().size() > 0) {

                    // The refreshed page replaces all existing items, after items of type "8" are
                    // filtered out.
                    serchDataAdapter.setNewData(filtrationData(searchBean.getData().getResult().getList()));

                } else {
                    showToast("刷新失败");
                }
                // The search behavior is reported after every successful response, including one
                // with no items.
                searchRequest(false, false);
            }
        });

    }




    /*
     * 数据过滤
     * */
    final ArrayList<NewsBean> filtrationData(ArrayList<NewsBean> newsBeans) {
        // Removes, in place, every item whose effective type (doc_type_real, else doc_type) is
        // "8", and returns the same list.
        for (int i = 0; i < newsBeans.size(); i++) {
            String doc = "";
            if (TextUtils.isEmpty(newsBeans.get(i).getDoc_type_real())) {
                doc = newsBeans.get(i).getDoc_type();
            } else {
                doc = newsBeans.get(i).getDoc_type_real();
            }
            if (doc.equals("8")) {
                newsBeans.remove(i);
                // Stepping i back re-checks the index that the next item has shifted into.
                // Example: types [1,8,8,2]; removing at 1 moves the second "8" to index 1, which
                // is checked again, leaving [1,2].
                i--;
            }
        }
        return newsBeans;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag", "退出 搜索主页 界面");
        if (et_content != null)
            et_content.clearFocus();
        // Closing the DAO here ends history access for this instance; init creates a new one for
        // the next instance.
        if (dao != null) dao.onClose();
        Utils.hideSoftInput(mContext, et_content);
        MyApplication.getInstance().unregisterActivity(this);

    }


    @OnClick({R.id.tv_search, R.id.rl_back})
    public void onClick(View v) {
        // Both the back button and tv_search simply close the page; searches are started from the
        // keyboard action, history tags and hot keywords.
        switch (v.getId()) {
            case R.id.rl_back:
            case R.id.tv_search:
                finish();
                break;
        }
    }


    SearchAdapter serchDataAdapter;
    private TextView tv_footer;

    /**
     * Entry point for user-started searches; the two flags record whether the word came from
     * history or from the hot list.
     */
    private void doSearch(boolean isHistoryWordUsed, boolean isRecommendWordUsed) {
        // The trimmed text becomes the shared content, so refresh and load-more later use this
        // exact word.
        content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("搜索内容不能为空");
        } else if (mLastTime == 0 || (System.currentTimeMillis() - mLastTime) > 1500) {
            commitSearch(content, isHistoryWordUsed, isRecommendWordUsed);
            // The timestamp is updated only for searches that actually run, so refused taps do not
            // extend the wait.
            mLastTime = System.currentTimeMillis();
        } else {
            showToast("搜索太快了，休息一下");
        }
    }


    /**
     * When the sensitive-word check is on, the word is sent to the server first, and history and
     * navigation happen only in the success callback.
     */
    private  void commitSearch(final String content, boolean isHistoryWordUsed, boolean isRecommendWordUsed){
        final boolean isOpenWord = MyApplication.isHaveSensitiveWord();
        if (isOpenWord) {
            Utils.OkhttpGet().url(NetApi.CHECK_WORD).addParams("site", "53").addParams("word", content).addParams("site", "53").build().execute(new StringCallback() {
                @Override
                public void onResponse(Call call, String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        String msg = jsonObject.getString("msg");
                        if (code == 200) {
                            CheckWordBean checkWordBean = Utils.fromJson(jsonObject.getString("data"), CheckWordBean.class);
                            // The word passes only if both the outer and the inner code are 200
                            // and the type is 0; otherwise the toast names the flagged word.
                            if (checkWordBean.getCode() == 200 && checkWordBean.getType() == 0) {
                                insertDB(content);
                                String tabName = getDBName(0);
                                dao.setTabName(tabName);
                                // History is reloaded from the database after insertDB so the new
                                // word shows up among the tags.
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
                                getSearchData(content, isHistoryWordUsed, isRecommendWordUsed);
                            } else {
                                showToast("检测到包含‘" + checkWordBean.getWord() + "’的敏感词，请重新编辑");
                            }
                        } else {
                            // A non-200 outer code is only logged; no message is shown and no
                            // search happens.
                            Log.e("接口报错", NetApi.CHECK_WORD + code + msg);
                        }


                    } catch (Exception e) {
                        // Any parse failure, including a missing field, is caught and logged, and
                        // the search simply stops.
                        Log.e("解析出错", e.toString());
                    }


                }

                @Override
                public void onError(Call call, Exception e) {

                }
            });
        } else {
            // With the check off, the same steps run at once on the calling thread: record, reload
            // history, open results.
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
            getSearchData(content, isHistoryWordUsed, isRecommendWordUsed);
        }
    }



    /**
     * Results are shown in SearchNewActivity, which gets the word and both source flags as extras.
     */
    private void getSearchData(String content, boolean isHistoryWordUsed, boolean isRecommendWordUsed) {
        page = 1;
        Intent intent = new Intent(this, SearchNewActivity.class);
        intent.putExtra("searchContent",content);
        intent.putExtra("isHistory",isHistoryWordUsed);
        intent.putExtra("isRecommend",isRecommendWordUsed);
        startActivity(intent);
  }

    /**
     * Binds serchDataAdapter to the list and installs item-click routing and load-more paging; the
     * adapter must already be assigned before this is called.
     */
    public void initAdapter(SearchBean result) {
        recyclerview.setAdapter(serchDataAdapter);
        serchDataAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Items that carry a non-empty button list are left alone on tap.
            if (((NewsBean) adapter.getItem(position)).getButtonlist() != null && ((NewsBean) adapter.getItem(position)).getButtonlist().size() > 0)
                return;
            NewsBean newsBean = (NewsBean) adapter.getItem(position);
            if (newsBean != null) {
                // The effective type is doc_type_real when set, otherwise doc_type, the same rule
                // filtrationData uses.
                String doc_type = TextUtils.isEmpty(newsBean.getDoc_type_real()) ? newsBean.getDoc_type() : newsBean.getDoc_type_real();
                if (!CommonUtils.isNull(doc_type) && "xxxxx".equals(doc_type)) {
                    Intent intent = new Intent(mContext, ZhuanTiActivity.class);
                    intent.putExtra("list_url", newsBean.getContentUrl());
                    startActivity(intent);
                } else if (!CommonUtils.isNull(doc_type)) {
                    if (doc_type.equals("1")) {
                        // 点击为视频新闻
                        Intent videointent = new Intent(mContext, VideoInfoIJKPlayerActivity.class);
                        videointent.putExtra("newsBean", newsBean);
                        videointent.putExtra("type", "news");
                        videointent.putExtra("channelid", newsBean.getContentID());
                        startActivity(videointent);
                    } else if (doc_type.equals("2")) {
                        // 点击为图集
                        Intent atlas_intent = new Intent(mContext, PhotoDetailActivity.class);
                        atlas_intent.putExtra("newsBean", newsBean);
                        atlas_intent.putExtra("type", "news");
                        atlas_intent.putExtra("channelid", newsBean.getContentID());
                        startActivity(atlas_intent);
                    } else if (doc_type.equals("3")) {
                        // 专题
                        CategoryMore more = new CategoryMore();
                        more.setChannelID(newsBean.getContentID());
                        more.setListUrl(newsBean.getContentUrl());
                        more.setTitle(newsBean.getTitle());
                        more.setExlink(newsBean.isExlink());
                        more.setLinkType(newsBean.getType());
                        more.setShareUrl(newsBean.getSharewapurl());
                        more.setShareImages(newsBean.getPhoto());
                        more.setShareSummary(newsBean.getContent());
                        ARouter.getInstance().build("/app/topic/RecyclerViewMoreHeadAct").withSerializable("category_more", more).greenChannel().navigation();

                    } else if (doc_type.equals("6")) {
                        Utils.sendEventBus(newsBean);
                    } else if (doc_type.equals("7")) {
                        Intent liveIntent = new Intent(mContext, NewsDetailX5WebActivity.class);
                        liveIntent.putExtra("newsBean", newsBean);
                        // The content id is overwritten with the item id before the id is passed
                        // as channelid.
                        newsBean.setContentID(newsBean.getId() + "");
                        liveIntent.putExtra("type", "news");
                        liveIntent.putExtra("channelid", newsBean.getContentID());
                        mContext.startActivity(liveIntent);
                    } else if (doc_type.equals("8")) {
                        ARouter.getInstance().build("/app/detail/JMDCanSwitchActivity").withSerializable("newsBean", newsBean).withString("type", "news").greenChannel().navigation();
                    } else if (doc_type.equals("10")) {
                        // For type "10", an audio value of exactly "1" picks the audio page; any
                        // other value, or none, picks the video collection page.
                        if (!TextUtils.isEmpty(newsBean.getAudio()) && newsBean.getAudio().equals("1")) {
                            ARouter.getInstance().build("/app/detail/FlashAudioActivity").withSerializable("newsBean", newsBean).greenChannel().navigation();
                        } else {
                            ARouter.getInstance().build("/app/detail/VideoCollectionActivity").withSerializable("newsBean", newsBean).greenChannel().navigation();
                        }
                    } else {
                        // An allowcomment of "0" opens the plain web detail page; any other value
                        // opens the page with a comment list.
                        if (!TextUtils.isEmpty(newsBean.getAllowcomment()) && newsBean.getAllowcomment().equals("0")) {
                            Intent intent = new Intent(mContext, NewsDetailX5WebActivity.class);
                            intent.putExtra("newsBean", newsBean);
                            newsBean.setContentID(newsBean.getId() + "");
                            intent.putExtra("type", "news");
                            intent.putExtra("channelid", newsBean.getContentID());
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, ScrollviewRecyclerActivity.class);
                            newsBean.setContentID(newsBean.getId() + "");
                            intent.putExtra("newsBean", newsBean);
                            intent.putExtra("type", "news");
                            intent.putExtra("channelid", newsBean.getContentID());
                            mContext.startActivity(intent);
                        }
                    }
                }
            }
        });
        serchDataAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page is raised before the request so the request asks for the next page;
            // failures below move it back.
            page += 1;
            Utils.OkhttpGet().url(NetApi.SEARCH).addParams("keyword", content).addParams("page", "" + page).addParams("site", "53").build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    showToast("网络异常，加载失败");
                    // Rolling back keeps page equal to the last page loaded. Example: loading page
                    // 2 fails, page returns to 1 and the retry asks for page 2 again.
                    page -= 1;
                   serchDataAdapter.getLoadMoreModule().loadMoreFail();
                }

                @Override
                public void onResponse(Call call, String response) {
                    LogUtil.e(TAG, "加载更多的数据:" + response);
                    SearchBean searchBean = Utils.fromJson(response, SearchBean.class);
                    if (searchBean.getCode() == 200) {
                        // A 200 response with no items means the last page was reached: load-more
                        // is ended and footers are removed.
                        if (searchBean.getData().getResult().getList() != null && searchBean.getData().getResult().getList().size() > 0) {
                            serchDataAdapter.addData(filtrationData(searchBean.getData().getResult().getList()));
                            serchDataAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            serchDataAdapter.getLoadMoreModule().loadMoreEnd();
                            if (notLoadingView == null) {
                                notLoadingView = getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) recyclerview.getParent(),false);
                            }

                            // The footer view is detached from any current parent, since a view
                            // cannot be attached to two parents.
                            ViewParent parent = notLoadingView.getParent();
                            if (parent != null) {
                                ((ViewGroup) parent).removeView(notLoadingView);
                            }
                            serchDataAdapter.removeAllFooterView();
                        }
                        searchRequest(false, false);
                    } else {
                        showToast("加载失败");
                        page -= 1;
                        serchDataAdapter.getLoadMoreModule().loadMoreFail();
                    }
                }
            });
        });

    }

    /**
     * Reports the current word, the two flags, the number of items now in the adapter and all
     * their ids, in adapter order, to RecordBehaviorController.
     */
    final void searchRequest(boolean isHistoryWordUsed, boolean isRecommendWordUsed) {
        List<String> contentIdList = new ArrayList<>();
        for (NewsBean newsBean : serchDataAdapter.getData()) {
            contentIdList.add(String.valueOf(newsBean.getId()));
        }
        RecordBehaviorController.searchRequest(content, "", isHistoryWordUsed, isRecommendWordUsed, serchDataAdapter.getData().size()
                , contentIdList.toArray(new String[contentIdList.size()]));
    }

    /**
     * Creates the loading dialog once, lazily, and reuses it; show is skipped while it is already
     * visible.
     */
    protected void showProgressDialog() {
        if (mUploadDialog == null) {
            mUploadDialog = ProgressDialogUtils.creatProgressDialog(mContext, "加载中...", false);
        }
        if (mUploadDialog != null && !mUploadDialog.isShowing()) {
            mUploadDialog.show();
        }
    }

    /**
     * Dismisses only a dialog that exists and is showing, so calling this before
     * showProgressDialog does nothing.
     */
    protected void dismiss() {
        if (mUploadDialog != null && mUploadDialog.isShowing()) {
            mUploadDialog.dismiss();
        }
    }

    /**
     * Fetches hot keywords; the response is expected to be a JSON array of objects, each with a
     * "keywords" string.
     */
    public void getHotKeys() {
        Utils.OkhttpGet().url(NetApi.HOT_KEYWORDS).addParams("site", "53").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                if (dialog != null) dialog.cancel();

            }

            @Override
            public void onResponse(Call call, String response) {
                // The "loading" dialog opened by the refresh button is closed first, whatever the
                // response holds.
                if (dialog != null) dialog.cancel();
                // Clearing first keeps a refresh from appending to the previous keywords.
                values.clear();
                try {
                    JSONArray array = new JSONArray(response);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject hotKeyword = (JSONObject) array.get(i);
                        values.add(hotKeyword.getString("keywords"));
                    }
                    hot_recyclerview.setLayoutManager(new GridLayoutManager(mContext, 2));
                    if (values != null && values.size() > 0) {
                        // With up to ten keywords and an odd count, a blank entry is added so the
                        // two-column grid has full rows. Example: 7 keywords become 8, with the
                        // last cell blank.
                        if (values != null && values.size() <= 10 && values.size() % 2 == 1) {
                            values.add(" ");
                        }
                        HotSearchAdapter hotSearchAdapter = new HotSearchAdapter(values);
                        hot_recyclerview.setAdapter(hotSearchAdapter);

                    } else {
                        // An empty array falls back to the bundled hot_search string array, copied
                        // into values.
                        String[] hot_search = getResources().getStringArray(R.array.hot_search);
                        for (int i = 0; i < hot_search.length; i++) {
                            values.add(hot_search[i]);
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    // On a malformed response only the grid layout is set, so no adapter is
                    // attached from this response.
                    hot_recyclerview.setLayoutManager(new GridLayoutManager(mContext, 2));
                }
            }
        });
    }

    /**
     * Called when the input box is cleared: hides the result list and the empty-result view and
     * shows the history section again.
     */
    @Override
    public void clearText() {
        recyclerview.setVisibility(View.GONE);
        ll_hirtory.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        rl_search_content.setVisibility(View.VISIBLE);
        rl_content_null.setVisibility(View.GONE);

    }

    /**
     * Maps a type to a history table name: 0 to "search_product", 1 to "search_meal", 2 to
     * "search_artical"; any other type returns null.
     */
    private String getDBName(int type) {
        String tableName = null;
        if (type == 0) {
            tableName = "search_product";
        } else if (type == 1) {
            tableName = "search_meal";
        } else if (type == 2) {
            tableName = "search_artical";
        }
        return tableName;
    }

    /**
     * Extra key under which the scanner result is read in onActivityResult.
     */
    private static final String DECODED_CONTENT_KEY = "codedContent";

    @Override
    public int setLayoutId() {
        return R.layout.activity_search;
    }
}
