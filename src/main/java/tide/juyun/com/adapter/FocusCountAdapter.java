/*
 * Binds one row of a follow list: the avatar, the display name, a level tag, a gender icon, an
 * intro line and a follow button. The position passed to a constructor sets isMineFocus, which
 * chooses how watchflag maps to the button state. isNotification chooses the intro text. It is
 * either a "followed you" line with the item's date or the fan count. Each button state is set as
 * a whole: text, text color, background fill, plus icon visibility and the selected flag. Every
 * bind therefore overwrites whatever a recycled row showed before.
 */
package tide.juyun.com.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import tide.juyun.com.bean.FocusCountResponse;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.ImageUtils;

import calberia.app.xmx.R;

public class FocusCountAdapter extends BaseQuickAdapter<FocusCountResponse.FocusCountItemBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * True only when the constructor's position is 0. In that mode watchflag 0 and 1 both show a
     * followed state, and any other value shows the follow prompt.
     */
    private boolean isMineFocus;

    public FocusCountAdapter(ArrayList<FocusCountResponse.FocusCountItemBean> data, int position) {
        super(R.layout.item_focuscount, data);
        this.isMineFocus = position == 0;
    }

    /**
     * Same as the two-argument constructor, but also sets isNotification; the other constructor
     * leaves it at its false default.
     */
    public FocusCountAdapter(ArrayList<FocusCountResponse.FocusCountItemBean> data, int position, boolean isNotification) {
        super(R.layout.item_focuscount, data);
        this.isMineFocus = position == 0;
        this.isNotification = isNotification;
    }

    /**
     * Java runs field initializers before the rest of the constructor body, so this false default
     * does not overwrite the value assigned in the three-argument constructor.
     */
    private boolean isNotification = false;

    @Override
    protected void convert(final BaseViewHolder helper, final FocusCountResponse.FocusCountItemBean item) {
        ImageView photo = helper.getView(R.id.riv_usericon);
        ImageView iv_takephoto = helper.getView(R.id.iv_takephoto);
        TextView name = helper.getView(R.id.tv_focus_name);
        TextView mark = helper.getView(R.id.tv_sign_tab);
        TextView content = helper.getView(R.id.tv_intro);
        ImageUtils.setAvatarLoad(item.avatar, photo);
        // Falls back to item.name when username is null or empty.
        name.setText(!TextUtils.isEmpty(item.username) ? item.username : item.name);
        TextView tv_focus = helper.getView(R.id.tv_focus);
        TextView tv_media_focus = helper.getView(R.id.tv_media_focus);
        ImageView iv_media_focus = helper.getView(R.id.iv_media_focus);
        LinearLayout ll_media_focus_btn = helper.getView(R.id.btn_media_focus);
        LinearLayout ll_media_focus = helper.getView(R.id.ll_media_focus);
        // The cast needs the layout background to be a GradientDrawable or null. Each recolor
        // below is skipped when it is null.
        GradientDrawable drawable = (GradientDrawable) ll_media_focus.getBackground();
        // The icon takes the theme color, and memberColor keeps the theme's RGB with alpha 0x1A.
        // Because & binds tighter than |, a theme color 0xFFE53935 becomes 0x00E53935 and then
        // 0x1AE53935.
        iv_media_focus.setColorFilter(AppStyleMananger.getInstance().getThemeColor());
        // Theme color at 10% alpha for the follow button background
        int memberColor = AppStyleMananger.getInstance().getThemeColor() & 0x00FFFFFF | 0x1A000000;
        // watchflag 0 shows "已关注" (followed) and watchflag 1 shows "互相关注" (mutual). Both use grey
        // text on a light grey fill, hide the icon and mark the button selected.
        if (isMineFocus && (item.watchflag == 0)) {
            tv_media_focus.setText("已关注");
            tv_media_focus.setTextColor(Color.parseColor("#939393"));
            if (drawable != null) drawable.setColor(Color.parseColor("#ECECEC"));
            iv_media_focus.setVisibility(View.GONE);
            ll_media_focus_btn.setSelected(true);
        } else if (isMineFocus && (item.watchflag == 1)) {
            tv_media_focus.setText("互相关注");
            tv_media_focus.setTextColor(Color.parseColor("#939393"));
            if (drawable != null) drawable.setColor(Color.parseColor("#ECECEC"));
            iv_media_focus.setVisibility(View.GONE);
            ll_media_focus_btn.setSelected(true);
        } else if (isMineFocus) {
            tv_media_focus.setText("关注");
            tv_media_focus.setTextColor(AppStyleMananger.getInstance().getThemeColor());
            if (drawable != null) drawable.setColor(memberColor);
            iv_media_focus.setVisibility(View.VISIBLE);
            ll_media_focus_btn.setSelected(false);
        } else {
            // Outside the isMineFocus mode, only watchflag 0 offers to follow; every other value
            // is shown as mutual.
            if (item.watchflag == 0) {
                tv_media_focus.setText("关注");
                tv_media_focus.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                if (drawable != null) drawable.setColor(memberColor);
                iv_media_focus.setVisibility(View.VISIBLE);
            } else {
                tv_media_focus.setText("互相关注");
                tv_media_focus.setTextColor(Color.parseColor("#939393"));
                if (drawable != null) drawable.setColor(Color.parseColor("#ECECEC"));
                iv_media_focus.setVisibility(View.GONE);
            }
            // The selected flag follows the same split as the text above: unselected for 0,
            // selected for anything else.
            if (item.watchflag == 0) {
                ll_media_focus_btn.setSelected(false);
            } else {
                ll_media_focus_btn.setSelected(true);
            }
        }

        // The level tag is shown only when level has text, and hidden otherwise so a recycled row
        // drops an old tag.
        if (!TextUtils.isEmpty(item.level)) {
            mark.setVisibility(View.VISIBLE);
            mark.setText(item.level);
        } else {
            mark.setVisibility(View.GONE);
        }
        // Only genders 0, 1 and 2 change the icon. Any other value leaves the icon as the recycled
        // row last had it.
        if (item.gender == 0) {
            iv_takephoto.setVisibility(View.GONE);
        } else if (item.gender == 1) {
            iv_takephoto.setVisibility(View.VISIBLE);
            iv_takephoto.setImageResource(R.mipmap.ic_sign_man);
        } else if (item.gender == 2){
            iv_takephoto.setVisibility(View.VISIBLE);
            iv_takephoto.setImageResource(R.mipmap.ic_sign_female);
        }
        // In notification mode the intro reads the date followed by "关注了您" (followed you). It is
        // blank when the date is null or empty.
        if (isNotification) {
            if (!TextUtils.isEmpty(item.date))
                content.setText(item.date + "关注了您");
            else
                content.setText("");
        } else {
            // With a zero count, the intro text is cleared so a recycled row shows nothing.
            if (item.watchcount != 0)
                content.setText("粉丝：" + item.watchcount);
            else
                content.setText("");
        }
    }
}
