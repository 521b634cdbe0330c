/*
 * Lays out a topic (专题) row in one of several display styles, chosen by the item's displayStyle
 * string. The styles are a cover strip for "1", empty, null or "0", a 16:9 large image for "2",
 * delegation to SingleImageHolder for "3" and a short image for "4". Each bind first hides both
 * card views and resets the cover card's margin. It then shows the title header unless the topic
 * is hidden or the item is a notice, and the style branches read that header's visibility to pick
 * their margins. View references are kept in fields of the shared singleton and are looked up
 * again on every call.
 */
package tide.juyun.com.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import pl.droidsonroids.gif.GifImageView;

import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.listenjuxian.ScreenUtils;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * 专题
 */
public class SpecialHolder {

	private static SpecialHolder specialHolder;
	private Context mContext;
	private CardView cv_big_zt;
	private CardView cv_special;
	private TextView tv_zhuanti_title;
	private GifImageView item_special;
	private View item_special_title;

	private ImageView iv_more;

	private GifImageView riv_big_zt;
	private TextView tv_recommend;


	public static SpecialHolder getInstance() {
		if (specialHolder == null) {
			specialHolder = new SpecialHolder();
		}
		return specialHolder;
	}

	public void bindView(Context mContext, final BaseViewHolder helper, NewsBean item) {
		View view_bar = helper.getView(R.id.view_bar);
		view_bar.setBackgroundColor(AppStyleMananger.getInstance().getThemeColor());
		cv_big_zt = (CardView) helper.getView(R.id.cv_big_zt);
		cv_special = (CardView) helper.getView(R.id.cv_special);
		item_special = (GifImageView) helper.getView(R.id.item_special);
		riv_big_zt = (GifImageView) helper.getView(R.id.riv_big_zt);
		item_special_title = helper.getView(R.id.item_special_title);
		tv_zhuanti_title = (TextView) helper.getView(R.id.tv_zhuanti_title);
		// Resets the cover card's margin and hides both cards first, so a reused row does not keep
		// the layout of a previously bound style.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cv_special.getLayoutParams();
		layoutParams.topMargin = Utils.dip2px(13);
		cv_special.setLayoutParams(layoutParams);
		cv_special.setVisibility(View.GONE);
		cv_big_zt.setVisibility(View.GONE);
		Utils.setFontSpacingType1(tv_zhuanti_title);
		// getIsTopicHide() is dereferenced directly, so it must not be null; any value other than
		// "0", or a notice item, hides the header and gives the cover card a 13dp gap.
		if (!item.getIsTopicHide().equals("0") || item.isNotice()) {    //专题栏不显示
			item_special_title.setVisibility(View.GONE);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cv_special.getLayoutParams();
			params.topMargin = Utils.dip2px(13);
			cv_special.setLayoutParams(params);
		} else {     //显示专题标题
			item_special_title.setVisibility(View.VISIBLE);
			tv_zhuanti_title.setText(item.getTitle());
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cv_special.getLayoutParams();
			params.topMargin = Utils.dip2px(3);
			cv_special.setLayoutParams(params);
		}
		// Null, empty or "0" fall to the default cover branch; a value outside "1" to "4" leaves
		// both cards hidden.
		if (!TextUtils.isEmpty(item.getDisplayStyle()) && !item.getDisplayStyle().equals("0")) {
			if (item.getDisplayStyle().equals("1")) {
				//封面
				cv_big_zt.setVisibility(View.GONE);
				cv_special.setVisibility(View.VISIBLE);
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cv_special.getLayoutParams();
				// This margin depends only on isTopicHide, not on the notice flag checked above.
				if (item.getIsTopicHide().equals("0"))
					params.topMargin = Utils.dip2px(3);
				else
					params.topMargin = Utils.dip2px(13);
				// Height is (screen width − 30dp) × 0.1594203; for example, a 1080px screen at
				// density 3 gives (1080 − 90) × 0.1594203 ≈ 157px.
				params.height = (int) ((Utils.getScreenWidth(mContext) - ScreenUtils.dp2px(30)) * 0.1594203F);
				cv_special.setLayoutParams(params);
				ImageUtils.setDiskCacheImage(item.getPhoto(), item_special);
			} else if (item.getDisplayStyle().equals("2")) {
				//大图
				cv_special.setVisibility(View.GONE);
				cv_big_zt.setVisibility(View.VISIBLE);
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cv_big_zt.getLayoutParams();
				// 16:9 height of the screen width minus 20dp, using integer division: on a 1080px
				// screen at density 3, 9 × 1020 / 16 = 573px.
				params.height = (9 * (Utils.getScreenWidth(Utils.getContext()) - Utils.dip2px(20))) / 16;
				// Relies on the header visibility set earlier in this call: 6dp top margin under a
				// visible header, 13dp otherwise.
				if (item_special_title.getVisibility() == View.VISIBLE) {
					params.setMargins(Utils.dip2px(15), Utils.dip2px(6), Utils.dip2px(15), Utils.dip2px(13));
				} else {
					params.setMargins(Utils.dip2px(15), Utils.dip2px(13), Utils.dip2px(15), Utils.dip2px(13));
				}
				cv_big_zt.setLayoutParams(params);
				ImageUtils.setDiskCacheImage(item.getPhoto(), riv_big_zt);
			} else if (item.getDisplayStyle().equals("3")) {
				//单图
				cv_special.setVisibility(View.GONE);
				cv_big_zt.setVisibility(View.GONE);
				item.setTitle(item.getTitle());
				item.setPhoto(item.getPhoto());
				boolean isDialog = false;
				// Rebinds the same row through SingleImageHolder with the application context,
				// passing null and false for the remaining arguments.
				SingleImageHolder.getInstance().bindView(Utils.getContext(), helper, isDialog, item, null, null, false, null);
			} else if (item.getDisplayStyle().equals("4")) {
				//小图
				cv_special.setVisibility(View.GONE);
				cv_big_zt.setVisibility(View.VISIBLE);
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cv_big_zt.getLayoutParams();
				int scaleHeight = 3;
				// One third of the screen width minus 20dp; on a 1080px screen at density 3 this
				// is 1020 / 3 = 340px.
				params.height = (Utils.getScreenWidth(Utils.getContext()) - Utils.dip2px(20)) / scaleHeight;
				if (item_special_title.getVisibility() == View.VISIBLE) {
					params.setMargins(Utils.dip2px(15), Utils.dip2px(6), Utils.dip2px(15), Utils.dip2px(8));
				} else {
					params.setMargins(Utils.dip2px(15), Utils.dip2px(13), Utils.dip2px(15), Utils.dip2px(8));
				}
				cv_big_zt.setLayoutParams(params);
				ImageUtils.setDiskCacheImage(item.getPhoto(), riv_big_zt);
			}
		} else {
			//默认封面
			cv_special.setVisibility(View.VISIBLE);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cv_special.getLayoutParams();
			params.height = (int) ((Utils.getScreenWidth(mContext) - ScreenUtils.dp2px(30)) * 0.1594203F);
			params.topMargin = Utils.dip2px(13);
			cv_special.setLayoutParams(params);
			ImageUtils.setDiskCacheImage(item.getPhoto(), item_special);

		}
	}
}
