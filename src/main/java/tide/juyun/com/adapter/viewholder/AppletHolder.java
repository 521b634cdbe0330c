/*
 * Binds a news item's mini-program block into a row view through one shared instance from
 * getInstance. That instance re-reads its view fields from the given holder on every bindView, so
 * the fields refer only to the row bound most recently. The item's display form picks a small
 * fixed-height image ("1"), a wide image whose height is 9/16 of its width ("2"), or hands the row
 * to SingleImageHolder ("4"), switching between the two bottom-line views to match. A private
 * helper builds comma-joined id lists from a list of items and requests article info for them.
 */
package tide.juyun.com.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import okhttp3.Call;

import pl.droidsonroids.gif.GifImageView;

import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.view.CustomRecyclerView;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class AppletHolder {

    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static AppletHolder appletHolder;

    private Context mContext;
    private View view_bottom_line;
    private View view_bottom_applet_line;
    private RelativeLayout rl_special_xcx;
    private GifImageView item_special_xcx_big;
    private GifImageView item_special_xcx;

    public static AppletHolder getInstance() {
        if (appletHolder == null) {
            appletHolder = new AppletHolder();
        }
        return appletHolder;
    }

    /**
     * initView must run before the switch, since the layout methods write through the fields it
     * fills. A null display form, or any value other than "1", "2" or "4", leaves the views as
     * initView left them, with view_bottom_line hidden.
     */
    public void bindView(Context mContext, final BaseViewHolder helper, NewsBean newsBean) {
        this.mContext = mContext;
        initView(helper);
        if (newsBean.getDisplayForm() != null) {
            switch (newsBean.getDisplayForm()) {
                case "1":
                    view_bottom_line.setVisibility(View.GONE);
                    view_bottom_applet_line.setVisibility(View.VISIBLE);
                    setLayout1Xcx(newsBean);
                    break;
                case "2":
                    view_bottom_line.setVisibility(View.GONE);
                    view_bottom_applet_line.setVisibility(View.VISIBLE);
                    setLayout2Xcx(newsBean);
                    break;
                case "4":
                    view_bottom_applet_line.setVisibility(View.GONE);
                    view_bottom_line.setVisibility(View.VISIBLE);
                    rl_special_xcx.setVisibility(View.GONE);
                    // Passes the app-wide context from Utils rather than the mContext argument,
                    // with the remaining arguments false or null.
                    SingleImageHolder.getInstance().bindView(Utils.getContext(), helper, false, newsBean,null,null,false,null);
                    break;
            }
        }
    }

    /**
     * Shows the container and only the small image, and forces that image's height to 56dp in
     * pixels before loading the photo through the disk-cached loader.
     */
    public void setLayout1Xcx(NewsBean item) {
        rl_special_xcx.setVisibility(View.VISIBLE);
        item_special_xcx_big.setVisibility(View.GONE);
        item_special_xcx.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = item_special_xcx.getLayoutParams();
        params.height = Utils.dip2px(56);
        item_special_xcx.setLayoutParams(params);
        ImageUtils.setDiskCacheImage(item.getPhoto(), item_special_xcx);
    }

    public void setLayout2Xcx(NewsBean item) {
        rl_special_xcx.setVisibility(View.VISIBLE);
        item_special_xcx_big.setVisibility(View.VISIBLE);
        item_special_xcx.setVisibility(View.GONE);
        ViewGroup.LayoutParams p = item_special_xcx_big.getLayoutParams();
        // Height is the screen width less 20dp, times 9/16 in integer math: a 1080 px screen at
        // density 3 gives (1080 - 60) * 9 / 16 = 573 px.
        p.height = (Utils.getScreenWidth(Utils.getContext()) - Utils.dip2px(20)) * 9 / 16;
        item_special_xcx_big.setLayoutParams(p);
        ImageUtils.setDiskCacheImage(item.getPhoto(), item_special_xcx_big);
    }

    /**
     * Refreshes all five view fields from the holder being bound. Hiding view_bottom_line here
     * sets a default that only display form "4" turns back on.
     */
    private void initView(BaseViewHolder helper) {
        rl_special_xcx = helper.getView(R.id.rl_special_xcx);
        item_special_xcx_big = helper.getView(R.id.item_special_xcx_big);
        item_special_xcx = helper.getView(R.id.item_special_xcx);
        view_bottom_line = helper.getView(R.id.view_bottom_line);
        view_bottom_line.setVisibility(View.GONE);
        view_bottom_applet_line = helper.getView(R.id.view_bottom_applet_line);
    }

    /**
     * Builds four parallel comma-separated lists, one entry per item in list order, and sends them
     * with the device id and a fixed site parameter to the article-info endpoint. item,
     * rv_recommend and info are not read. For a null or empty list all four lists are empty
     * strings and the request is still sent.
     */
    private void getArticalInfos(List<NewsBean> newsBeanList, NewsBean item, final CustomRecyclerView rv_recommend, String info) {
        String globalIds = "";
        String parents = "";
        String liveId = "";
        String companyId = "";

        if (newsBeanList != null && newsBeanList.size() > 0) {
            for (int i = 0; i < newsBeanList.size(); i++) {
                // True only for the last item, which is appended without a trailing comma; two
                // items with global ids "a" and "b" give globalids "a,b".
                if (i >= newsBeanList.size() - 1) {
                    // An item with an empty global id contributes its content id instead. Empty
                    // parent, live id or company id values contribute "0", so positions stay
                    // aligned across the four lists.
                    if (!TextUtils.isEmpty(newsBeanList.get(i).getGlobalID()) && !newsBeanList.get(i).getGlobalID().equals("")) {
                        globalIds += newsBeanList.get(i).getGlobalID();
                    } else {
                        globalIds += newsBeanList.get(i).getContentID();
                    }
                    if (TextUtils.isEmpty(newsBeanList.get(i).getParent())) {
                        parents += "0";
                    } else {
                        parents += newsBeanList.get(i).getParent();
                    }

                    if (TextUtils.isEmpty(newsBeanList.get(i).getJuxian_liveid())) {
                        liveId += "0";
                    } else {
                        liveId += newsBeanList.get(i).getJuxian_liveid();
                    }

                    if (TextUtils.isEmpty(newsBeanList.get(i).getJuxian_companyid())) {
                        companyId += "0";
                    } else {
                        companyId += newsBeanList.get(i).getJuxian_companyid();
                    }
                } else {
                    if (!TextUtils.isEmpty(newsBeanList.get(i).getGlobalID()) && !newsBeanList.get(i).getGlobalID().equals("")) {
                        globalIds += newsBeanList.get(i).getGlobalID() + ",";
                    } else {
                        globalIds += newsBeanList.get(i).getContentID() + ",";
                    }

                    if (TextUtils.isEmpty(newsBeanList.get(i).getParent())) {
                        parents += "0,";
                    } else {
                        parents += newsBeanList.get(i).getParent() + ",";
                    }

                    if (TextUtils.isEmpty(newsBeanList.get(i).getJuxian_liveid())) {
                        liveId += "0,";
                    } else {
                        liveId += newsBeanList.get(i).getJuxian_liveid() + ",";
                    }

                    if (TextUtils.isEmpty(newsBeanList.get(i).getJuxian_companyid())) {
                        companyId += "0,";
                    } else {
                        companyId += newsBeanList.get(i).getJuxian_companyid() + ",";
                    }
                }
            }
        }
        Utils.OkhttpGet().url(NetApi.GET_ARTICAL_INFO).
                addParams("globalids", globalIds).addParams("parents", parents)
                .addParams("juxian_liveid", liveId).addParams("juxian_companyid", companyId)
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(mContext))
                .addParams("site", "53")
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(Call call, String s) {
                Log.e("TAG", "精品推荐下:获取文章信息" + s);
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                try {
                    ArticalInfoResponse articalInfoResponse = Utils.fromJson(s, ArticalInfoResponse.class);
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(Call call, Exception e) {

            }
        });
    }
}
