/*
 * Binds a list row that hosts a Weex-rendered view. It sets the title text and spacing, tints the
 * bar with the theme color and shows or hides the title layout. It then attaches a Weex view
 * cached under the item id, or starts a new Weex instance when none is cached. getInstance hands
 * out one shared instance, which keeps the last activity passed to bindView.
 */
package tide.juyun.com.adapter.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashMap;

import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.controller.WeexUtils;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * 视频
 */
public class SmallVideoHolder {

	private static SmallVideoHolder smallVideoHolder;

	private Activity _Activity;
	
	private HashMap<Integer, String> idList = new HashMap<Integer, String>();

	/**
	 * Lazily creates the shared instance on the first call and returns that same object on every
	 * later call.
	 */
	public static SmallVideoHolder getInstance() {
		if (smallVideoHolder == null) {
			smallVideoHolder = new SmallVideoHolder();
		}
		return smallVideoHolder;
	}


	public void bindView(Activity mContext, final BaseViewHolder helper, NewsBean item) {

		this._Activity = mContext;

		TextView tv_zhuanti_title = (TextView) helper.getView(R.id.tv_zhuanti_title);
		Utils.setFontSpacingType1(tv_zhuanti_title);
		tv_zhuanti_title.setText(item.getTitle());
		LinearLayout layout_add_weex = (LinearLayout) helper.getView(R.id.layout_add_weex);
		View view_bar = helper.getView(R.id.view_bar);
		view_bar.setBackgroundColor(AppStyleMananger.getInstance().getThemeColor());
		View weexTitleLayout = helper.getView(R.id.weex_title_layout);
		//是否展示标题底部分割线
		if (!TextUtils.isEmpty(item.getTitle()) && item.getDisplay_title() != null && item.getDisplay_title().equals("1")) {
			weexTitleLayout.setVisibility(View.VISIBLE);
		}else{
			weexTitleLayout.setVisibility(View.GONE);
		}

		// Weex content is attached only when the item has at least one module video; otherwise the
		// container is left untouched.
		if (item.getModuleVideoList() != null && item.getModuleVideoList().size() > 0) {

			// The cache key is the item id as a string, so rebinding a row with the same id reuses
			// the built view instead of creating another Weex instance.
			View weexView = WeexUtils.hashMap.get(String.valueOf(item.getId()));
			if (weexView != null) {
				WeexUtils.addView(layout_add_weex,weexView);
			} else {
				WeexUtils.initWeexInstance(layout_add_weex,String.valueOf(item.getId()), item, mContext);
			}
		}
	}
}
