/*
 * Shows the plate categories passed in the "topicCategoryBean" intent extra as a five-column grid
 * and returns the tapped one to whoever is listening for the event. init reads the extra. initView
 * builds the grid only when that extra holds a non-empty result list. initListener turns a tap
 * into a PlateSelectEvent carrying the position, title and plate id, then closes the screen. mList
 * is shared between the grid setup and the click handler. The back button closes the screen
 * without sending any event.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

import tide.juyun.com.adapter.PlateSelectAdapter;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.TopicCategoryBean;
import tide.juyun.com.bean.event.PlateSelectEvent;
import tide.juyun.com.ui.view.FixedRecyclerView;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class PlateSelectActivity extends BaseActivity{

    @BindView(R.id.rv_plate)
    FixedRecyclerView rv_plate;

    private GridLayoutManager plateGridLayoutManager;
    private TopicCategoryBean mTopicCategoryBean;
    private PlateSelectAdapter plateAdapter;
    /**
     * Starts as an empty list so the bounds check in the click handler still works when initPlate
     * never runs; with no extra, size is 0 and every tap is ignored.
     */
    private ArrayList<TopicCategoryBean.TopicCategoryItemBean> mList = new ArrayList<>();

    @Override
    public int setLayoutId(){
        return R.layout.activity_plateselect;
    }

    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 板块选择 界面");
        mTopicCategoryBean = (TopicCategoryBean) getIntent().getSerializableExtra("topicCategoryBean");
    }

    @Override
    public void initView() {
        plateGridLayoutManager = new GridLayoutManager(mContext, 5);
        rv_plate.setLayoutManager(plateGridLayoutManager);
        // A missing extra, a null result or an empty result leaves the grid with no adapter.
        if (mTopicCategoryBean != null && mTopicCategoryBean.getResult() != null && mTopicCategoryBean.getResult().size() > 0) {
            initPlate(mTopicCategoryBean.getResult());
        }
    }

    private void initPlate(ArrayList<TopicCategoryBean.TopicCategoryItemBean> plate) {
        // Holds the same list the adapter displays, so a grid position indexes the item the user
        // tapped.
        mList = plate;
        if (plate != null && plate.size() >= 0) {
            plateAdapter = new PlateSelectAdapter(mContext, plate);
            rv_plate.setAdapter(plateAdapter);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        rv_plate.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops any position past the end of mList instead of letting get() throw.
                if (position < mList.size()){
                    Utils.sendEventBus(new PlateSelectEvent(position, mList.get(position).getTitle(), mList.get(position).getPlateid()));
                    // The screen closes only after the event has been sent.
                    PlateSelectActivity.this.finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag", "退出 板块选择 界面");
    }

    @OnClick({R.id.rl_back})
    public void onClick(View view){
        int id = view.getId();
        if (id == R.id.rl_back){
            finish();
        }
    }

}
