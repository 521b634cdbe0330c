/*
 * Shows a list of Jmd.Epg entries in a vertically scrolling list backed by JmdAdpater. The list
 * arrives through setEpgList, and only initData turns it into an adapter, so it must be supplied
 * before that step.
 */
package tide.juyun.com.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import java.util.ArrayList;

import tide.juyun.com.adapter.JmdAdpater;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.Jmd;
import tide.juyun.com.ui.view.FixedRecyclerView;

import calberia.app.xmx.R;

public class NewLiveFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    FixedRecyclerView recyclerview;
    /**
     * Starts as an empty list so initData finds it non-null when setEpgList was never called.
     */
    private ArrayList<Jmd.Epg> epgList = new ArrayList<>();
    private JmdAdpater jmdAdpater;

    /**
     * Replaces the reference only; a call after initData has attached an adapter does not rebuild
     * or replace that adapter.
     */
    public void setEpgList(ArrayList<Jmd.Epg> epgList) {
        this.epgList = epgList;
    }

    public static NewLiveFragment getInstance()
    {
        return new NewLiveFragment();
    }

    @Override
    public int setLayoutId()
    {
        return R.layout.fragment_newlive;
    }

    @Override
    public void initView()
    {
    }

    @Override
    public void init()
    {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void initData()
    {
        // A null or empty list leaves the recycler with no adapter, so nothing is shown.
        if (epgList != null && epgList.size() > 0) {
            jmdAdpater = new JmdAdpater(mContext, epgList);
            recyclerview.setAdapter(jmdAdpater);
        }
    }

    @Override
    public void initListener()
    {
    }
}
