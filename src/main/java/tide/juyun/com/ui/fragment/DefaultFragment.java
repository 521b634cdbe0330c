/*
 * Supplies only its layout to BaseFragment, and its four setup hooks are empty, so the page finds
 * no views, loads no data and sets no listeners.
 */
package tide.juyun.com.ui.fragment;

import tide.juyun.com.base.BaseFragment;

import calberia.app.xmx.R;

/**
 * The page of a bottom tab when the server gave no tabs (or not this one): it only says that there
 * is no content.
 */
public class DefaultFragment extends BaseFragment {

    @Override
    public int setLayoutId() {
        return R.layout.fragment_default;
    }

    @Override
    public void init() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }
}
