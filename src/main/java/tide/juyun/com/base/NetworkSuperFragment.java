/*
 * Fragment counterpart of the activity base. onCreateView builds a fresh LoadingPage on each call,
 * with callbacks forwarding to the abstract and overridable methods here, runs isSubHideHead,
 * starts it with subShow and returns it as the fragment's view. Subclasses provide the loaded view
 * and the load result and can override setLoadVisible to change what the page gets from
 * getLoadVisible. They can push states later through setResultState or changeStatePage.
 * Empty-state text and image use built-in defaults until set.
 */
package tide.juyun.com.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import tide.juyun.com.ui.view.LoadingPage;

import calberia.app.xmx.R;

public abstract class NetworkSuperFragment extends Fragment {

    /**
     * Null until onCreateView runs, and replaced on every call, so the methods below act on the
     * latest page.
     */
    private LoadingPage mLoadingPage;
    private OnSubEmptyClickInterface mOnSubEmptyClickInterface;
    private String hintContent;
    private int imageResource;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setLoadVisible();
        // Built with getActivity(), so the fragment must be attached when this runs.
        mLoadingPage = new LoadingPage(getActivity()) {
            @Override
            public View onCreateSuccessedView() {
                return onCreateSubSuccessedView();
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
            public void finish() {
                // The page's finish callback closes the whole host activity, not just this
                // fragment.
                getActivity().finish();
            }

            @Override
            public void onEmptyClick() {
                if(mOnSubEmptyClickInterface != null){
                    mOnSubEmptyClickInterface.onSubEmptyClick();
                }
            }

            @Override
            public boolean getLoadVisible() {
                // Evaluated each time the page asks, so an override of setLoadVisible that returns
                // false changes this answer.
                return setLoadVisible();
            }
        };
        isSubHideHead();
        subShow();
        return mLoadingPage;
    }

    public interface OnSubEmptyClickInterface {
        void onSubEmptyClick();
    }

    /**
     * Returns true by default; override it to make the page's getLoadVisible return false.
     */
    public boolean setLoadVisible(){
        return true;
    }
    public abstract View onCreateSubSuccessedView();

    public abstract LoadingPage.ResultState onSubLoad();

    public void onSubSuccessed(){

    }

    public void onSetSubEmptyClick(OnSubEmptyClickInterface listener){
        mOnSubEmptyClickInterface = listener;
    }

    public String getEmptyHintText(){
        if(hintContent == null){
            return "暂无相关数据";
        }
        return hintContent;
    }

    public int getEmptyHintImage(){
        // 0 is the field's default, so R.mipmap.no_data is used until setEmptyHintImage stores
        // another id.
        if(imageResource == 0){
            return R.mipmap.no_data;
        }
        return imageResource;
    }

    public void setEmptyHintText(String content){
        this.hintContent = content;
    }

    public void setEmptyHintImage(int resId){
        this.imageResource = resId;
    }

    public abstract void isSubHideHead();

    public void subHideHead(boolean ishide){
        if(mLoadingPage != null) {
            if (ishide) {
                mLoadingPage.hideHead();
            } else {
                mLoadingPage.showHead();
            }
        }
    }

    public void subHideHeadBack(boolean ishide){
        if(mLoadingPage != null) {
            if (ishide) {
                mLoadingPage.hideHeadBack();
            } else {
                mLoadingPage.showHeadBack();
            }
        }
    }

    public void subShow(){
        if(mLoadingPage != null) {
            mLoadingPage.show();
        }
    }

    /**
     * Silently ignored before onCreateView has created the page.
     */
    public void setResultState(int resultState){
        if(mLoadingPage != null) {
            mLoadingPage.setResultState(resultState);
        }
    }

    /**
     * Unlike setResultState, this needs the page to exist, so call it only after onCreateView.
     */
    public void changeStatePage(LoadingPage.ResultState resultState) {
        mLoadingPage.changeStatePage(resultState);
    }
}
