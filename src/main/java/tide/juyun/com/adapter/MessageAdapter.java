/*
 * Lists MessageBean items with title, time, summary and image, and turns a tap on a row into
 * navigation chosen by the item's type. Binding also raises the shared haveNews flag when it meets
 * an unread item, so other code can read that flag after rows have been bound.
 */
package tide.juyun.com.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import tide.juyun.com.bean.MessageBean;
import tide.juyun.com.ui.activitys.HelpMessageActivity;
import tide.juyun.com.ui.activitys.PublicUseFirstActivity;
import tide.juyun.com.utils.ImageUtils;

import calberia.app.xmx.R;

public class MessageAdapter extends BaseQuickAdapter<MessageBean.MessageItemBean, RecyclerView.ViewHolder> {
    /**
     * Static, so one value is shared by all instances; convert sets it to true for any bound row
     * whose readstatus is 0.
     */
    public static boolean haveNews=false;
    public MessageAdapter(ArrayList<MessageBean.MessageItemBean> mList) {
        super(R.layout.item_message, mList);
    }
    @Override
    protected void convert(final BaseViewHolder helper, final MessageBean.MessageItemBean item) {
        // Only rows that actually get bound count here, so unread items not yet scrolled into view
        // leave the flag unchanged.
        if (item.readstatus==0){
            haveNews=true;
        }
        final LinearLayout ll_layout = helper.getView(R.id.ll_msg);
        final ImageView iv_sign = helper.getView(R.id.message_sign);
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_time, item.date)
                .setText(R.id.tv_summary, item.msg);
        RoundedImageView iv_img = helper.getView(R.id.iv_img);
        ImageUtils.loadingMessageImage(iv_img,item.photo);
        // The listener is reattached on every bind and captures this item, so a recycled row
        // always acts on the data it currently shows.
        ll_layout.setOnClickListener(v -> {
            // Types 1 to 6 open PublicUseFirstActivity with a page_login extra specific to each
            // type (for example, type 4 passes 60). Type 7 opens HelpMessageActivity, and any
            // other type does nothing.
            switch (item.type){
                case 1:
                    Intent intent=new Intent(mContext, PublicUseFirstActivity.class);
                    intent.putExtra("page_login",50);
                    mContext.startActivity(intent);
                    break;
                case 2:
                    Intent intent2=new Intent(mContext, PublicUseFirstActivity.class);
                    intent2.putExtra("page_login",70);
                    mContext.startActivity(intent2);
                    break;
                case 3:
                    Intent intent3=new Intent(mContext, PublicUseFirstActivity.class);
                    intent3.putExtra("page_login",80);
                    mContext.startActivity(intent3);
                    break;
                case 4:
                    Intent intent4=new Intent(mContext, PublicUseFirstActivity.class);
                    intent4.putExtra("page_login",60);
                    mContext.startActivity(intent4);
                    break;
                case 5:
                    Intent intent5=new Intent(mContext, PublicUseFirstActivity.class);
                    intent5.putExtra("page_login",150);
                    mContext.startActivity(intent5);
                    break;
                case 6:
                    Intent intent6=new Intent(mContext, PublicUseFirstActivity.class);
                    intent6.putExtra("page_login",160);
                    mContext.startActivity(intent6);
                    break;
                case 7:
                    Intent intent7=new Intent(mContext, HelpMessageActivity.class);
                    mContext.startActivity(intent7);
                    break;
            }
        });
    }
}
