/*
 * Base fragment that shows its content through a LoadingPage and starts loading once, the first
 * time it is both visible and past onActivityCreated. onCreateView builds the LoadingPage as an
 * anonymous subclass. Its callbacks forward to this fragment's abstract onSubLoad and
 * onCreateSubSuccessedView, the empty-hint getters and the empty-click listener.
 * setUserVisibleHint and onActivityCreated each call lazyLoad, which calls subShow when
 * isPrepared, isVisible and isFirst all hold, then clears isFirst. Header, back-button and state
 * changes are passed straight through to the page.
 */
package tide.juyun.com.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import tide.juyun.com.ui.view.LoadingPage;

import calberia.app.xmx.R;

abstract public class LazyNetworkSuperFragment  extends Fragment {
    private static final String Tag= "LazyNetworkSuperFragment";

    private boolean isPrepared=false;
    private boolean isFirst=true;
    private String hintContent;
    private int imageResource;
    private LoadingPage mLoadingPage;
    private OnSubEmptyClickInterface mOnSubEmptyClickInterface;
    protected boolean isVisible=false;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Fragment是否对用户可见
        if (getUserVisibleHint()){
            isVisible = true;
            lazyLoad();
        }else {
            isVisible = false;
            onInvisible();
        }
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // In a ViewPager the visibility hint can arrive before this point, so calling lazyLoad
        // here covers a fragment that was already visible.
        isPrepared = true;
        lazyLoad();
    }
    protected void lazyLoad() {
        // isPrepared 在onActivityCreated()后才会变为true，所以该方法在onActivityCreated()中被执行一次
        // isVisible为true时，所以该方法在setUserVisibleHint()中被执行一次
        if (isPrepared && isVisible && isFirst) {
            subShow();
            // Cleared after showing, so later visibility changes do not show the page again
            // through lazyLoad.
            isFirst = false;
        }
    }

    /**
     * 不可见时的回调方法
     */
    protected void onInvisible() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLoadingPage =new LoadingPage(getActivity()) {
            @Override
            public View onCreateSuccessedView() {
             return    onCreateSubSuccessedView();
            }

            @Override
            public ResultState onLoad() {
                return onSubLoad();
            }
            @Override
            public String setEmptyHintText() {
                return getEmptyHintText();
            }
            @Override
            public int setEmtptyHintImage() {
                return getEmptyHintImage();
            }

 	@Override
 	    public void  finish(){
 	    // Finishing from the page closes the host activity; getActivity() returns null once the
 	    // fragment is detached.
 	    getActivity().finish();
       }
            @Override
            public void onEmptyClick() {
                // Ignored until a listener is set through onSetSubEmptyClick.
                if(mOnSubEmptyClickInterface!=null)
                    mOnSubEmptyClickInterface.onSubEmptyClick( );
            }

            @Override
            public boolean getLoadVisible() {
                return true;
            }
        };
        // Runs after mLoadingPage is assigned, so subclasses can call subHideHead or
        // subHideHeadBack from it.
        isSubHideHead();
        // If the fragment is already visible when its view is built, the page shows right away.
        if (getUserVisibleHint()){
           subShow();
        }
        return mLoadingPage;
    }
    //设置点击的接口
    public void onSetSubEmptyClick(OnSubEmptyClickInterface onSubEmptyClickInterface){
        mOnSubEmptyClickInterface=onSubEmptyClickInterface;
    }
    public String getEmptyHintText() {
        // A null hint falls back to the built-in not-found text, which is stored for later calls.
        if(hintContent==null)hintContent="抱歉，该页面不存在";
        return hintContent;
    }
    public int getEmptyHintImage() {
        // 0 is never a valid resource id, so it means unset and is replaced by the no-data image.
        if(imageResource==0)imageResource= R.mipmap.no_data;
        return imageResource;
    }
    public void setEmptyHintText(String hintContent){
        this.hintContent=hintContent;
    }
    public  void subHideHead(boolean ishide){
        // Does nothing before onCreateView has built the page.
        if(null!=mLoadingPage){
            if(ishide){
                mLoadingPage.hideHead();
            }else {
                mLoadingPage.showHead();
            }
        }
    }
    public  void subHideHeadBack(boolean noback){
        if(null!=mLoadingPage){
            if(noback){
                mLoadingPage.hideHeadBack();
            }else {
                mLoadingPage.showHeadBack();
            }
        }
    }
    public void subShow() {
        if(null!=mLoadingPage){
        mLoadingPage.show();}
    }

    public void changeStatePage(LoadingPage.ResultState state){
       // Unlike the other helpers this has no null check, so it may be called only after
       // onCreateView.
       mLoadingPage.changeStatePage(state);
    }
    public  abstract void isSubHideHead();
    public   abstract LoadingPage.ResultState onSubLoad();

    public abstract View onCreateSubSuccessedView();

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public interface OnSubEmptyClickInterface{
        void onSubEmptyClick();
    }

}
