/*
 * A RecyclerView that keeps the adapter passed to setAdapter, returned by getRealAdapter, and can
 * hide an optional loading view. Each constructor calls the empty clearItemAnimator hook, which
 * subclasses may override.
 */
package tide.juyun.com.ui.view.pullToRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerView extends RecyclerView {
    protected Adapter mRealAdapter;


    private View mLoadingView;
    public BaseRecyclerView(Context context) {
        super(context);
        clearItemAnimator();
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearItemAnimator();
    }

    public BaseRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        clearItemAnimator();
    }

    public void setLoadingView(View loadingView){
      mLoadingView=loadingView;
    }

    public void setLoadingViewGone(){
     // Does nothing until setLoadingView has supplied a view.
     if(mLoadingView!=null){
         mLoadingView.setVisibility(View.GONE);
     }
    }

    public void clearItemAnimator() {
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mRealAdapter = adapter;
        super.setAdapter(adapter);
    }

    public Adapter getRealAdapter() {
        return mRealAdapter;
    }


}
