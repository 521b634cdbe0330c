/*
 * Callbacks that NewHomePresenter fires: a feed page, null on failure, and the followed-company
 * state with a login flag.
 */
package tide.juyun.com.presenter.newsp;

import tide.juyun.com.bean.MyWatchBean;
import tide.juyun.com.bean.RecyclerViewMoreBean;

public interface NewHomeView {
    void dataSuccess(RecyclerViewMoreBean body);

    void dataWatchSuccess(boolean isLogin, boolean isLoadList, MyWatchBean myWatchBean);
}
