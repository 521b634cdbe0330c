/*
 * Lists score-change records, each row showing the user's name, avatar, date, message, level text
 * and the added score in the theme colour. Tapping a row opens that user's post list when someone
 * is logged in, and the login screen otherwise.
 */
package tide.juyun.com.adapter;

import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.PurseBean;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.ui.activitys.LoginNewActivity;
import tide.juyun.com.ui.activitys.MyPostListActivity;
import tide.juyun.com.ui.view.CirclePhoto;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class PurseInformAdapter extends BaseQuickAdapter<PurseBean.PurseInformItemBean, RecyclerView.ViewHolder> {

    public PurseInformAdapter(ArrayList<PurseBean.PurseInformItemBean> mList) {
        super(R.layout.item_purse, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurseBean.PurseInformItemBean item) {
        // Captured at bind time and used only in the click log message.
        int pos = helper.getPosition();
        TextView tv_purse = helper.getView(R.id.tv_purse);
        helper.setText(R.id.tv_title, item.username)
                .setText(R.id.tv_time, item.date)
                .setText(R.id.tv_summary, item.msg)
                .setText(R.id.tv_purse, item.addscore)
                .setText(R.id.tv_sign_tab, item.level);
        Log.d("as31231","----:"+item.date);
        CirclePhoto imageView = helper.getView(R.id.iv_img);

        ImageUtils.setAvatarLoad(item.avatar, imageView);
        tv_purse.setTextColor(AppStyleMananger.getInstance().getThemeColor());

        helper.getView(R.id.ll_content).setOnClickListener(v -> {
            LogUtil.e(TAG, "position===" + pos);
            if (item != null) {
                // The login check runs on each tap rather than at bind time, so logging in later
                // takes effect without rebinding.
                if (Utils.checkLogin()) {
                    // Only the user id is set on this bean, which is passed under the key
                    // communityListItemBean.
                    CommunityListItemBean communityListItemBean = new CommunityListItemBean();
                    communityListItemBean.setUserid(item.userid);
                    Intent intent = new Intent(mContext, MyPostListActivity.class);

                    // type 0 marks the list as the logged-in user's own posts, decided by
                    // comparing against the stored userid preference; type 1 marks another user's
                    // posts, including records with no userid.
                    if (item.userid != null && item.userid.equals(SharePreUtil.getString(mContext, "userid",""))) {
                        intent.putExtra("type", 0);
                    } else {
                        intent.putExtra("type", 1);
                    }
                    intent.putExtra("communityListItemBean", communityListItemBean);
                    mContext.startActivity(intent);

                } else {
                    mContext.startActivity(new Intent(mContext, LoginNewActivity.class));
                }

            }
        });
    }
}
