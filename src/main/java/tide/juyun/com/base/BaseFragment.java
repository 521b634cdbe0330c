/*
 * The Context captured in onAttach serves showToast, and the inflated rootView serves findView.
 * The ButterKnife binding made in onCreateView is released in onDestroyView.
 */
package tide.juyun.com.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import tide.juyun.com.interfaces.UiOperation;
import tide.juyun.com.utils.Utils;

/**
 * Base page: inflates setLayoutId, binds its views, then runs init, initView, initData and
 * initListener in that order. The hosting screen calls setStatusBar when the page comes to the
 * front, so that the page can set the status bar to suit its top.
 */
public abstract class BaseFragment extends Fragment implements UiOperation {
    protected final String TAG = getClass().getSimpleName();
    /**
     * Starts equal to TAG, the simple class name, but is not final, so a subclass may replace it.
     */
    protected String Tag = TAG;
    protected View rootView;
    protected Context mContext;
    protected Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(setLayoutId(), container, false);
        // Binding comes before the init hooks so bound fields are already set when they run.
        unbinder = ButterKnife.bind(this, rootView);
        init();
        initView();
        initData();
        initListener();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is still null if onCreateView never ran, so the check avoids a null
        // dereference.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void setStatusBar() {
    }

    /**
     * Unchecked cast to whatever type the caller assigns, so a wrong type fails with
     * ClassCastException at the call site. Calling it before onCreateView fails because rootView
     * is still null.
     */
    public <T> T findView(int id) {
        return (T) rootView.findViewById(id);
    }

    public void showToast(CharSequence charSequence) {
        Utils.showToast(mContext, charSequence);
    }
}
