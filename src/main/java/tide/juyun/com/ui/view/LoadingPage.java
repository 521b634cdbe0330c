/*
 * Base page that stacks a loading view, an error view and an empty view in one FrameLayout and
 * shows at most one of them, according to an integer state. It adds a success view, built by the
 * subclass, the first time loading succeeds. show() switches to the loading state and runs the
 * subclass's onLoad on a pool thread. The returned ResultState comes back to the UI thread, is
 * stored as the state and is applied by showPage. The back buttons call the subclass's finish, and
 * the error page's retry button rebuilds the loading view and calls show() again.
 */
package tide.juyun.com.ui.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tide.juyun.com.constants.Constants;
import tide.juyun.com.manager.ThreadManager;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * 加载页面的基类
 */
public abstract class LoadingPage extends FrameLayout {

    private static final String Tag = "LoadingPage";

    private View loadingView;//正在加载的页面
    private RelativeLayout rl_error_head;
    private RelativeLayout rl_empty_head;
    private RelativeLayout rl_load_head;
    private View errorView;  //错误页面
    private RelativeLayout rl_back;
    private RelativeLayout rl_back2;
    private RelativeLayout rl_back3;

    private View emptyView;//空页面
    private View successedView;//加载成功的页面

    private ImageView iv_empty;

    private TextView hintTV;
    /**
     * These codes match the numbers carried by ResultState, so onLoad's result can be stored here
     * directly: STATE_LOAD_ERROR is ResultState.STATE_ERROR (2) and STATE_LOAD_EMPTY is
     * ResultState.STATE_EMPTY (3).
     */
    public static final int STATE_UNLOAD = 0;//未加载
    public static final int STATE_LOADING = 1;//加载中
    public static final int STATE_LOAD_ERROR = 2;//加载失败
    public static final int STATE_LOAD_EMPTY = 3;//为空
    public static final int STATE_SUCCESSED = 4;//加载成功

    /**
     * RunnableTask assigns this only inside the Runnable posted through Utils.runOnUiThread; the
     * pool thread only produces the ResultState.
     */
    private int state = 0;//记录当前状态

    public LoadingPage(Context context) {
        super(context);

        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
        // Cleared before the views are built, so the first successful load inflates the success
        // view in showPage.
        initSuccessView = false;
        initView();
    }

    private void initView() {

        loadingView = onCreateLodingView();
        rl_load_head = ((RelativeLayout) loadingView.findViewById(R.id.rl_load_head));
        rl_back = ((RelativeLayout) loadingView.findViewById(R.id.rl_back));

        // Children are added in the order loading, error, empty; the success view is added later,
        // so it sits on top of them.
        addView(loadingView);

        errorView = onCreateErrorView();
        rl_error_head = (RelativeLayout) errorView.findViewById(R.id.rl_error_head);
        // The error page's back button has the id rl_back2, the same id as the empty page's back
        // button; each is looked up in its own inflated tree.
        rl_back3 = ((RelativeLayout) errorView.findViewById(R.id.rl_back2));

        rl_back3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.e(Tag, "imageview点击了");
                finish();
            }
        });

        // Retry: a new loading view is inflated, and its header and back button are shown or
        // hidden according to Constants.ISHASHEAD and ISHASHEADBACK. Then show() moves the state
        // to loading and starts another load.
        errorView.findViewById(R.id.click_load_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击重新加载的时候把之前的加载页面在添加进去
                errorView.setVisibility(View.GONE);
                loadingView = onCreateLodingView();
                if (!Constants.ISHASHEAD) {
                    rl_load_head = ((RelativeLayout) loadingView.findViewById(R.id.rl_load_head));
                    rl_load_head.setVisibility(View.GONE);
                } else {
                    rl_load_head = ((RelativeLayout) loadingView.findViewById(R.id.rl_load_head));
                    rl_load_head.setVisibility(VISIBLE);
                    if (!Constants.ISHASHEADBACK) {
                        rl_back = ((RelativeLayout) loadingView.findViewById(R.id.rl_back));
                        rl_back.setVisibility(View.GONE);

                    } else {
                        rl_back = ((RelativeLayout) loadingView.findViewById(R.id.rl_back));
                        rl_back.setVisibility(View.VISIBLE);
                        rl_back.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                    }
                }
                // The new view is added on top of the existing children; loadingView and
                // rl_load_head now point at it, so showPage and hideHead act on this one.
                addView(loadingView);
                show();
            }
        });
        addView(errorView);

        emptyView = onCreateEmptyView();
        iv_empty = (ImageView) emptyView.findViewById(R.id.iv_empty);
        hintTV = (TextView) emptyView.findViewById(R.id.loading_empty_tv);
        rl_empty_head = (RelativeLayout) emptyView.findViewById(R.id.rl_empty_head);
        rl_back2 = ((RelativeLayout) emptyView.findViewById(R.id.rl_back2));
        rl_back2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEmptyClick();
            }
        });

        addView(emptyView);
    }

    /**
     * 根据状态来显示页面
     */
    private void showPage() {

        // Each state view is visible only for its own state, so STATE_UNLOAD hides the loading,
        // error and empty pages alike.
        if (loadingView != null) {
            if (state == STATE_LOADING) {
                loadingView.setVisibility(VISIBLE);
            } else {
                loadingView.setVisibility(GONE);
            }
        }

        if (errorView != null) {
            errorView.setVisibility(state == STATE_LOAD_ERROR ? VISIBLE : GONE);
        }

        // The empty-text refresh and all success-view handling run inside this check on emptyView,
        // which initView assigns.
        if (emptyView != null) {
            emptyView.setVisibility(state == STATE_LOAD_EMPTY ? VISIBLE : GONE);

            if (emptyView != null) {
                LogUtil.e(Tag, "走为空了");
                emptyView.setVisibility(state == STATE_LOAD_EMPTY ? VISIBLE : GONE);
                // The hint text is fetched again from the subclass on every showPage, not only
                // when the empty page is shown.
                hintTV.setText(setEmptyHintText());
            }


            // The success view is built only on the first change to STATE_SUCCESSED.
            // initSuccessView is never cleared afterwards, so later successes only toggle its
            // visibility, and onSuccessed runs once.
            if (state == STATE_SUCCESSED && !initSuccessView) {
                LogUtil.e(Tag, "走成功了");
                removeView(successedView);
                successedView = onCreateSuccessedView();
                // If onCreateSuccessedView returns null, nothing is added but the flag is still
                // set, so no success view is built on later successes.
                if (successedView != null) {
                    addView(successedView);
                }
                initSuccessView = true;
                onSuccessed();
            }

            if (successedView != null) {
                LogUtil.e(Tag, "走成功了222222");
                successedView.setVisibility(state == STATE_SUCCESSED ? VISIBLE : GONE);
            }

        }
    }


    private View onCreateEmptyView() {
        return View.inflate(getContext(), R.layout.layout_empty, null);
    }

    private View onCreateErrorView() {
        return View.inflate(getContext(), R.layout.layout_error, null);
    }

    private View onCreateLodingView() {
        View view = View.inflate(getContext(), R.layout.layout_loading, null);
        // The progress element inside the loading layout is shown only when the subclass's
        // getLoadVisible returns true.
        view.findViewById(R.id.rl_pro).setVisibility(getLoadVisible() ? VISIBLE : GONE);
        return view;
    }

    public abstract View onCreateSuccessedView();

    public void onSuccessed() {

    }
    private Activity mActivity;

    public abstract void finish();

    private boolean initSuccessView;


    /**
     * The result returned by onLoad. Each constant carries the int code written into state; for
     * example, STATE_EMPTY gives 3 and brings up the empty page.
     */
    public enum ResultState {
        //未加载
        STATE_UNLOAD(0),
        //加载中
        STATE_LOADING(1),
        //加载失败
        STATE_ERROR(2),
        //为空
        STATE_EMPTY(3),
        //加载成功
        STATE_SUCCESSED(4);

        public int getState() {
            return state;
        }

        private int state;

        private ResultState(int state) {
            this.state = state;
        }
    }

    /**
     * 获取结果状态
     */
    public int getResultState() {
        return state;
    }

    /**
     * Only stores the code; nothing changes on screen until the next showPage, run by show(),
     * changeStatePage or a finished load.
     */
    public void setResultState(int state) {
        this.state = state;
    }

    /**
     * 进行开始加载数据的操作, 界面呈现
     */
    public void show() {


        // Any of the four non-loading states becomes STATE_LOADING and the loading page is shown;
        // if the state is already STATE_LOADING, the page is not redrawn.
        if (state == STATE_LOAD_EMPTY || state == STATE_LOAD_ERROR || state == STATE_SUCCESSED || state == STATE_UNLOAD) {
            state = STATE_LOADING;
            showPage();
        }

        // Reached for each of the five defined states, so a call made while a load is running
        // starts another onLoad task. Example: state 4 becomes 1, the loading view appears and a
        // new task runs.
        if (state == STATE_LOADING) {
            // 需要开始加载数据

            // 在子线程中加载数据

            ThreadManager.getThreadProxyPool().execute(new RunnableTask());
        }
    }

    /**
     * 进行加载数据, 并且返回结果状态
     */
    public abstract ResultState onLoad();

    class RunnableTask implements Runnable {
        @Override
        public void run() {
            // onLoad runs on the pool thread; the state change and the view updates happen only in
            // the Runnable posted to the UI thread.
            final ResultState onLoad = onLoad();
            Utils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A null result leaves the state at STATE_LOADING, so the loading page stays
                    // visible.
                    if (onLoad != null) {
                        state = onLoad.getState();
                        showPage();
                    }
                }
            });
        }
    }

    public abstract int setEmtptyHintImage();

    public abstract String setEmptyHintText();

    public abstract void onEmptyClick();

    /**
     * A tap on the empty page, handed to NetworkSuperFragment.onSetSubEmptyClick.
     */
    public interface EmptyViewClick extends tide.juyun.com.base.NetworkSuperFragment.OnSubEmptyClickInterface {
        /**
         * Implementors supply only this method; the default onSubEmptyClick forwards to it.
         */
        void onEmptyViewClick();

        @Override
        default void onSubEmptyClick() {
            onEmptyViewClick();
        }
    }

    public abstract boolean getLoadVisible();

    /**
     * Hides the header bars of all three state pages; after a retry, the loading header is the one
     * in the newest loading view.
     */
    public void hideHead() {
        if (rl_load_head != null) {
            rl_load_head.setVisibility(View.GONE);
        }
        if (rl_error_head != null) {
            rl_error_head.setVisibility(View.GONE);
        }
        if (rl_empty_head != null) {
            rl_empty_head.setVisibility(View.GONE);
        }
    }

    public void showHead() {
        if (rl_load_head != null) {
            rl_load_head.setVisibility(View.VISIBLE);
        }
        if (rl_error_head != null) {
            rl_error_head.setVisibility(View.VISIBLE);
        }
        if (rl_empty_head != null) {
            rl_empty_head.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The back buttons of the loading, error and empty pages, in that order (rl_back, rl_back3,
     * rl_back2).
     */
    public void hideHeadBack() {
        if (rl_back != null) {
            rl_back.setVisibility(View.GONE);
        }
        if (rl_back3 != null) {
            rl_back3.setVisibility(View.GONE);
        }
        if (rl_back2 != null) {
            rl_back2.setVisibility(View.GONE);
        }
    }

    public void showHeadBack() {
        if (rl_back != null) {
            rl_back.setVisibility(View.VISIBLE);
        }
        if (rl_back3 != null) {
            rl_back3.setVisibility(View.VISIBLE);
        }
        if (rl_back2 != null) {
            rl_back2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches page without running onLoad; for example, STATE_ERROR sets the state to 2 and shows
     * the error view, and STATE_SUCCESSED also builds the success view if that has not happened
     * yet.
     */
    public void changeStatePage(ResultState resultState) {
        state = resultState.getState();
        showPage();
    }

}
