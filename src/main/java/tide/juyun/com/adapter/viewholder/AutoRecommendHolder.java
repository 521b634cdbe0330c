/*
 * Binds a recommendation row. bindView sets the title and fills a horizontal list from the reply
 * cached in SharePreUtil under the row's recommend ids. load then fetches again and, when the
 * reply parses, stores it under the same key and swaps it into the adapter. One shared instance
 * serves every row and remembers only the last bound row and adapter, which refresh reloads. A tap
 * routes by doc type, or opens the web detail screen when no type is known.
 */
package tide.juyun.com.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import tide.juyun.com.adapter.NewsAdapterHeadN;
import tide.juyun.com.adapter.RecommendationAdapter;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.RecommendBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.router.RouterManager;
import tide.juyun.com.ui.activitys.NewsDetailX5WebActivity;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * 推荐: a horizontal strip of automatically recommended items (AUTO_RECOMMEND), as the notice
 * holder fetches them: the cached reply under the item's recommend ids is drawn first, then the
 * server's reply replaces it and the cache.
 */
public class AutoRecommendHolder {

	/**
	 * One instance for all rows: each bindView overwrites mContext, lastItem and lastAdapter.
	 */
	private static AutoRecommendHolder autoRecommendHolder;
	private Context mContext;
	private NewsBean lastItem;
	private RecommendationAdapter lastAdapter;

	public static AutoRecommendHolder getInstance() {
		if (autoRecommendHolder == null) {
			autoRecommendHolder = new AutoRecommendHolder();
		}
		return autoRecommendHolder;
	}

	public void bindView(Context mContext, Activity activity, BaseViewHolder helper, NewsBean item, NewsAdapterHeadN adapterHeadN) {
		this.mContext = mContext;
		TextView tv_title = helper.getView(cn.aldavio.R.id.tv_title);
		RecyclerView rv_recommend = helper.getView(R.id.rv_recommend);
		tv_title.setText(item.getTitle());
		tv_title.setVisibility(TextUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);
		final List<NewsBean> list = new ArrayList<>();
		// The row's recommend ids serve as the cache key; an empty or unparseable cache leaves the
		// list empty until the server answers.
		String cached = SharePreUtil.getString(mContext, item.getRecommend_multipleID(), "");
		if (!TextUtils.isEmpty(cached)) {
			List<NewsBean> data = getAutoRecommendData(cached);
			if (data != null) {
				list.addAll(data);
			}
		}
		// Each bind gets a new adapter, so a recycled row never shows the previous item's data.
		RecommendationAdapter adapter = new RecommendationAdapter(list, item.getTitle(), item.getShowread());
		// A recycled row keeps its list and listener; each bind only sets a new adapter.
		if (rv_recommend.getLayoutManager() == null) {
			rv_recommend.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
			// The tapped item is read from the adapter current at tap time, so this one listener
			// stays correct after later binds replace the adapter.
			rv_recommend.addOnItemTouchListener(new OnItemClickListener() {
				@Override
				public void SimpleOnItemClick(BaseQuickAdapter a, View view, int position) {
					open((NewsBean) a.getData().get(position));
				}
			});
		}
		rv_recommend.setAdapter(adapter);
		// Kept so that refresh can reload without a new bind; only the latest row is remembered.
		lastItem = item;
		lastAdapter = adapter;
		load(item, adapter);
	}

	/**
	 * Fetches the last bound item's recommendations again.
	 */
	public void refresh() {
		if (lastItem != null && lastAdapter != null) {
			load(lastItem, lastAdapter);
		}
	}

	private void load(final NewsBean item, final RecommendationAdapter adapter) {
		// number and list_type come from the row item and channelIds from its recommend ids; a
		// failed request keeps the cached list on screen because onError does nothing.
		Utils.OkhttpGet()
				.url(NetApi.AUTO_RECOMMEND)
				.addParams("site", "53")
				.addParams("number", item.getList_num())
				.addParams("list_type", item.getList_type())
				.addParams("channelIds", item.getRecommend_multipleID())
				.build()
				.execute(new StringCallback() {
					@Override
					public void onResponse(Call call, String response) {
						List<NewsBean> data = getAutoRecommendData(response);
						// A reply that yields no data is neither cached nor shown, so it never
						// overwrites a good cache.
						if (data == null) {
							return;
						}
						// The raw reply is cached rather than the list, and getAutoRecommendData
						// parses it again at the next bind.
						SharePreUtil.saveString(Utils.getContext(), item.getRecommend_multipleID(), response);
						adapter.setNewData(data);
					}

					@Override
					public void onError(Call call, Exception e) {
					}
				});
	}

	private void open(NewsBean bean) {
		// relation_doctype takes priority over doc_type and is written back into the bean before
		// routing.
		String docType = bean.getRelation_doctype() == null ? bean.getDoc_type() : bean.getRelation_doctype();
		if (docType != null) {
			bean.setDoc_type(docType);
			RouterManager.jumpByNewsBeanDoctype(bean, null, false);
		} else {
			// With no doc type at all, the web detail screen starts from the context of the last
			// bind.
			Intent intent = new Intent(mContext, NewsDetailX5WebActivity.class);
			intent.putExtra("newsBean", bean);
			mContext.startActivity(intent);
		}
	}

	private List<NewsBean> getAutoRecommendData(String json) {
		RecommendBean recommendBean = Utils.fromJson(json, RecommendBean.class);
		// Returns null when the JSON gives no bean or the bean has no data; callers treat null as
		// nothing usable.
		return recommendBean == null ? null : recommendBean.getData();
	}
}
