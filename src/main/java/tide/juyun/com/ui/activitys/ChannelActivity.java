/*
 * Lets the user arrange news channels in two grids: a draggable grid of chosen channels, whose
 * leading default channels are pinned, and a grid of other channels. On start the default,
 * personal and recommended channels are fetched from the server. A logged-in user takes them as
 * given, while a guest's lists from the local database are pruned against them and topped up with
 * new recommendations. Tapping an item in the other grid, or its delete icon in the chosen grid,
 * moves it across with a bitmap snapshot animated over the window, and flags the screen as
 * changed. On close or back, a changed selection goes to the server for a logged-in user or to the
 * database for a guest, and a ChannelEvent may be posted.
 */
package tide.juyun.com.ui.activitys;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.adapter.DragAdapter;
import tide.juyun.com.adapter.OtherAdapter;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.ChannelBean;
import tide.juyun.com.bean.ChannelItem;
import tide.juyun.com.bean.event.ChannelEvent;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.db.ChannelManage;
import tide.juyun.com.db.SqliteHelper;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.view.DragGrid;
import tide.juyun.com.ui.view.OtherGridView;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.ProgressDialogUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class ChannelActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Lazily created by showProgressDialog and reused on later calls.
     */
    private ProgressDialog mUploadDialog;
    /**
     * 用户栏目对应的适配器，可以拖动
     */
    DragAdapter userAdapter;
    /**
     * 其它栏目对应的适配器
     */
    OtherAdapter otherAdapter;
    /**
     * 其它栏目GridView
     */
    @BindView(R.id.otherGridView)
    OtherGridView otherGridView;
    /**
     * 用户栏目GridView
     */
    @BindView(R.id.userGridView)
    DragGrid userGridView;
    /**
     * 保存按钮
     */
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * 是否在移动
     */
    boolean isMove = false;
    /**
     * 其它栏目的数据
     */
    ArrayList<ChannelItem> otherChannelList = new ArrayList<ChannelItem>();
    /**
     * 用户栏目数据
     */
    ArrayList<ChannelItem> userChannelList = new ArrayList<ChannelItem>();

    /**
     * Server default channels, pinned at the head of the chosen grid; their count is passed to
     * setInValindPosition and isDefaultChannel checks against them.
     */
    ArrayList<ChannelItem> defaultChannelList = new ArrayList<ChannelItem>();
    /**
     * 是否处于编辑状态
     */

    private boolean isEdit = false;

    @Override
    public void init() {
        // Logs the screen entry and records a behaviour event named after this screen.
        LogUtil.i("activity_start_tag", "进入 频道管理 界面");
        RecordBehaviorController.jumpContent("频道管理", "", "", "", true);
        // Either way the server list is requested; the flag set here picks which branch the
        // response handler runs, so it must be set before the request.
        if(Utils.checkLogin()){
            isLogin = true;
            getPersonalCategory();           //个人网络频道
        }else{
            isLogin = false;
            // A guest starts from the locally saved lists, which getPersonalCategory later prunes
            // and merges with the server data.
            userChannelList = (ArrayList<ChannelItem>) ChannelManage.getManage(getSQLHelper()).getUserChannel();
            otherChannelList = (ArrayList<ChannelItem>) ChannelManage.getManage(getSQLHelper()).getOtherChannel();
            // Cleared so the guest branch of the response rebuilds it from defaults plus the
            // surviving local channels without duplicates.
            mTotalSqlUserChannelList.clear();
            getPersonalCategory();           //个人网络频道
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_channel;
    }

    @Override
    public void initView() {
        tv_save.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        AppStyleMananger.getInstance().setBgBlueBordeShape(tv_save);
    }

    @Override
    public void initData() {

    }

    /**
     * Created on first use by getSQLHelper and kept for the activity's lifetime.
     */
    private SqliteHelper sqlHelper;

    public SqliteHelper getSQLHelper() {
        if (null == sqlHelper) {
            sqlHelper = new SqliteHelper(ChannelActivity.this);
        }
        return sqlHelper;
    }

    private boolean isLogin = false;

    /**
     * Union of the server's default, personal and recommended channels, used only to tell which
     * locally saved channels still exist.
     */
    private ArrayList<ChannelItem> mNewTotalChannelList = new ArrayList<ChannelItem>();

    /**
     * List actually handed to the chosen-grid adapter: defaults followed by the user's channels;
     * for a logged-in user it is the same object as userChannelList.
     */
    private ArrayList<ChannelItem> mTotalSqlUserChannelList = new ArrayList<ChannelItem>();

    private void getPersinalCategoryFormSQL() {
        // Builds the grids from the database alone, with the pinned position count taken from the
        // stored default channels.
        userChannelList = (ArrayList<ChannelItem>) ChannelManage.getManage(getSQLHelper()).getUserChannel();
        otherChannelList = (ArrayList<ChannelItem>) ChannelManage.getManage(getSQLHelper()).getOtherChannel();
        defaultChannelList = (ArrayList<ChannelItem>) ChannelManage.getManage(getSQLHelper()).getDefaultChannel();
        userGridView.setInValindPosition(defaultChannelList.size());

        initAdapter(mTotalSqlUserChannelList, defaultChannelList, otherChannelList);
    }

    @Override
    public void initListener() {
        // Keeps the button text and isEdit in step when the grid itself shows or hides delete
        // icons; showing them also flags a change so closing saves.
        userGridView.setOnShowDeleteIconListener(new DragGrid.onShowDeleteIconListener() {
            @Override
            public void onShowDeleteIcon(boolean isShow) {
                if (isShow) {
                    isEdit = true;
                    tv_save.setText("完成");
                    isChange = true;
                } else {
                    isEdit = false;
                    tv_save.setText("编辑");
                }
            }
        });

        // Toggles edit mode by hand; nothing happens until initAdapter has created userAdapter,
        // i.e. before the server response arrives.
        tv_save.setOnClickListener(v -> {
            if (isEdit && userAdapter != null) {
                isEdit = false;
                tv_save.setText("编辑");
                userAdapter.hideDeleteIcon(true);
                userAdapter.showDeleteIcon(false);
                userAdapter.notifyDataSetChanged();
            } else if (userAdapter != null) {
                isEdit = true;
                tv_save.setText("完成");
                isChange = true;
                userAdapter.hideDeleteIcon(false);
                userAdapter.showDeleteIcon(true);
                userAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * GridView 的onItemClick事件
     *
     * @param parent
     * @param view
     * @param position 当前选择条目的Position
     * @param id       item条目的id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
        // 如果点击的时候，之前动画还没结束，那么就让点击事件无效
        if (isMove) {
            return;
        }
        switch (parent.getId()) {
            case R.id.otherGridView:
                // Snapshot bitmap of the tapped cell; it is this image, not the cell, that flies
                // across.
                final ImageView moveImageView = getView(view);
                if (moveImageView != null) {
                    TextView newTextView = (TextView) view.findViewById(R.id.text_item);
                    final int[] startLocation = new int[2];
                    // Start point of the flight is the item's text view in window coordinates.
                    newTextView.getLocationInWindow(startLocation);
                    final ChannelItem channel = ((OtherAdapter) parent.getAdapter()).getItem(position);// 获取点击的频道内容
                    // The new entry is added hidden so it does not appear at its target before the
                    // flying image lands; moveAnim's end handler makes it visible.
                    userAdapter.setVisible(false);
                    //添加到最后一个
                    channel.setNewItem(1);
                    userAdapter.addItem(channel);
                    // The 50 ms delay gives the grid time to lay out the added cell, so its last
                    // visible child is the new item and serves as the end point; any failure
                    // there, such as a null child, is swallowed and no animation runs.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            try {
                                int[] endLocation = new int[2];
                                // 获取终点的坐标
                                userGridView.getChildAt(userGridView.getLastVisiblePosition()).getLocationInWindow(endLocation);
                                moveAnim(moveImageView, startLocation, endLocation, otherGridView, true);
                                // Marks the tapped position in the other grid for removal; the
                                // actual removal happens in moveAnim's end handler via
                                // otherAdapter.remove().
                                otherAdapter.setRemove(position);
                            } catch (Exception localException) {
                            }
                        }
                    }, 50L);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 点击ITEM移动动画
     *
     * @param moveView
     * @param startLocation
     * @param endLocation
     * @param clickGridView 当前点击的GridView
     * @param isadd 是否为添加到用户栏目
     */
    private void moveAnim(final View moveView, int[] startLocation, int[] endLocation, final GridView clickGridView, final boolean isadd) {
        // Location of the snapshot view before it is placed in the overlay; getMoveView uses it as
        // the margins.
        int[] initLocation = new int[2];
        // 获取传递过来的VIEW的坐标
        moveView.getLocationInWindow(initLocation);
        // 得到要移动的VIEW,并放入对应的容器中
        final ViewGroup moveViewGroup = getMoveViewGroup();
        final View mMoveView = getMoveView(moveViewGroup, moveView, initLocation);
        // 创建移动动画
        TranslateAnimation moveAnimation = new TranslateAnimation(startLocation[0], endLocation[0], startLocation[1], endLocation[1]);
        moveAnimation.setDuration(300L);// 动画时间
        // 动画配置
        AnimationSet moveAnimationSet = new AnimationSet(true);
        moveAnimationSet.setFillAfter(true);// 动画效果执行完毕后，View对象保留在终止的位置
        moveAnimationSet.addAnimation(moveAnimation);
        mMoveView.startAnimation(moveAnimationSet);
        // The listener is attached after startAnimation but before the first frame is drawn, so
        // onAnimationStart still fires and sets isMove.
        moveAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // 移动过程中再次点击上下的item,不起作用
                isMove = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // The source grid decides the direction: from the chosen grid (DragGrid) the other
                // grid's new item is revealed and the chosen grid's marked item removed; otherwise
                // the reverse.
                if (clickGridView instanceof DragGrid) {
                    otherAdapter.setVisible(true);
                    otherAdapter.notifyDataSetChanged();
                    userAdapter.remove();
                } else {
                    userAdapter.setVisible(true);
                    userAdapter.notifyDataSetChanged();
                    otherAdapter.remove();
                }
                //延迟移除移动的View
                new Handler(Looper.getMainLooper()).postDelayed(() -> moveViewGroup.removeView(mMoveView), 100);
                isMove = false;
                // Only an add into the chosen grid switches on edit mode and delete icons, and
                // marks the screen as changed.
                if (isadd) {
                    isEdit = true;
                    tv_save.setText("完成");
                    userGridView.setShowDelete();
                    isChange = true;
                }
            }
        });
    }

    /**
     * 获取移动的VIEW，放入对应ViewGroup布局容器
     *
     * @param viewGroup
     * @param view
     * @param initLocation
     * @return
     */
    private View getMoveView(ViewGroup viewGroup, View view, int[] initLocation) {
        // The initial window coordinates become left and top margins, placing the view at that
        // point inside the full-window overlay.
        int x = initLocation[0];
        int y = initLocation[1];
        viewGroup.addView(view);
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        mLayoutParams.leftMargin = x;
        mLayoutParams.topMargin = y;
        view.setLayoutParams(mLayoutParams);
        return view;
    }

    /**
     * 创建移动的ITEM对应的ViewGroup布局容器
     */
    private ViewGroup getMoveViewGroup() {
        // The overlay is attached to the window's decor view so it sits above the whole layout.
        ViewGroup moveViewGroup = (ViewGroup) getWindow().getDecorView();
        LinearLayout moveLinearLayout = new LinearLayout(this);
        moveLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        moveViewGroup.addView(moveLinearLayout);
        return moveLinearLayout;
    }

    private ImageView getView(View view) {
        // The old cache is dropped so the snapshot reflects the cell's current look; createBitmap
        // copies it so the image stays valid once the cache is disabled again.
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);
        Bitmap cache = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        ImageView iv = new ImageView(this);
        iv.setImageBitmap(cache);
        return iv;
    }

    /**
     * Linear scan comparing channel strings; items whose channel is null never match, and an empty
     * default list always gives false.
     */
    private boolean isDefaultChannel(String channel) {
        for (ChannelItem item : defaultChannelList) {
            if (item.getChannel() != null && item.getChannel().equals(channel)) {
                return true;
            }
        }
        return false;
    }

    // 这这保存到数据库
    private void saveChannel() {
        // 判断是否走后台获取个人频道
        if (Utils.checkLogin()) {
            submitPersonalCategory();
        } else {
            // The database is wiped first, so both lists are rewritten in full rather than merged.
            ChannelManage.getManage(getSQLHelper()).deleteAllChannel();

            ArrayList<ChannelItem> userChannelList = new ArrayList<ChannelItem>();
            if (userAdapter != null && userAdapter.getChannnelLst() != null) {
                for (ChannelItem channelItem : userAdapter.getChannnelLst()) {
                    // Default channels are left out of the saved user list because they are
                    // re-added from the server on the next load.
                    if (defaultChannelList != null && !isDefaultChannel(channelItem.getChannel())) {
                        userChannelList.add(channelItem);
                    }
                }
            }
            ChannelManage.getManage(getSQLHelper()).saveUserChannel(userChannelList);
            if (otherAdapter != null && otherAdapter.getChannnelLst() != null) {
                ChannelManage.getManage(getSQLHelper()).saveOtherChannel(otherAdapter.getChannnelLst());
            }
            if (userAdapter != null && userAdapter.getChannnelLst() != null) {
                LogUtil.e(Tag, "mDefaultChannelCount=" + mDefaultChannelCount + "---userAdapter.getChannnelLst()==" + userAdapter.getChannnelLst().size());
                // mDefaultChannelCount is the chosen-list size when the adapter was built; a
                // different size means channels were added or removed, so an event is posted. E.g.
                // built with 6, closed with 7: event sent.
                if (mDefaultChannelCount != userAdapter.getCount()) {
                    Utils.sendEventBus(new ChannelEvent("sucess"));
                } else {
                    // With an unchanged size, a change is detected only when the item at index 3
                    // differs from userChannelListFirstStr; lists of three or fewer items post
                    // nothing in this case.
                    if (userAdapter.getCount() > 3) {
                        LogUtil.e(Tag, "userChannelListFirstStr==" + userChannelListFirstStr + "--userAdapter.getItem(3).channel==" + userAdapter.getItem(3).channel);
                        if (!userChannelListFirstStr.equals(userAdapter.getItem(3).channel)) {
                            Utils.sendEventBus(new ChannelEvent("sucess"));
                        }
                    }
                }
            }
            finish();
        }

    }

    /**
     * Fetches default, personal and recommended channels for the site from the server using the
     * stored token and session; a network error does nothing, leaving the grids unbuilt.
     */
    public void getPersonalCategory() {
        Utils.OkhttpGet()
                .url(NetApi.PERSONAL_CATEGORY)
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");
                            // Any code other than 200 is only logged, and a parse failure is
                            // caught and logged, so in both cases no adapter is created.
                            if (code == 200) {
                                ChannelBean channelBean = Utils.fromJson(jsonObject.getString("data"), ChannelBean.class);
                                if (channelBean != null && channelBean.getResult() != null) {
                                    // The branch follows the login state recorded in init, not a
                                    // fresh check.
                                    if (isLogin) {
                                        userChannelList.clear();
                                        defaultChannelList.clear();
                                        otherChannelList.clear();
                                        mTotalSqlUserChannelList.clear();
                                        if (channelBean.getResult().getDefaults() != null && channelBean.getResult().getDefaults().size() > 0) {
                                            userChannelList.addAll(channelBean.getResult().getDefaults());
                                            defaultChannelList.addAll(channelBean.getResult().getDefaults());
                                            // The number of defaults marks how many leading
                                            // positions of the chosen grid stay fixed.
                                            userGridView.setInValindPosition(defaultChannelList.size());
                                        }
                                        if (channelBean.getResult().getPersonal() != null) {
                                            userChannelList.addAll(channelBean.getResult().getPersonal());
                                            // Recorded for saveChannel's unchanged-size
                                            // comparison; here it is the first entry of the
                                            // combined list, which is a default when defaults
                                            // exist.
                                            userChannelListFirstStr = userChannelList.get(0).getChannel();           //用户的第一个频道
                                        }
                                        if (channelBean.getResult().getRecommend() != null) {
                                            otherChannelList.addAll(channelBean.getResult().getRecommend());
                                        }
                                        // Aliases the same list object, so later changes to one
                                        // show in the other.
                                        mTotalSqlUserChannelList = userChannelList;
                                        initAdapter(userChannelList, defaultChannelList, otherChannelList);
                                    } else {
                                        mNewTotalChannelList.clear();
                                        ArrayList<ChannelItem> recommend = new ArrayList<ChannelItem>();
                                        if (channelBean.getResult().getDefaults() != null && channelBean.getResult().getDefaults().size() > 0) {
                                            //获取移动端控制的总的频道列表
                                            mNewTotalChannelList.addAll(channelBean.getResult().getDefaults());
                                            defaultChannelList.clear();
                                            defaultChannelList.addAll(channelBean.getResult().getDefaults());
                                            //自己之前频道里面初始化默认频道数据
                                            mTotalSqlUserChannelList.addAll(channelBean.getResult().getDefaults());
                                        }
                                        if (channelBean.getResult().getPersonal() != null) {
                                            mNewTotalChannelList.addAll(channelBean.getResult().getPersonal());
                                        }
                                        if (channelBean.getResult().getRecommend() != null) {
                                            mNewTotalChannelList.addAll(channelBean.getResult().getRecommend());
                                            recommend.addAll(channelBean.getResult().getRecommend());
                                        }
                                        if (userChannelList != null && userChannelList.size() > 0) {
                                            //去掉本地保存但已不在总频道列表中的频道
                                            for (int i = userChannelList.size() - 1; i >= 0; i--) {
                                                // Iterating from the end keeps indices valid while
                                                // removing; the test is a substring search of the
                                                // channel in the combined list's toString text.
                                                if (!mNewTotalChannelList.toString().contains(userChannelList.get(i).getChannel())) {
                                                    userChannelList.remove(i);
                                                }
                                            }
                                            if (userChannelList != null && userChannelList.size() > 0) {
                                                // Taken after pruning, so it reflects the first
                                                // surviving local channel.
                                                userChannelListFirstStr = userChannelList.get(0).getChannel();           //用户的第一个频道
                                            }
                                            mTotalSqlUserChannelList.addAll(userChannelList);
                                        }
                                        if (otherChannelList != null && otherChannelList.size() > 0) {
                                            //去掉本地保存但已不在总频道列表中的频道
                                            for (int i = otherChannelList.size() - 1; i >= 0; i--) {
                                                // Same pruning for the guest's other channels.
                                                if (!mNewTotalChannelList.toString().contains(otherChannelList.get(i).getChannel())) {
                                                    otherChannelList.remove(i);
                                                }
                                            }
                                        }
                                        //把推荐频道中两个列表里都没有的频道添加到其它栏目
                                        if (recommend.size() > 0) {
                                            for (int i = 0; i < recommend.size(); i++) {
                                                // Each recommended item is reset to unselected
                                                // before it may be added.
                                                recommend.get(i).setSelected(0);       //默认全部没有选中
                                                // A recommendation is added only when neither list's
                                                // text already contains its channel, so repeated
                                                // loads do not duplicate entries.
                                                if (!otherChannelList.toString().contains(recommend.get(i).getChannel())
                                                        && !userChannelList.toString().contains(recommend.get(i).getChannel())) {
                                                    otherChannelList.add(recommend.get(i));
                                                }
                                            }
                                        }
                                        initAdapter(mTotalSqlUserChannelList, defaultChannelList, otherChannelList);
                                    }
                                }
                            } else {
                                Log.e("接口报错", NetApi.PERSONAL_CATEGORY + ": " + code + msg);
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());
                        }
                    }
                });
    }

    private int mDefaultChannelCount = 0;           //mTotalSqlUserChannelList默认的数量

    private String userChannelListFirstStr = "";       //mTotalSqlUserChannelList的第一个频道

    private boolean isChange = false;        //这个界面做了其他操作

    private void initAdapter(ArrayList<ChannelItem> mTotalSqlUserChannelList, ArrayList<ChannelItem> defaultChannelList, ArrayList<ChannelItem> otherChannelList) {
        //获取默认请求的频道
        if (mTotalSqlUserChannelList != null) {
            // Baseline size saveChannel compares against to decide whether to post a ChannelEvent.
            mDefaultChannelCount = mTotalSqlUserChannelList.size();
        }
        // The adapter gets the grid and the default list so it can treat pinned defaults apart
        // from the rest.
        userAdapter = new DragAdapter(this, mTotalSqlUserChannelList, userGridView, defaultChannelList);
        if (defaultChannelList != null && defaultChannelList.size() > 0) {
            userGridView.setInValindPosition(defaultChannelList.size());
        }
        userGridView.setAdapter(userAdapter);
        otherAdapter = new OtherAdapter(this, otherChannelList);
        otherGridView.setAdapter(otherAdapter);
        //设置GRIDVIEW的ITEM的点击监听
        otherGridView.setOnItemClickListener(this);
        userGridView.setOnItemClickListener(this);

        userAdapter.setOnDelecteItemListener((cancelClickPosition, mView, parent) -> {
            //position为 0 的不可以进行任何操作
            if (cancelClickPosition != 0) {
                View childAt = userGridView.getChildAt(cancelClickPosition);
                final ImageView moveImageView = getView(childAt);
                if (moveImageView != null) {
                    TextView newTextView = (TextView) childAt.findViewById(R.id.text_item);
                    final int[] startLocation = new int[2];
                    newTextView.getLocationInWindow(startLocation);
                    final ChannelItem channel = userAdapter.getItem(cancelClickPosition);// 获取点击的频道内容
                    // Mirrors onItemClick in reverse: the item is added to the other grid hidden,
                    // and the chosen grid is told a deletion is in progress.
                    otherAdapter.setVisible(false);
                    //删除
                    userAdapter.setIsDeleteing(true);
                    otherAdapter.addItem(channel);
                    // After 50 ms the other grid's last visible child, the newly added item, is
                    // the end point; failures are swallowed.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            try {
                                int[] endLocation = new int[2];
                                // 获取终点的坐标
                                otherGridView.getChildAt(otherGridView.getLastVisiblePosition()).getLocationInWindow(endLocation);
                                moveAnim(moveImageView, startLocation, endLocation, userGridView, false);
                                // Marks the position for removal; moveAnim's end handler calls
                                // userAdapter.remove() because the source is the DragGrid.
                                userAdapter.setRemove(cancelClickPosition);
                            } catch (Exception localException) {
                            }
                        }
                    }, 50L);
                }
            }
        });

        // Starting a drag reveals the save button.
        userAdapter.setOnStartDragingListener(() -> {
            tv_save.setVisibility(View.VISIBLE);
        });
    }

    @OnClick({R.id.iv_close})
    public void OnClick(View view) {
        if (view.getId() == R.id.iv_close) {
            // Unchanged screens just close; otherwise saveChannel stores the selection and
            // finishes the activity.
            if (isChange) {
                saveChannel();
            } else {
                finish();
            }
        }
    }

    private void submitPersonalCategory() {
        // Builds a comma-separated list of the non-default chosen channels; the last index never
        // gets a comma. E.g. [d1, a, b] with d1 default gives "a,b".
        String channels = new String();
        if (userAdapter != null && userAdapter.getChannnelLst() != null) {
            for (int i = 0; i < userAdapter.getChannnelLst().size(); i++) {
                if (i >= userAdapter.getChannnelLst().size() - 1) {
                    if (!isDefaultChannel(userAdapter.getChannnelLst().get(i).getChannel())) {
                        channels += userAdapter.getChannnelLst().get(i).getChannel();
                    }                                                               //最后一个不加 ,
                } else {
                    if (!isDefaultChannel(userAdapter.getChannnelLst().get(i).getChannel())) {
                        channels += userAdapter.getChannnelLst().get(i).getChannel() + ",";
                    }
                }
            }
            LogUtil.e(Tag, "走提交频道了。。。" + channels);

            // Sent as a GET with the joined string as the id parameter.
            Utils.OkhttpGet()
                    .url(NetApi.PERSONAL_CATEGORY_SUBMIT)
                    .addParams("site", "53")
                    .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .addParams("id", channels)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // On a network error the activity closes without posting an event.
                            finish();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.getInt("code");
                                String msg = jsonObject.getString("msg");
                                if (code == 200) {
                                    // Only a 200 response posts the event; other codes and parse
                                    // errors are logged, and the activity finishes in every case.
                                    Utils.sendEventBus(new ChannelEvent("sucess"));
                                } else {
                                    Log.e("接口报错", NetApi.PERSONAL_CATEGORY_SUBMIT + ": " + code + msg);
                                }
                            } catch (Exception e) {
                                Log.e("解析错误", e.getMessage());
                            }
                            finish();
                        }
                    });
        } else {
            // Without an adapter nothing is sent and the screen simply closes.
            finish();
        }
    }

    protected void showProgressDialog() {
        // The dialog is built once and not cancelable; later calls only show it again when hidden.
        if (null == mUploadDialog) {
            mUploadDialog =
                    ProgressDialogUtils.creatProgressDialog(mContext, "提交中...", false);
        }
        if (mUploadDialog != null && !mUploadDialog.isShowing()) {
            mUploadDialog.show();
        }
    }

    protected void dismiss() {
        if (null != mUploadDialog
                && mUploadDialog.isShowing()) {
            // Skipped once the activity is destroyed, as dismissing then would act on a dead
            // window.
            if (!isDestroyed())
                mUploadDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Saves first when changed; the superclass call then finishes the activity as usual.
        if (isChange) {
            saveChannel();
        }
        super.onBackPressed();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key when something changed, so the superclass's own
        // back handling does not run for it; saveChannel closes the screen instead.
        if (keyCode == KeyEvent.KEYCODE_BACK && isChange) {
            saveChannel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logs leaving the screen, matching the entry log in init.
        LogUtil.i("activity_start_tag", "退出 频道管理 界面");
    }
}
