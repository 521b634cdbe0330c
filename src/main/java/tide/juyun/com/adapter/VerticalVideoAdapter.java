/*
 * Binds short-video cards in a two-column grid from NewsBean items, adding the like count, company
 * avatar and name from a map of article-info records. Callers fill that map through
 * setArticalInfoList or addArticalInfoList. convert copies the matching record's values, including
 * the video URL, back into the NewsBean, so the like handler and the video screen read them from
 * the bean. Tapping the like area sends a toggle request and updates the icon, count and bean from
 * the reply. Tapping a card opens VerticalVideoActivity with the whole list, page, list URL and
 * page count so that screen can keep paging.
 */
package tide.juyun.com.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.VerticalVideoActivity;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class VerticalVideoAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> implements LoadMoreModule {

    private Activity mActivity;
    /**
     * Page the current data was loaded from; it is set only by the constructor and only forwarded
     * to VerticalVideoActivity on card click.
     */
    private int page = 1; //用于记录从那一页获取的数据
    private String listUrl;
    /**
     * Total page count, changed through setPageCount and forwarded the same way; it stays 1 until
     * set.
     */
    private int pageCount = 1;
    /**
     * Keys are the string form of each record's globalid, but lookups use the item's content ID,
     * so the two must match as strings for a card to get its like data.
     */
    private Map<String, ArticalInfoResponse.ArticalInfoBean> articalInfoResponseMap = new HashMap<>();   //用于点赞数和视频链接

    public VerticalVideoAdapter(Activity activity, int page, String listUrl) {
        super(R.layout.item_short_video);
        mActivity = activity;
        this.page = page;
        this.listUrl = listUrl;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        ImageView iv_zan = helper.getView(R.id.iv_zan);
        TextView tv_zan = helper.getView(R.id.tv_zan);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_title = helper.getView(R.id.tv_title);
        LinearLayout ll_zan = helper.getView(R.id.rl_zan);
        RoundedImageView riv_usericon = helper.getView(R.id.riv_usericon);
        TextView tv_time = helper.getView(R.id.tv_time);
        ViewGroup.LayoutParams params = iv_pic.getLayoutParams();
        // Card width in pixels is half the screen after 20dp is taken off: a 1080px screen with
        // 20dp as 60px gives 510.
        int width = (Utils.getScreenWidth(Utils.getContext()) - Utils.dip2px(20)) / 2;
        // The default avatar is set first because a recycled holder can still show a previous
        // card's photo.
        riv_usericon.setImageResource(R.drawable.ic_normal_user);
        tv_title.setText(item.getTitle());
        String juxianCompany = "";
        // showcompany wins when set, showcompanyinfo is the fallback, and both empty give an empty
        // string.
        if (TextUtils.isEmpty(item.getShowcompany())) {  //如果为空的话，就用showcompanyinfo
            if (TextUtils.isEmpty(item.getShowcompanyinfo())) {
                juxianCompany = "";
            } else {
                juxianCompany = item.getShowcompanyinfo();
            }
        } else {
            juxianCompany = item.getShowcompany();
        }
        // Only the value "1" shows the company avatar; INVISIBLE keeps its space so the card
        // layout does not shift.
        if (!TextUtils.isEmpty(juxianCompany) && juxianCompany.equals("1")) {
            riv_usericon.setVisibility(View.VISIBLE);
        } else {
            riv_usericon.setVisibility(View.INVISIBLE);
        }
        // Empty, "0" and "00:00" durations all show as blank text.
        if (TextUtils.isEmpty(item.getDuration()) || item.getDuration().equals("0") || item.getDuration().equals("00:00")) {
            tv_time.setText("");
        } else {
            tv_time.setText(item.getDuration());
        }
        ArticalInfoResponse.ArticalInfoBean articalInfoBean = articalInfoResponseMap.get(item.getContentID());
        if (articalInfoBean != null) {
            tv_zan.setText(String.valueOf(articalInfoBean.getZancount()));
            if (articalInfoBean.getPhoto() != null && !articalInfoBean.getPhoto().isEmpty())
                ImageUtils.setAvatarLoad(articalInfoBean.getPhoto(), riv_usericon);
            else riv_usericon.setImageResource(R.drawable.ic_normal_user);
            tv_name.setText(articalInfoBean.getTitle());
            // A zanstatus of 0 means not liked; any other value shows the clicked icon.
            if (articalInfoBean.getZanstatus() == 0) {
                iv_zan.setImageResource(R.drawable.svg_shortvideo_zan);
            } else {
                iv_zan.setImageResource(R.drawable.svg_shortvideo_zan_click);
            }

            //这里需要保存视频播放链接！！
            getData().get(helper.getAbsoluteAdapterPosition() - 1).setVideourl(articalInfoBean.getVideo_url());
            // The data index is the adapter position minus one, so one row is expected ahead of
            // the items: adapter position 4 writes getData() index 3. These writes keep the
            // fetched values on the bean for later reads.
            getData().get(helper.getAbsoluteAdapterPosition() - 1).setJuxian_companyid("" + articalInfoBean.getJuxian_companyid());
            getData().get(helper.getAbsoluteAdapterPosition() - 1).setCompany_photo(articalInfoBean.getPhoto());
            getData().get(helper.getAbsoluteAdapterPosition() - 1).setCompany_title(articalInfoBean.getTitle());
            getData().get(helper.getAbsoluteAdapterPosition() - 1).setZanstatus(articalInfoBean.getZanstatus());
            getData().get(helper.getAbsoluteAdapterPosition() - 1).setZancount("" + articalInfoBean.getZancount());
            getData().get(helper.getAbsoluteAdapterPosition() - 1).setZancount_desc(articalInfoBean.getZancount_desc());
            getData().get(helper.getAbsoluteAdapterPosition() - 1).setCommentcount(articalInfoBean.getCommentnum());
            getData().get(helper.getAbsoluteAdapterPosition() - 1).setStatus(articalInfoBean.getWatchStatus());
        } else {
            // Without a matching record the count and name are blanked and the plain icon shown,
            // while the avatar keeps the default set above.
            tv_zan.setText("");
            tv_name.setText("");
            iv_zan.setImageResource(R.drawable.svg_shortvideo_zan);
        }

        // width / 170 is integer division, so the height steps in multiples of 266.5: width 510
        // gives 3, then 799.5, cast to 799.
        params.height = (int) (width / 170 * 266.5);
        iv_pic.setLayoutParams(params);
        ImageUtils.setImageLoad(item.getPhoto(), iv_pic);

        // Login is checked first, then authentication; without login only the login dialog
        // appears. A parent ID that is neither empty nor "0" is liked in place of the item's own
        // content ID.
        ll_zan.setOnClickListener(v -> {
            if(Utils.checkLogin()){
                if(AuthenticationManager.checkAuthenticationState(getContext(),0)){
                    if (!TextUtils.isEmpty(item.getParent()) && !item.getParent().equals("0")){
                        doDianZan(item.getParent(), item.getParent(),helper.getAbsoluteAdapterPosition()-1,iv_zan,tv_zan);
                    }else {
                        doDianZan(item.getContentID(), item.getContentID(),helper.getAbsoluteAdapterPosition()-1,iv_zan,tv_zan);
                    }
                }
            }else {
                Utils.setLoginDialog(mActivity);
            }
        });
        // greenChannel makes ARouter skip its interceptors for this navigation to the company home
        // screen.
        riv_usericon.setOnClickListener(v -> ARouter.getInstance().build("/app/detail/CompanyHomeActivity").withString("company", item.getJuxian_companyid()).greenChannel().navigation());

        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, VerticalVideoActivity.class);
            RecyclerViewMoreBean moreBean = new RecyclerViewMoreBean();
            // The cast needs getData() to be an ArrayList at runtime, or a ClassCastException is
            // thrown when the card is tapped.
            moreBean.setResult((ArrayList) getData());
            intent.putExtra("VideoList", moreBean);
            // pos uses the same minus-one offset as convert, so it indexes the list passed above.
            intent.putExtra("pos", helper.getAbsoluteAdapterPosition() - 1);
            intent.putExtra("page", page);
            intent.putExtra("url",listUrl);
            intent.putExtra("pageCount",pageCount);
            mActivity.startActivity(intent);
        });
    }

    /**
     * Replaces the whole map. It is cleared before the null check, so null leaves no records.
     * Nothing is redrawn here, so bound rows show new values only after the adapter is refreshed.
     */
    public void setArticalInfoList(ArrayList<ArticalInfoResponse.ArticalInfoBean> articalInfoResponseMap) {
        this.articalInfoResponseMap.clear();
        if(articalInfoResponseMap == null)
            return;
        for (int i = 0; i < articalInfoResponseMap.size(); i++) {
            this.articalInfoResponseMap.put(""+articalInfoResponseMap.get(i).getGlobalid(), articalInfoResponseMap.get(i));
        }
    }

    /**
     * Merges records into the map, and a record whose globalid is already present replaces the old
     * one. Unlike setArticalInfoList, the list must not be null.
     */
    public void addArticalInfoList(ArrayList<ArticalInfoResponse.ArticalInfoBean> articalInfoResponseMap){
        for (int i = 0; i < articalInfoResponseMap.size(); i++) {
            this.articalInfoResponseMap.put(""+articalInfoResponseMap.get(i).getGlobalid(), articalInfoResponseMap.get(i));
        }
    }

    /**
     * Sends a like toggle for globalid and, on reply, flips the icon, count and the bean at
     * position. id is only checked for emptiness, and either argument empty returns without a
     * request.
     */
    private void doDianZan(String globalid, String id,int position,ImageView iv_zan,TextView tv_zan){
        if(TextUtils.isEmpty(globalid) || TextUtils.isEmpty(id))
            return;
        // Session id and token come from shared preferences and default to empty strings when
        // absent.
        Utils.OkhttpGet().url(NetApi.ARTICAL_ZAN_DOC)
                .addParams("id", globalid)
                .addParams("session", SharePreUtil.getString(MyApplication.getContext(), "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(MyApplication.getContext(), "token", ""))
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(MyApplication.getContext())).addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Utils.showToast(Utils.getContext(), "访问接口出错！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        String resultData = Utils.getErrData(response);
                        int num = 0;
                        // The new count is derived from the text on screen, not the bean. Empty
                        // text counts as 0, and non-numeric text would throw
                        // NumberFormatException.
                        if(!TextUtils.isEmpty(tv_zan.getText().toString())){
                            num = Integer.parseInt(tv_zan.getText().toString());
                        }
                        // A reply containing 取消 (cancel) means the like was removed, so "12"
                        // becomes 11 with status 0. Any other reply is taken as a new like, so
                        // "12" becomes 13 with status 1.
                        if (resultData.contains("取消")) {
                            iv_zan.setImageResource(R.drawable.svg_shortvideo_zan);
                            getData().get(position).setZanstatus(0);
                            tv_zan.setText(num - 1 + "");
                            getData().get(position).setZancount(""+(num - 1));
                        }else {
                            getData().get(position).setZanstatus(1);
                            iv_zan.setImageResource(R.drawable.svg_shortvideo_zan_click);
                            tv_zan.setText(num + 1 + "");
                            getData().get(position).setZancount(""+(num + 1));
                        }
                    }
                });
    }

    /**
     * The value is read only when a card opens the video screen, so set it before cards are
     * tapped.
     */
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
