/*
 * Turns the television page into a radio page by overriding TelevisionFragment's hooks: isAudio
 * returns true, and the station list becomes a three-column grid driven by RadioBannerAdapter.
 * channels is the one list the adapter reads; every show or add changes it in place and then
 * notifies the adapter. Paging never waits for a scroll: each page that reports more triggers the
 * next one at once.
 */
package tide.juyun.com.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import tide.juyun.com.adapter.RadioBannerAdapter;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.NewsBean;

/**
 * 广播频道页：the television page with the radio channels' covers (RadioBannerAdapter) instead of
 * the station tiles; a channel plays as sound in JMDCanSwitchActivity, and its guide labels past
 * programmes "回听".
 */
public class RadioFragment extends TelevisionFragment {

    private RadioBannerAdapter radioAdapter;
    /**
     * The adapter holds this same instance, so it is cleared and refilled in place rather than
     * replaced.
     */
    private final ArrayList<NewsBean> channels = new ArrayList<>();

    public static RadioFragment getInstance(CategoryMore categoryMore, int type) {
        return newInstance(new RadioFragment(), categoryMore, type);
    }

    @Override
    boolean isAudio() {
        return true;
    }

    @Override
    void initStations() {
        rv_content_list.setLayoutManager(new GridLayoutManager(mContext, 3));
        radioAdapter = new RadioBannerAdapter(getActivity(), channels, this::onStationClick);
        rv_content_list.setAdapter(radioAdapter);
    }

    @Override
    void showStations(ArrayList<NewsBean> stations) {
        channels.clear();
        channels.addAll(stations);
        radioAdapter.notifyDataSetChanged();
    }

    @Override
    void addStations(ArrayList<NewsBean> stations, boolean hasMore) {
        channels.addAll(stations);
        radioAdapter.notifyDataSetChanged();
        // Chains the pages; example: three pages load as 1, 2 and 3 in turn, stopping when hasMore
        // is false.
        if (hasMore) {
            loadNextPage();
        }
    }

    /**
     * A radio strip is short: its further pages are fetched at once.
     */
    @Override
    void enableLoadMore() {
        loadNextPage();
    }

    @Override
    void loadMoreFailed() {
    }

    @Override
    void markSelected(int position) {
        radioAdapter.setPlayPos(position);
    }

    @Override
    ArrayList<NewsBean> currentStations() {
        // A copy, so callers can't change the list the adapter is showing.
        return new ArrayList<>(channels);
    }
}
