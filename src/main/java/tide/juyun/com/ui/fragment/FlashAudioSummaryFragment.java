/*
 * Shows a summary string as the header of a RecyclerView whose adapter holds a single empty
 * string. Setup runs entirely in init, which uses rv_content, so the view bindings must already
 * exist when init is called. The header shows the summary text when there is one, or an empty
 * placeholder view otherwise. The other lifecycle hooks do nothing.
 */
package tide.juyun.com.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.adapter.FaSummaryAdapter;
import tide.juyun.com.base.BaseFragment;

import calberia.app.xmx.R;

public class FlashAudioSummaryFragment extends BaseFragment {
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    private FaSummaryAdapter faSummaryAdapter;

    /**
     * Stores the summary under the "summary" key that init reads.
     */
    public static FlashAudioSummaryFragment getInstacne(String summary) {
        FlashAudioSummaryFragment fragment = new FlashAudioSummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("summary", summary);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        String summary = getArguments().getString("summary");
        rv_content.setLayoutManager(new LinearLayoutManager(getContext()));
        faSummaryAdapter = new FaSummaryAdapter();
        rv_content.setAdapter(faSummaryAdapter);
        // The adapter's data is one empty string; the summary itself is shown only through the
        // header view set below.
        List<String> summarys = new ArrayList<>();
        summarys.add("");
        faSummaryAdapter.setNewInstance(summarys);
        View headerView = getLayoutInflater().inflate(R.layout.item_flash_summary, null, false);
        TextView tv_summary = headerView.findViewById(R.id.tv_summary);
        View view_empty = headerView.findViewById(R.id.view_empty);
        // A null or empty summary shows the placeholder and hides the text view; otherwise the
        // reverse.
        if (TextUtils.isEmpty(summary)) {
            view_empty.setVisibility(View.VISIBLE);
            tv_summary.setVisibility(View.GONE);
        } else {
            tv_summary.setText(summary);
            tv_summary.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
        }
        faSummaryAdapter.setHeaderView(headerView);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_flash_summary;
    }

}
