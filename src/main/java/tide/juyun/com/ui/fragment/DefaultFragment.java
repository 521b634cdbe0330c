package tide.juyun.com.ui.fragment;

import tide.juyun.com.base.BaseFragment;

import calberia.app.xmx.R;

/**
 * The page of a bottom tab that has no channel to show (an empty or short tab list): a blank page
 * with a note.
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
