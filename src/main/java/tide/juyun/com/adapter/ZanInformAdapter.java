/*
 * Lists like notifications, each row showing the liker's avatar, name, optional level tag, time,
 * message and gender icon. Tapping a row's content area opens the community post detail for its
 * content ID. Taps on the time view go to the adapter's child-click listener instead.
 */
package tide.juyun.com.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.Serializable;
import java.util.List;

import tide.juyun.com.bean.ZanInformBean;
import tide.juyun.com.ui.activitys.CommunityPostDetailActivity;
import tide.juyun.com.utils.ImageUtils;

import calberia.app.xmx.R;

public class ZanInformAdapter extends BaseQuickAdapter<ZanInformBean.ZanInformItemBean, RecyclerView.ViewHolder> {


    public ZanInformAdapter(List<ZanInformBean.ZanInformItemBean> data) {
        super(R.layout.item_zaninform,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ZanInformBean.ZanInformItemBean item) {

        RoundedImageView riv_usericon = helper.getView(R.id.riv_usericon);
        TextView tv_focus_name = helper.getView(R.id.tv_focus_name);
        TextView tv_sign_tab = helper.getView(R.id.tv_sign_tab);
        RelativeLayout rl_zuanshi = helper.getView(R.id.rl_zuanshi);
        //tv_focus 用来显示时间
        TextView tv_focus = helper.getView(R.id.tv_focus);
        ImageView iv_takePhoto = helper.getView(R.id.iv_takephoto);

        ImageUtils.setAvatarLoad(item.getAvatar(), riv_usericon);

        // Registers tv_focus so its taps reach the adapter's item-child click listener rather than
        // a listener set here.
        helper.addOnClickListener(R.id.tv_focus);

        //名称
        tv_focus_name.setText(!TextUtils.isEmpty(item.getUsername()) ? item.getUsername() : "");
        //等级标签
        if (!TextUtils.isEmpty(item.getLevel())) {
            // The level container shows only for a non-empty level; otherwise GONE also removes
            // its space.
            rl_zuanshi.setVisibility(View.VISIBLE);
            tv_sign_tab.setText( item.getLevel());
        } else {
            rl_zuanshi.setVisibility(View.GONE);
        }
        //时间
        tv_focus.setText(item.getDate());
        //内容
        helper.setText(R.id.tv_summary,item.getMsg());

        // Gender 0 hides the icon, and 1 and 2 pick the male and female icons. Any other value
        // leaves the icon's visibility and image as the recycled row had them.
        if (item.getGender()==0) {
            //性别
            iv_takePhoto.setVisibility(View.GONE);
        } else if (item.getGender() == 1) {
            //性别
            iv_takePhoto.setVisibility(View.VISIBLE);
            iv_takePhoto.setImageResource(R.mipmap.ic_sign_man);
        } else if (item.getGender() == 2) {
            //性别
            iv_takePhoto.setVisibility(View.VISIBLE);
            iv_takePhoto.setImageResource(R.mipmap.ic_sign_female);
        }

        //条目点击进入帖子详情
        helper.getView(R.id.ll_content).setOnClickListener(v -> {
            if (item != null){
                Intent intent = new Intent(mContext, CommunityPostDetailActivity.class);
                // The Serializable cast selects the putExtra overload that stores contentid as a
                // serializable extra.
                intent.putExtra("contentid",(Serializable) item.getContentid());
                mContext.startActivity(intent);
            }
        });


    }
}
