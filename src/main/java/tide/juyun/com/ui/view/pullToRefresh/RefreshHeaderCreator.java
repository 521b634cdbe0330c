/*
 * Defines the hooks a pull-to-refresh header implements: one builds its view for a RecyclerView,
 * and the others react to pulling, release, refresh start and refresh stop.
 */
package tide.juyun.com.ui.view.pullToRefresh;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 刷新Header创建器
 */
public abstract class RefreshHeaderCreator {

    public abstract View getRefreshView(Context context, RecyclerView recyclerView);

    public abstract boolean onStartPull(float pullDistance, int lastState);

    public abstract boolean onReleaseToRefresh(float pullDistance, int lastState);

    public abstract void onStartRefreshing();

    public abstract void onStopRefresh();

}
