/*
 * Contract of base screens: setLayoutId gives the layout resource id, and the four setup steps
 * follow.
 */
package tide.juyun.com.interfaces;

/**
 * The steps a base screen runs after its layout is set: init, initView, initData, initListener.
 */
public interface UiOperation {
    int setLayoutId();

    void init();

    void initView();

    void initData();

    void initListener();
}
