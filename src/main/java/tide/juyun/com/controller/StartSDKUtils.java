/*
 * Chooses the fragment for a bottom-bar tab from its CategoryMore entry, and opens the live home
 * screen through JxLiveManager. BottomBarSelect checks, in order: the business type and Android
 * entry, then the list URL prefix, then the column type, and finally falls back to a
 * news-indicator fragment picked by mType. The two startJxLiveManager overloads read the avatar,
 * user name and user id from SharePreUtil and pass them to startLiveHome. Only the NewsBean
 * overload adds user experience before launching.
 */
package tide.juyun.com.controller;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.live.tidemedia.juxian.JxLiveManager;

import java.util.List;

import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.ui.fragment.CompanyHomeFragment;
import tide.juyun.com.ui.fragment.DefaultFragment;
import tide.juyun.com.ui.fragment.NeoNewsFragmentIndicator;
import tide.juyun.com.ui.fragment.NewsFragmentIndicatorOther;
import tide.juyun.com.ui.fragment.ReportFragment;
import tide.juyun.com.ui.fragment.WebviewFragment;
import tide.juyun.com.ui.fragment.WeexFragment;
import tide.publiclib.utils.SharePreUtil;

/**
 * 第三方工具类
 */
public class StartSDKUtils {

    /**
     * 底栏二次加载
     */
    public static Fragment BottomBarSelect(Activity mActivity, int mType, int pos, List<CategoryMore> caMore, String mSecondcategory) {
        // This stays null if no branch assigns it, which is how a type "1" entry ends up returning
        // null.
        BaseFragment fragment = null;
        // An index past the end falls back to DefaultFragment; for example, size 3 with pos 3
        // does. A negative pos passes this check, and caMore.get then throws
        // IndexOutOfBoundsException.
        if (caMore!=null&&caMore.size()>0&&pos<caMore.size()) {
            CategoryMore categoryMore = caMore.get(pos);
            if (categoryMore.getBusinessType() == 1 && !TextUtils.isEmpty(categoryMore.getAndroidEntry())) {
                // This returns at once, so this path never calls setStatusBar, unlike every other
                // created fragment.
                return NewsFragmentIndicatorOther.getInstance(mType, 1, categoryMore);
            } else {
                // type 为 "1" 时不创建页面，返回 null
                if (categoryMore.getType() == null || !categoryMore.getType().equals("1")) {
                    // The order of checks matters. A "/module/" list URL wins over "http", and the
                    // column type is consulted only when the URL matches neither prefix.
                    if (!TextUtils.isEmpty(categoryMore.getListUrl()) && categoryMore.getListUrl().startsWith("/module/")) {
                        fragment = WeexFragment.getInstance(categoryMore, 0, 0,mType,caMore.size());
                        fragment.setStatusBar();
                    } else if (!TextUtils.isEmpty(categoryMore.getListUrl()) && categoryMore.getListUrl().startsWith("http")) {
                        // This sets the external-link flag on the shared list element itself, so
                        // the change is visible to anyone else holding caMore.
                        categoryMore.setExlink(true);//外链
                        fragment = WebviewFragment.getInstance(mType, categoryMore.getListUrl(), categoryMore.getChannelName(), true,caMore.size());
                        fragment.setStatusBar();
                    } else if (!TextUtils.isEmpty(categoryMore.getColumn_type())) {
                        switch (categoryMore.getColumn_type()){
                            case "1"://企业
                                fragment = (BaseFragment) CompanyHomeFragment.getInstance(mType, pos, caMore.get(pos).getListUrl(),true,categoryMore.getChannelName(),caMore.size());
                                fragment.setStatusBar();
                                break;
                            case "2"://报告
                                fragment = ReportFragment.getInstance(mType,caMore.get(pos).getListUrl(),false,true,categoryMore.getChannelID(),categoryMore.getChannelName(),caMore.size());
                                fragment.setStatusBar();
                                break;
                            default:
                                // mType 0 or 1 selects NeoNewsFragmentIndicator. Any other mType
                                // uses NewsFragmentIndicatorOther, which also receives
                                // mSecondcategory. The branch with an empty column type repeats
                                // this choice.
                                if (mType == 0 || mType == 1) {
                                    fragment = (BaseFragment) NeoNewsFragmentIndicator.getInstance(pos, caMore.get(pos).getListUrl(), categoryMore.getChannelName(), caMore.get(pos).isCompany(),caMore.size());
                                    fragment.setStatusBar();
                                } else {
                                    fragment = (BaseFragment) NewsFragmentIndicatorOther.getInstance(mType, pos, caMore.get(pos).getListUrl(), categoryMore.getChannelName(), caMore.get(pos).isCompany(), mSecondcategory,caMore.size());
                                    fragment.setStatusBar();
                                }
                                break;
                        }
                    } else {
                        if (mType == 0 || mType == 1) {
                            fragment = (BaseFragment) NeoNewsFragmentIndicator.getInstance(pos, caMore.get(pos).getListUrl(), categoryMore.getChannelName(), caMore.get(pos).isCompany(),caMore.size());
                            fragment.setStatusBar();
                        } else {
                            fragment = (BaseFragment) NewsFragmentIndicatorOther.getInstance(mType, pos, caMore.get(pos).getListUrl(), categoryMore.getChannelName(), caMore.get(pos).isCompany(), mSecondcategory,caMore.size());
                            fragment.setStatusBar();
                        }
                    }
                }
            }
        }else{
            fragment = new DefaultFragment();
        }
        return fragment;
    }
    /**
     * 启动直播
     */
    public static void startJxLiveManager(Context mContext,NewsBean mNewBean){
        // User experience is added under a fixed action key before the live screen opens.
        UserInfoManager.addExp("view_live",mNewBean.getContentID(),"");
        String userIcon = SharePreUtil.getString(mContext, "avatar", "");
        // An empty avatar, or the literal text "null", is replaced by a fixed fallback value, so
        // startLiveHome never receives an empty icon.
        if (TextUtils.isEmpty(userIcon) || userIcon.equals("") || userIcon.equals("null")) {
            userIcon = "moren";
        }
        int juxianLiveId = 0;
        // A null or empty live id leaves the id at 0. A non-numeric id makes parseInt throw
        // NumberFormatException.
        if (mNewBean.getJuxian_liveid() != null && !mNewBean.getJuxian_liveid().isEmpty()) {
            juxianLiveId = Integer.parseInt(mNewBean.getJuxian_liveid());
        }

        JxLiveManager jxLiveManager = JxLiveManager.getInstance(mContext);
        jxLiveManager.startLiveHome(mContext, juxianLiveId, SharePreUtil.getString(mContext, "username", "moren"),
                userIcon, SharePreUtil.getString(mContext, "userid", ""), "YOUR_JX_APP_KEY", true);
    }

    /**
     * Unlike the NewsBean overload, this adds no experience and has no empty check: a null, empty
     * or non-numeric id makes parseInt throw NumberFormatException.
     */
    public static void startJxLiveManager(Context mContext,String juxian_liveid){
        String userIcon = SharePreUtil.getString(mContext, "avatar", "");
        if (TextUtils.isEmpty(userIcon) || userIcon.equals("") || userIcon.equals("null")) {
            userIcon = "moren";
        }
        JxLiveManager jxLiveManager = JxLiveManager.getInstance(mContext);
        jxLiveManager.startLiveHome(mContext, Integer.parseInt(juxian_liveid), SharePreUtil.getString(mContext, "username", "moren"),
                userIcon, SharePreUtil.getString(mContext, "userid", ""), "YOUR_JX_APP_KEY", true);
    }
}
