/*
 * Binds a three-image news row. bindView first calls initView, which stores the row's views in
 * fields of the shared singleton and sizes the three images to equal thirds of the screen. It then
 * fills in the shortcut button, title size and color, tag label, source, date, media header and
 * read count. These values come from the item, app config flags and the optional article info.
 * When article info is given, bindView also writes its company photo, title, watch count and video
 * URL back into the item. Because every later step uses the fields initView fills, initView must
 * run at the start of each bind.
 */
package tide.juyun.com.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Map;

import tide.juyun.com.adapter.NewsAdapterHeadN;
import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.ViewController;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.EmojiUtil;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * 组图
 */
public class ThreeImageHolder {

	private static ThreeImageHolder threeImageType;

	private ImageView bt_shortcuts;
	private TextView imagesTitleTv;
	private TextView imagelayout_zhuanti_tv;
	private TextView imagelayout_date;
	private TextView imagelayout_love_tv;
	private TextView imagelayout_comefrom_tv;
	private ImageView images1Img;
	private ImageView images2Img;
	private ImageView images3Img;
	private LinearLayout ll_three_recommend;

	public static ThreeImageHolder getInstance() {
		if (threeImageType == null) {
			threeImageType = new ThreeImageHolder();
		}
		return threeImageType;
	}

	public void bindView(Context mContext, final BaseViewHolder helper, boolean isAuto, NewsBean item, Map<Integer, Boolean> selectPos,
						 ArticalInfoResponse.ArticalInfoBean articalInfoBean, boolean isRecommend, NewsAdapterHeadN adapterHeadN) {

		// Read-count config as a string; it is later compared with "1" together with the item's
		// own showread flag.
		String showReadConfig = String.valueOf(AppConfigUtils.getAppConfigStateInt("showread"));

		initView(mContext, helper);

		/****************************有图片新闻**********************/
		bt_shortcuts.setVisibility(View.GONE);
		// The shortcut button is hidden first; only for doc types "0", "1" and "2", and only when
		// isAuto is false, is it passed to ViewController.hiddenAppView with the shortcuts config.
		if (!TextUtils.isEmpty(item.getDoc_type_real()) && !isAuto) {
			String docTypeReal = item.getDoc_type_real();
			if (docTypeReal.equals("0") || docTypeReal.equals("1") || docTypeReal.equals("2")) {
				ViewController.hiddenAppView(AppConfigUtils.getAppConfigStateString("shortcuts", false), null, bt_shortcuts);
			}
		}
		// Stored font scale, default 1.0, multiplied by the standard dimension in sp: a scale of
		// 1.2 with a 16sp standard gives 19.2sp; a scale of zero or less leaves the size
		// unchanged.
		float spfz = SharePreUtil.getFloat(mContext, "my_fontsize", 1.0f);
		if (spfz > 0) {
			int standardSizePx = mContext.getResources().getDimensionPixelSize(R.dimen.sp_stander);
			float sizeS = Utils.px2sp(mContext, standardSizePx);
			double fz = spfz * sizeS;
			imagesTitleTv.setTextSize((float) fz);
		}
		// selectPos maps adapter positions to a read flag: true gives the second_title color,
		// while false, a missing entry or a null map gives the main title color.
		if (selectPos != null && selectPos.get(helper.getAdapterPosition()) != null) {
			if (selectPos.get(helper.getAdapterPosition())) {
				imagesTitleTv.setTextColor(mContext.getResources().getColor(R.color.second_title));
			} else {
				imagesTitleTv.setTextColor(mContext.getResources().getColor(R.color.main_title_word_color));
			}
		} else {
			imagesTitleTv.setTextColor(mContext.getResources().getColor(R.color.main_title_word_color));
		}
		// Uses showcompany, falls back to showcompanyinfo, and ends at "" when both are empty.
		String showcompany = TextUtils.isEmpty(item.getShowcompany()) ? (TextUtils.isEmpty(item.getShowcompanyinfo()) ? "" : item.getShowcompanyinfo()) : item.getShowcompany();
		String showtype = String.valueOf(AppConfigUtils.getAppConfigStateInt("showtype"));
		String showreadcount = TextUtils.isEmpty(item.getShowread()) ? "" : item.getShowread();
		String date = "";
		String readcount = "";
		String photo = "";
		String title = "";
		int watchState = 0;
		String videoUrl = "";
		// Without article info, date, read count, photo and title stay "" and the watch state
		// stays 0, so the read count is hidden and any shown date is blank.
		if (articalInfoBean != null) {
			date = articalInfoBean.getDate();
			readcount = articalInfoBean.getReadcount();
			photo = articalInfoBean.getPhoto();
			title = articalInfoBean.getTitle();
			watchState = articalInfoBean.getWatchStatus();
			videoUrl = articalInfoBean.getVideo_url();
			item.setCompany_photo(photo);
			item.setCompany_title(title);
			item.setWatchcount(articalInfoBean.getWatchcount());
			item.setVideourl(videoUrl);
		}

		// Each doc-type branch hides the label and only prepares its text; the advert and showtype
		// block further down sets the final visibility and text.
		if ("0".equals(item.getDoc_type_real())) {
			imagelayout_zhuanti_tv.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(item.getContent_type())) {
				EmojiUtil.setTextWithEmoji(mContext, imagelayout_zhuanti_tv, item.getContent_type());
				imagelayout_zhuanti_tv.setEllipsize(TextUtils.TruncateAt.END);
			} else {
				imagelayout_zhuanti_tv.setText("图文");
			}
		} else if ("1".equals(item.getDoc_type_real())) {
			imagelayout_zhuanti_tv.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(item.getContent_type())) {
				EmojiUtil.setTextWithEmoji(mContext, imagelayout_zhuanti_tv, item.getContent_type());
				imagelayout_zhuanti_tv.setEllipsize(TextUtils.TruncateAt.END);
			} else {
				imagelayout_zhuanti_tv.setText("视频");
			}

		} else if ("2".equals(item.getDoc_type_real())) {
			imagelayout_zhuanti_tv.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(item.getPicssumary())) {  //图集样式
				imagelayout_zhuanti_tv.setText(item.getPicssumary());
			} else if (!TextUtils.isEmpty(item.getContent_type())) {
				EmojiUtil.setTextWithEmoji(mContext, imagelayout_zhuanti_tv, item.getContent_type());
				imagelayout_zhuanti_tv.setEllipsize(TextUtils.TruncateAt.END);
			} else {
				imagelayout_zhuanti_tv.setText("图集");
			}

		} else if ("3".equals(item.getDoc_type_real())) {
			imagelayout_zhuanti_tv.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(item.getContent_type())) {
				EmojiUtil.setTextWithEmoji(mContext, imagelayout_zhuanti_tv, item.getContent_type());
				imagelayout_zhuanti_tv.setEllipsize(TextUtils.TruncateAt.END);
			} else {
				imagelayout_zhuanti_tv.setText("专题");
			}
		} else {
			imagelayout_zhuanti_tv.setVisibility(View.GONE);
		}

		if (item.getDocfrom() != null && !item.getDocfrom().isEmpty()) {
			imagelayout_comefrom_tv.setVisibility(View.VISIBLE);
			EmojiUtil.setTextWithEmoji(mContext, imagelayout_comefrom_tv, item.getDocfrom());
			imagelayout_comefrom_tv.setEllipsize(TextUtils.TruncateAt.END);
		} else {
			imagelayout_comefrom_tv.setVisibility(View.GONE);
		}

		if (AppConfigUtils.getAppConfigStateInt("showtime") == 1) {
			// The date is shown only when the time config is on and showcompany is neither empty nor
			// "1".
			if (!TextUtils.isEmpty(showcompany) && !showcompany.equals("1")) {
				imagelayout_date.setVisibility(View.VISIBLE);
				imagelayout_date.setText(date);
			} else {
				imagelayout_date.setVisibility(View.GONE);
			}
		} else {
			imagelayout_date.setVisibility(View.GONE);
		}
		// adapterHeadN is dereferenced here, so callers must pass a non-null adapter.
		Utils.setMediaHead(adapterHeadN.getActivity(), adapterHeadN.isWatch(), helper, showcompany, photo, title, date, item.getJuxian_companyid(), watchState);
		imagesTitleTv.setText(Utils.ToDBC(item.getTitle()));
		// The title is hidden when CommonUtils.isNull reports it as null.
		imagesTitleTv.setVisibility(CommonUtils.isNull(item.getTitle()) ? View.GONE : View.VISIBLE);
		ImageUtils.setDiskCacheImage(item.getPhoto(), images1Img);
		ImageUtils.setDiskCacheImage(item.getPhoto2(), images2Img);
		ImageUtils.setDiskCacheImage(item.getPhoto3(), images3Img);
		// Adverts take precedence with a gray-bordered "广告" tag; otherwise the themed content type
		// shows only when the showtype config is "1", and in any other case the label is hidden.
		if (item.isAdvert()) {
			imagelayout_zhuanti_tv.setBackground(mContext.getResources().getDrawable(R.drawable.gray_border_shape));
			imagelayout_zhuanti_tv.setTextColor(mContext.getResources().getColor(R.color.gray));
			imagelayout_zhuanti_tv.setVisibility(View.VISIBLE);
			imagelayout_zhuanti_tv.setTextSize(10f);
			imagelayout_zhuanti_tv.setGravity(Gravity.CENTER);
			imagelayout_zhuanti_tv.setIncludeFontPadding(false);
			imagelayout_zhuanti_tv.setText("广告");
		} else if (!TextUtils.isEmpty(item.getContent_type()) && showtype.equals("1")) {
			imagelayout_zhuanti_tv.setBackground(mContext.getResources().getDrawable(R.drawable.blue_border_shape));
			AppStyleMananger.setBgBlueBordeShape(imagelayout_zhuanti_tv);
			imagelayout_zhuanti_tv.setTextColor(AppStyleMananger.getInstance().getThemeColor());
			imagelayout_zhuanti_tv.setTextSize(10);
			imagelayout_zhuanti_tv.setIncludeFontPadding(false);
			imagelayout_zhuanti_tv.setVisibility(View.VISIBLE);
			EmojiUtil.setTextWithEmoji(mContext, imagelayout_zhuanti_tv, item.getContent_type());
			imagelayout_zhuanti_tv.setEllipsize(TextUtils.TruncateAt.END);
		} else {
			imagelayout_zhuanti_tv.setVisibility(View.GONE);
		}

		// The read count shows only when both flags are "1" and the count is neither empty nor
		// "0"; hidden rows also get their text cleared, so a reused row shows no stale count.
		if (showReadConfig.equals("1") && showreadcount.equals("1")) {
			if (!TextUtils.isEmpty(readcount) && !readcount.equals("0")) {
				imagelayout_love_tv.setVisibility(View.VISIBLE);
				imagelayout_love_tv.setText(Utils.getReadCountChange(readcount) + "阅读");
			} else {
				imagelayout_love_tv.setVisibility(View.GONE);
				imagelayout_love_tv.setText("");
			}
		} else {
			imagelayout_love_tv.setVisibility(View.GONE);
			imagelayout_love_tv.setText("");
		}


	}

	private void initView(Context mContext, BaseViewHolder helper) {
		imagesTitleTv = (TextView) helper.getView(R.id.images_title_tv);
		imagelayout_zhuanti_tv = (TextView) helper.getView(R.id.imagelayout_zhuanti_tv);
		imagelayout_date = (TextView) helper.getView(R.id.imagelayout_date);
		imagelayout_love_tv = (TextView) helper.getView(R.id.imagelayout_love_tv);
		imagelayout_comefrom_tv = (TextView) helper.getView(R.id.imagelayout_comefrom_tv);
		images1Img = (ImageView) helper.getView(R.id.images1_img);
		images2Img = (ImageView) helper.getView(R.id.images2_img);
		images3Img = (ImageView) helper.getView(R.id.images3_img);
		bt_shortcuts = (ImageView) helper.getView(R.id.bt_shortcuts_three);
		ll_three_recommend = (LinearLayout) helper.getView(R.id.ll_three_recommend);

		ViewGroup.LayoutParams params1 = images1Img.getLayoutParams();
		// Width is (screen − 34dp) / 3; on a 1080px screen at density 3 this is (1080 − 102) / 3 =
		// 326px, and the height is that width times Constants.scale.
		params1.width = (Utils.getScreenWidth(mContext) - Utils.dip2px(34)) / 3;
		params1.height = (int) (params1.width * Constants.scale);
		images1Img.setLayoutParams(params1);

		ViewGroup.LayoutParams params2 = images2Img.getLayoutParams();
		params2.width = (Utils.getScreenWidth(mContext) - Utils.dip2px(34)) / 3;
		// Images 2 and 3 take their height from params1.width, which matches their own width
		// because all three use the same formula.
		params2.height = (int) (params1.width * Constants.scale);
		images2Img.setLayoutParams(params2);

		ViewGroup.LayoutParams params3 = images3Img.getLayoutParams();
		params3.width = (Utils.getScreenWidth(mContext) - Utils.dip2px(34)) / 3;
		params3.height = (int) (params1.width * Constants.scale);
		images3Img.setLayoutParams(params3);

		// Resets the label to the theme color and border on every bind; bindView later overrides
		// this for adverts.
		imagelayout_zhuanti_tv.setTextColor(AppStyleMananger.getInstance().getThemeColor());
		AppStyleMananger.setBgBlueBordeShape(imagelayout_zhuanti_tv);
	}
}
