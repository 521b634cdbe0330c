/*
 * Defines a one-method, no-argument callback for the start of refreshing.
 */
package tide.juyun.com.ui.view.pullToRefresh;

public interface OnRefreshListener {

    void onStartRefreshing();

}
