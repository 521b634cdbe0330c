/*
 * Adapts a list of NewsBean items to many row layouts in a RecyclerView and hands each row's
 * binding to a per-type holder helper. The type delegate picks a type in a fixed order of checks:
 * mini-program href, flag fields, doc_type_real with item_type, and then module_type. convert then
 * switches on that type. The holders share several pieces of state: article info looked up by
 * content ID, the set of clicked positions, the video row positions rebuilt whenever a new list is
 * set, and the position of the playing video. Clicks go through onItemClick, which logs the click,
 * stops playback and navigates.
 */
package tide.juyun.com.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tide.juyun.com.adapter.viewholder.AppletHolder;
import tide.juyun.com.adapter.viewholder.AutoRecommendHolder;
import tide.juyun.com.adapter.viewholder.ButtonHolder;
import tide.juyun.com.adapter.viewholder.CommunityHolder;
import tide.juyun.com.adapter.viewholder.LargeImageViewHolder;
import tide.juyun.com.adapter.viewholder.NoticeHolder;
import tide.juyun.com.adapter.viewholder.SectionHolder;
import tide.juyun.com.adapter.viewholder.SingleImageHolder;
import tide.juyun.com.adapter.viewholder.SmallVideoHolder;
import tide.juyun.com.adapter.viewholder.SpecialHolder;
import tide.juyun.com.adapter.viewholder.ThreeImageHolder;
import tide.juyun.com.adapter.viewholder.ToppingHolder;
import tide.juyun.com.adapter.viewholder.WeexHolder;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.manager.GlobalAliPlayerManager;
import tide.juyun.com.router.RouterManager;
import tide.juyun.com.ui.view.LikeView;
import tide.juyun.com.utils.Utils;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

public class NewsAdapterHeadN extends BaseDelegateMultiAdapter<NewsBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Article info keyed by each info bean's global ID as a string, while convert and onItemClick
     * look entries up by the item's content ID, so an entry only applies where the two values are
     * equal.
     */
    private Map<String, ArticalInfoResponse.ArticalInfoBean> articalInfoResponseMap = new HashMap<>();
    /**
     * Adapter positions the user has clicked, set to true in onItemClick and passed to the
     * holders; emptied whenever a new list is set.
     */
    private Map<Integer, Boolean> selectPos = new HashMap<>();

    private AppCompatActivity activity;
    private boolean isAuto = false;
    private boolean watch = false;
    private boolean isRecommend = false;
    private String channelId = "";
    private String channelName = "";
    private boolean isCompanyHome = false;
    /**
     * Indices of items whose doc_type_real is "1" and item_type is "2", rebuilt by setNewInstance
     * and setNewList and handed to the large-image holder.
     */
    private List<Integer> videoItemPosList = new ArrayList<>();
    /**
     * Holds the holder created for the most recent type 2 bind; each such bind replaces it.
     */
    LargeImageViewHolder largeImageViewHolder;
    private OnVideoCompleteListener onCompleteListener;

    private OnVideoStartListener onVideoStartListener;

    public void setWatch(boolean isWatch) {
        this.watch = isWatch;
    }

    public boolean isWatch() {
        return watch;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public void setChannelInfo(String channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }

    public void setCompanyHome(boolean companyHome) {
        isCompanyHome = companyHome;
    }

    /**
     * @ItemType -1      投稿
     * @ItemType -2      公告
     * @ItemType -3      自动播放推荐
     * @ItemType -4      贴子
     * @ItemType -5      sectionTitle
     * @ItemType -6      小程序
     * @ItemType 0       单图
     * @ItemType 1       三图
     * @ItemType 2       大图视频
     * @ItemType 3       单图
     * @ItemType 4       按钮
     */
    public NewsAdapterHeadN(boolean auto) {
        super();
        //多布局
        isAuto = auto;
        // The checks run in priority order and the first match wins, so a mini-program href
        // overrides the baoliao, notice and recommend flags, and those flags override every
        // numeric field.
        setMultiTypeDelegate(new BaseMultiTypeDelegate<NewsBean>() {
            @Override
            public int getItemType(List<? extends NewsBean> data, int position) {
                int itemType = 0;
                NewsBean newsBean = data.get(position);
                // A mini-program link shown with displayForm "3" renders as an ordinary
                // single-image row (0); any other display form uses the applet layout (-6).
                if (newsBean.getHref() != null && newsBean.getHref().contains("xiaochengxu")) {
                    if (newsBean.getDisplayForm() != null && newsBean.getDisplayForm().equals("3")) {
                        return 0;// 单图模式
                    }
                    return -6;
                }
                //投稿的item在此判断
                if (newsBean.isBaoliao()) {
                    itemType = -1;
                    return itemType;
                }
                //公告
                if (newsBean.isNotice()) {
                    itemType = -2;
                    return itemType;
                }
                //自动播放推荐
                if (newsBean.isRecommen()) {
                    itemType = -3;
                    return itemType;
                }
                //doc_type_real 4-直播  9-贴子
                int doc_type_real = -1;
                // Integer.parseInt throws NumberFormatException when doc_type_real is not numeric,
                // so the field must hold digits or be empty.
                if (!TextUtils.isEmpty(newsBean.getDoc_type_real()))
                    doc_type_real = Integer.parseInt(newsBean.getDoc_type_real());

                String item_type = newsBean.getItem_type();
                //普通
                if (doc_type_real != -1) {
                    //帖子（社区）
                    if (doc_type_real == 9) {
                        itemType = -4;
                        return itemType;
                    }
                    // Examples: item_type empty or "0" gives 0, item_type "2" gives 2 (large
                    // image), and item_type "5" is remapped to -5 (section title) rather than 5;
                    // any other value is used as parsed.
                    if (TextUtils.isEmpty(item_type) || item_type.equals("0")) {
                        itemType = 0;
                    } else if (item_type.equals("5")) {
                        itemType = -5;//sectionTitle
                    } else {
                        itemType = Integer.parseInt(item_type);
                    }
                } else {//收藏、最新阅读、推荐、专题列表
                    // This branch runs only when doc_type_real is empty. Here module_type alone
                    // decides the layout, and an empty module_type is shown as a section title.
                    if (TextUtils.isEmpty(newsBean.getModule_type())) {
                        itemType = -5;//sectionTitle
                        return itemType;
                    }
                    if (newsBean.getModule_type().equals("3")) {//新闻
                        itemType = 4;
                        return itemType;
                    } else if (newsBean.getModule_type().equals("5")) {//专题
                        // A special topic with displayStyle "3" uses the single-image row instead
                        // of the special-topic layout (35).
                        if (newsBean.getDisplayStyle()!=null && newsBean.getDisplayStyle().equals("3")){//单图模式，需特殊处理。（公司首页-专题）
                            itemType = 0;
                            return itemType;
                        }
                        itemType = 35;
                        return itemType;
                    } else if (newsBean.getModule_type().equals("4")) {//直播
                        itemType = -3;
                        return itemType;
                    } else {//专辑0
                        // Module type "0" takes its row type straight from item_type, which must
                        // then parse as an integer.
                        if (newsBean.getModule_type().equals("0")) {
                            itemType = Integer.parseInt(item_type);
                            return itemType;
                        }

                        if (newsBean.getModule_type().equals("101")) {//topping
                            itemType = 101;
                            return itemType;
                        }

                        // Any numeric module type above 101 falls into the shared type 100, which
                        // convert binds with WeexHolder.
                        if (Integer.parseInt(newsBean.getModule_type()) > 101) {
                            //小程序
                            itemType = 100;
                            return itemType;
                        }
                    }
                    // Remaining module types are shifted by 30. For example "1" gives 31, "2"
                    // gives 32 (notice) and "6" gives 36 (small video). "3", "4" and "5" never get
                    // here because they were handled above.
                    itemType = Integer.parseInt(newsBean.getModule_type()) + 30;
                }

                return itemType;
            }
        });

        // Each type returned above needs a layout registered here. Types -1 and -5 share the plain
        // text layout, types 0 and 3 share the single-image layout, and several high types share
        // the small-video layout.
        getMultiTypeDelegate()   // 多布局
                .addItemType(-1, R.layout.item_text_view)// 投稿
                .addItemType(-2, R.layout.item_holder_notice)// 公告
                .addItemType(-3, R.layout.item_recommend_list)// 推荐
                .addItemType(-4, R.layout.item_holder_tiezi_layout)// 贴子
                .addItemType(-5, R.layout.item_text_view)// sectionTitle
                .addItemType(-6, R.layout.item_vx_applet)// 小程序
                .addItemType(0, R.layout.item_holder_image_single)// 单图模式
                .addItemType(1, R.layout.item_holder_three_layout)//三图模式
                .addItemType(2, R.layout.item_holder_image_large)
                .addItemType(3, R.layout.item_holder_image_single)
                .addItemType(4, R.layout.item_holder_button_layout)
                .addItemType(6, R.layout.layout_section_item)//分组

                .addItemType(31, R.layout.item_recommend_list)// 推荐
                .addItemType(32, R.layout.item_holder_notice)// 公告
                .addItemType(35, R.layout.item_holder_special)// 专题
                .addItemType(36, R.layout.item_holder_small_video)// 跳视频
                .addItemType(37, R.layout.item_holder_small_video)//直播（无用处）
                .addItemType(101, R.layout.item_holder_small_video)//TOPPING
                .addItemType(100, R.layout.item_holder_small_video);//小程序
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    /**
     * Partial-refresh overload that runs when a payload is supplied. It only acts on type 2 rows
     * that have an article info entry, and it updates the like button and media header without a
     * full rebind.
     */
    @Override
    protected void convert(BaseViewHolder helper, NewsBean item, List<?> payloads) {
        // The company label prefers showcompany and falls back to showcompanyinfo; it stays an
        // empty string when both are empty.
        String inShowcompany = "";
        if (!TextUtils.isEmpty(item.getShowcompany())) {
            inShowcompany = item.getShowcompany();
        } else {
            if (!TextUtils.isEmpty(item.getShowcompanyinfo()))
                inShowcompany = item.getShowcompanyinfo();
        }
        final String showcompany = inShowcompany;
        if (helper.getItemViewType() == 2 && articalInfoResponseMap.get(item.getContentID()) != null) {
            ArticalInfoResponse.ArticalInfoBean articalInfoBean = articalInfoResponseMap.get(item.getContentID());
            int watchStatus = articalInfoBean.getWatchStatus();
            String photo = articalInfoBean.getPhoto();
            String title = articalInfoBean.getTitle();
            String date = articalInfoBean.getDate();
            LikeView btnZan = helper.getView(R.id.likeButton);
            // The like state is on when zanstatus is non-zero, and the count is passed in as a
            // string.
            btnZan.setLike(articalInfoResponseMap.get(item.getContentID()).getZanstatus() != 0, "" + articalInfoResponseMap.get(item.getContentID()).getZancount());
            Utils.setMediaHead(activity, watch, helper, showcompany, photo, title, date, item.getJuxian_companyid(), watchStatus, isCompanyHome, null);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        Log.d("D231S", "---1:" + item.getTitle() + "---:" + helper.getItemViewType());

        // Only the cases that call onItemClick install the shared click handler. Other types, such
        // as notices, buttons, topping and small video, leave click handling to their holders or
        // have none.
        switch (helper.getItemViewType()) {
            case -3:
                AutoRecommendHolder.getInstance().bindView(getContext(), activity, helper, item, this);
                break;
            case -2:
            case 32:
                // The notice holder is created fresh for each bind, while most other types reuse a
                // singleton obtained from getInstance.
                NoticeHolder noticeHolder = new NoticeHolder();
                noticeHolder.bindView(getContext(), helper, false, item, this);
                break;
            case 0:
                onItemClick(helper, item);
                SingleImageHolder.getInstance().bindView(getContext(), helper, isAuto, item, selectPos, articalInfoResponseMap.get(item.getContentID()), isRecommend, this);
                break;
            case 1:
                onItemClick(helper, item);
                ThreeImageHolder.getInstance().bindView(getContext(), helper, isAuto, item, selectPos, articalInfoResponseMap.get(item.getContentID()), isRecommend, this);
                break;
            case 2:
                onItemClick(helper, item);
                // A new large-image holder is configured with the adapter's current recommend,
                // channel and company flags before each bind. Its like callbacks are forwarded to
                // zanButtonListener and dropped while that listener is null.
                largeImageViewHolder = new LargeImageViewHolder();
                largeImageViewHolder.setRecommend(isRecommend);
                largeImageViewHolder.setChannelInfo(channelId, channelName);
                largeImageViewHolder.setCompanyHome(isCompanyHome);
                //大图
                largeImageViewHolder.setZanButtonListener(new LargeImageViewHolder.ZanButtonListener() {
                    @Override
                    public void login() {
                        if (zanButtonListener != null)
                            zanButtonListener.login();
                    }

                    @Override
                    public void doZan(int pos, String globalID) {
                        if (zanButtonListener != null)
                            zanButtonListener.doZan(pos, globalID);
                    }

                    @Override
                    public void dong(View view) {
                        if (zanButtonListener != null)
                            zanButtonListener.dong(view);
                    }
                });
                largeImageViewHolder.bindView(getContext(), helper, isAuto, item, selectPos, articalInfoResponseMap.get(item.getContentID()), this, onCompleteListener, onVideoStartListener, videoItemPosList);
                break;
            case 3:
                onItemClick(helper, item);
                SingleImageHolder.getInstance().bindView(getContext(), helper, isAuto, item, selectPos, articalInfoResponseMap.get(item.getContentID()), isRecommend, this);
                break;
            case 4:
                ButtonHolder.getInstance().bindView(getContext(), helper, item);
                break;
            case 35:
                onItemClick(helper, item);
                SpecialHolder.getInstance().bindView(getContext(), helper, item);
                break;
            case 100:
                WeexHolder.getInstance().bindView(getActivity(), helper, item);
                break;
            case 101:
                //TOPPING
                ToppingHolder.getInstance().bindView(getActivity(), helper, item, zhidingView);
                break;
            case 6:
                onItemClick(helper, item);
                SectionHolder.getInstance().bindView(getContext(), helper, item);
                break;
            case -4:
                CommunityHolder.getInstance().bindView(getContext(), activity, helper, item, this);//社区
                onItemClick(helper, item);
                break;
            case -5:
                // The title id comes from a different R class than the layouts registered in the
                // constructor.
                TextView textView = helper.getView(cn.aldavio.R.id.tv_title);
                textView.setText(item.getTitle());
                break;
            case -6:
                onItemClick(helper, item);
                AppletHolder.getInstance().bindView(getContext(), helper, item);
                break;
            case 36:
                SmallVideoHolder.getInstance().bindView(getActivity(), helper, item);
                break;
        }
    }

    @Override
    public void setNewData(List<NewsBean> data) {
        super.setNewData(data);
        // Only the clicked positions are cleared here; videoItemPosList keeps its old contents.
        selectPos.clear();
    }

    @Override
    public void setNewInstance(List<NewsBean> list) {
        // Rebuilds the video positions from scratch. For example, if only index 3 has
        // doc_type_real "1" and item_type "2", the list becomes [3].
        super.setNewInstance(list);
        selectPos.clear();
        videoItemPosList.clear();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getDoc_type_real() != null && list.get(i).getDoc_type_real().equals("1")) {
                    NewsBean newsBean = list.get(i);
                    if (newsBean.getDoc_type_real() != null && newsBean.getDoc_type_real().equals("1") &&
                            newsBean.getItem_type() != null && newsBean.getItem_type().equals("2")) {
                        videoItemPosList.add(i);
                    }
                }
            }
        }
    }

    /**
     * Same bookkeeping as setNewInstance, but the data is replaced through the library's setList.
     */
    public void setNewList(List<NewsBean> data) {
        super.setList(data);
        selectPos.clear();
        videoItemPosList.clear();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getDoc_type_real() != null && data.get(i).getDoc_type_real().equals("1")) {
                    NewsBean newsBean = data.get(i);
                    if (newsBean.getDoc_type_real() != null && newsBean.getDoc_type_real().equals("1") &&
                            newsBean.getItem_type() != null && newsBean.getItem_type().equals("2")) {
                        videoItemPosList.add(i);
                    }
                }
            }
        }
    }

    private void onItemClick(BaseViewHolder helper, NewsBean item) {
        // The item is stamped with the current channel before the listener is attached, so the
        // bean passed to the router carries it. A non-numeric channelId throws here, at bind time.
        if (!TextUtils.isEmpty(channelId))
            item.setChannelid(Integer.parseInt(channelId));
        item.setChannelName(channelName);

        // Setting a new listener replaces the one left on a recycled itemView, so the lambda
        // always captures the item currently bound.
        helper.itemView.setOnClickListener(v -> {
            //直播
            if (item.getDoc_type_real() != null && item.getDoc_type_real().equals("4")) {
                boolean isEnd = false;
                if (articalInfoResponseMap != null && articalInfoResponseMap.get(item.getContentID()) != null) {
                    if (articalInfoResponseMap.get(item.getContentID()).getLivestatus() == 2)
                        isEnd = true;
                }

                MyApplication.recordLiveNewsBean = item;
                MyApplication.recordLiveNewsBean.setBottomLine(isEnd);//如果已结束，需要添加bottomline

                RecordBehaviorController.liveInOut(item.getContentID(), item.getJuxian_liveid(), item.getTitle(),
                        isEnd, channelId, channelName, true);
            }

            // Logs the click with the content ID, or with the global ID when the content ID is
            // empty.
            RecordBehaviorController.itemClick(TextUtils.isEmpty(item.getContentID()) ? item.getGlobalID() : item.getContentID());

            // Any playing video is released before leaving the list.
            releasePlay();

            String moduleType = item.getModule_type();
            String jumpUrl = item.getJumpUrl();
            // Module "0" with a jump URL opens that URL as an external link in the web detail
            // screen; greenChannel makes ARouter skip its interceptors.
            if (!TextUtils.isEmpty(moduleType) && moduleType.equals("0") && !TextUtils.isEmpty(jumpUrl) && !jumpUrl.equals("")) {
                item.setContentUrl(jumpUrl);
                item.setExlink(true);
                ARouter.getInstance()
                        .build("/app/detail/NewsDetailX5WebActivity")
                        .withSerializable("newsBean", item)
                        .greenChannel()
                        .navigation();
            } else if (!TextUtils.isEmpty(moduleType) && moduleType.equals("0") && !TextUtils.isEmpty(moduleType) && TextUtils.isEmpty(item.getContentUrl())) {
                CustomToast.makeText(getContext(), "暂不支持点击跳转", Toast.LENGTH_SHORT).show();
            } else {
                // Any other item that is not a recommendation is marked as clicked, routed by its
                // doc type, and rebound so its holder sees the updated selectPos.
                if (!item.isRecommen()) {
                    selectPos.put(helper.getAdapterPosition(), true);
                    RouterManager.jumpByNewsBeanDoctype(item, helper.getAdapterPosition(), null, false);
                    notifyItemChanged(helper.getAdapterPosition());
                }
            }
        });
    }


    /**
     * Replaces all entries; a null list just empties the map. When two beans share a global ID,
     * the later one wins.
     */
    public void setArticalInfoList(ArrayList<ArticalInfoResponse.ArticalInfoBean> articalInfoList) {
        articalInfoResponseMap.clear();
        if (articalInfoList == null)
            return;
        for (int i = 0; i < articalInfoList.size(); i++) {
            articalInfoResponseMap.put(articalInfoList.get(i).getGlobalid() + "", articalInfoList.get(i));
        }
    }

    /**
     * Adds or overwrites entries without clearing, and unlike setArticalInfoList it expects a
     * non-null list.
     */
    public void addArticalInfoList(ArrayList<ArticalInfoResponse.ArticalInfoBean> articalInfoList) {
        for (int i = 0; i < articalInfoList.size(); i++) {
            articalInfoResponseMap.put(articalInfoList.get(i).getGlobalid() + "", articalInfoList.get(i));
        }
    }

    /**
     * Returns null when no entry exists for the given ID.
     */
    public ArticalInfoResponse.ArticalInfoBean getArticalInfo(String globalID) {
        if (articalInfoResponseMap != null)
            return articalInfoResponseMap.get(globalID);
        return null;
    }

    private View zhidingView;

    public void setView(View topView) {
        zhidingView = topView;
    }

    public void pausePlay() {
        GlobalAliPlayerManager.getInstance().pause();
    }

    /**
     * Pauses the global player and rebinds both the old and new rows so each can redraw its play
     * state. For example, with playPos 2, setPlayPos(5) rebinds rows 2 and 5 and stores 5; from -1
     * only the new row is rebound.
     */
    public void setPlayPos(int pos) {
        GlobalAliPlayerManager.getInstance().pause();
        if (playPos != -1)
            notifyItemRangeChanged(playPos, 1);
        notifyItemRangeChanged(pos, 1);
        playPos = pos;
    }

    public int getPlayPos() {
        return playPos;
    }

    /**
     * -1 means no row is playing.
     */
    private int playPos = -1;

    /**
     * Releases video through the holder singleton, not through the largeImageViewHolder field.
     */
    public void releasePlay() {
        playPos = -1;
        LargeImageViewHolder.getInstance().releaseVideo();
    }


    /**
     * Delegates to the singleton recommend holder.
     */
    public void startRefreshing() {
        AutoRecommendHolder.getInstance().refresh();
    }

    public void setOnVideoCompleteListener(OnVideoCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    public void setOnVideoStartListener(OnVideoStartListener onVideoStartListener) {
        this.onVideoStartListener = onVideoStartListener;
    }

    public interface OnVideoCompleteListener {
        void onNext(int nextPos);
    }

    public interface OnVideoStartListener {
        void onPlay();
    }

    /**
     * Like-button callbacks forwarded from large-image holders; NewsAdapterRelativeN also uses
     * this type for its listener.
     */
    public interface ZanButtonListener {
        void login();

        void doZan(int pos, String globalID);

        void dong(View burstLinks);
    }

    public ZanButtonListener zanButtonListener;

    public void setZanButtonListener(ZanButtonListener listener) {
        this.zanButtonListener = listener;
    }
}
