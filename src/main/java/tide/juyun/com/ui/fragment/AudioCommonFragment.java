/*
 * Loads a single category list whose address, title and external-link flag come from a serialized
 * CategoryMore in the fragment arguments. getInstance stores that object, and setUrl reads it
 * back, cuts a prefix by removing a known list file name, and returns the address. onSubLoadFirst
 * parses the inherited string response into rows and slides and picks success, empty or error.
 */
package tide.juyun.com.ui.fragment;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.base.NetworkBaseFragment;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class AudioCommonFragment extends NetworkBaseFragment {
    private static final String TAG = "AudioCommonFragment";
    private CategoryMore categoryMore;
    private String prefix = "";//url前缀
    private String mTitle = "";//标题
    private boolean externalLink = false;//是否是外链
    private String mFirstUrl = "";//首个栏目地址


    private List<NewsBean> list = new ArrayList<>();//新闻列表源
    private List<NewsBean> slide_list = new ArrayList<>();//头部轮播源

    /**
     * Setting the "category_more" argument here is what lets setUrl find the category.
     */
    public static AudioCommonFragment getInstance(CategoryMore categoryMore) {
        AudioCommonFragment fragment = new AudioCommonFragment();
        Bundle args = new Bundle();
        args.putSerializable("category_more", categoryMore);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_recyclerviewmore;
    }

    @Override
    public void isSubHideHead() {
        subHideHead(true);
        Constants.ISHASHEAD = false;
    }

    @Override
    public void init() {

    }

    @Override
    public String setUrl() {
        // A null category leaves mFirstUrl as "", and that value is returned.
        categoryMore = (CategoryMore) getArguments().getSerializable("category_more");
        if (categoryMore != null) {
            String url = categoryMore.getListUrl();
            // Order matters: "list_news.shtml" is tested before "news.shtml", which it also ends
            // with; reversed, prefix would keep "list_". With no match, prefix stays "".
            if (url.endsWith("list.shtml")) {
                prefix = categoryMore.getListUrl().split("list.shtml")[0];
            } else if (url.endsWith("list_news.shtml")) {
                prefix = categoryMore.getListUrl().split("list_news.shtml")[0];
            } else if (url.endsWith("list_v1_7.shtml")) {
                prefix = categoryMore.getListUrl().split("list_v1_7.shtml")[0];
            } else if (url.endsWith("list.json")) {
                prefix = categoryMore.getListUrl().split("list.json")[0];
            } else if (url.endsWith("list_news_2_0.shtml")) {
                prefix = categoryMore.getListUrl().split("list_news_2_0.shtml")[0];
            } else if (url.endsWith("list_2_0.shtml")) {
                prefix = categoryMore.getListUrl().split("list_2_0.shtml")[0];
            } else if (url.endsWith("news.shtml")) {
                prefix = categoryMore.getListUrl().split("news.shtml")[0];
            } else if (url.endsWith("list_new_3.shtml")) {
                prefix = categoryMore.getListUrl().split("list_new_3.shtml")[0];
            } else if (url.endsWith("list_news_4_3.shtml")) {
                prefix = categoryMore.getListUrl().split("list_news_4_3.shtml")[0];
            } else if (url.endsWith("list_1_0.shtml")) {
                prefix = categoryMore.getListUrl().split("list_1_0.shtml")[0];
            }
            // Any address containing "http" is used as is; otherwise it is joined to
            // NetApi.getHomeURL().
            if (url.contains("http"))
                mFirstUrl = url;
            else {
                mFirstUrl = NetApi.getHomeURL() + url;
            }
            mTitle = categoryMore.getTitle();
            externalLink = categoryMore.isExternalLink();
            LogUtil.e(TAG, categoryMore.toString());
        }
        return mFirstUrl;
    }

    @Override
    public void initView() {

    }


    @Override
    public LoadingPage.ResultState onSubLoadFirst() {
        LogUtil.e(TAG, string);
        try {
            // A null parse result throws on getList and is reported as an error by the catch
            // block.
            RecyclerViewMoreBean entity = Utils.fromJson(string, RecyclerViewMoreBean.class);
            list = entity.getList();
            slide_list = entity.getList_slide();
            // Success needs only one non-null field, so empty but present lists still count as
            // success; the empty page with its hint image and text appears only when both are
            // null.
            if (null != list || null != slide_list) {
                return LoadingPage.ResultState.STATE_SUCCESSED;
            } else {
                setEmptyHintImage(R.mipmap.empty_homecommon_data);
                setEmptyHintText("分类栏目正在筹备中，请您先看其他栏目");
                return LoadingPage.ResultState.STATE_EMPTY;
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "解析异常");
            return LoadingPage.ResultState.STATE_ERROR;
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {

    }


}
