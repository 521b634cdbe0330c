/*
 * Shows a paged, pull-to-refresh list of the user's own posts, fetched from NetApi.URL_NEWTHINGS,
 * and lets the user delete one by long-pressing it. The first load is parsed in onSubLoadFirst
 * from the inherited response string into mList, and initData then wraps mList and topList in a
 * NewthingsAdapter. onRefresh reloads page 1 and replaces the data, while onLoadMoreRequested
 * appends later pages. A long press stores mSelectedBean and opens a confirm dialog, whose answer
 * comes back through onDialogEvents and can trigger deleteCollect. The fragment is registered on
 * EventBus from init until onDestroy, and each BaoliaoEent shows a hint dialog and triggers a
 * refresh.
 */
package tide.juyun.com.ui.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import tide.juyun.com.adapter.NewthingsAdapter;
import tide.juyun.com.base.NetworkBaseFragment;
import tide.juyun.com.base.NetworkSuperFragment;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.NewthingBeanxResult2;
import tide.juyun.com.bean.NewthingsBeanx;
import tide.juyun.com.bean.event.BaoliaoEent;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.interfaces.DialogDismissListener;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.receiver.RecyclerViewClickListener2;
import tide.juyun.com.ui.activitys.FocusWriteNewActivity;
import tide.juyun.com.ui.activitys.InterstingTopicActivity;
import tide.juyun.com.ui.activitys.NewthingsDetailNewsAct;
import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.ui.view.PublishTopicHintDialog;
import tide.juyun.com.utils.DialogUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * 我的爆料
 */

public class NewthingsOfMyFragment extends NetworkBaseFragment implements SwipeRefreshLayout.OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener, DialogDismissListener{
	private NewthingsAdapter newsAdapter;
	/**
	 * Sent as the categoryserial parameter by both list requests; it stays "0" unless the
	 * one-argument constructor is used.
	 */
	private String serial = "0";
	/**
	 * One-based page index: onRefresh resets it to 1, and onLoadMoreRequested advances it and
	 * steps it back on failure.
	 */
	private int page=1;
	private final static String TAG = "NewthingsChildFragment";
	@BindView(R.id.recyclerview)RecyclerView recyclerview;
	@BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
	/**
	 * Passed to the adapter; while it is non-empty, the click handler shifts every tapped position
	 * after the first down by one.
	 */
	private final List<NewthingsBeanx> topList = new ArrayList<NewthingsBeanx>();//置顶数据的集合
	/**
	 * Reassigned by onSubLoadFirst and onRefresh, and searched by deleteCollect when removing a
	 * deleted entry.
	 */
	private List<NewthingsBeanx> mList = new ArrayList<NewthingsBeanx>();
	private View notLoadingView;
	private String url = "";
	private final ArrayList<CategoryMore> categoryList = new ArrayList<CategoryMore>();
	/**
	 * Set only by a long press and read by deleteCollect, so it is null until the first long
	 * press.
	 */
	private NewthingsBeanx mSelectedBean;
	public NewthingsOfMyFragment() {
	}
	public NewthingsOfMyFragment(String serial) {
		this.serial=serial;
	}
	public static NewthingsOfMyFragment getInstance(){
		return new NewthingsOfMyFragment();
	}

	@Override
	public void isSubHideHead() {
		 Constants.ISHASHEAD = false;
		subHideHead(true);
	}
	@Override
	public String setUrl() {
		// Also stores the address in url, because onRefresh and onLoadMoreRequested post to that
		// field and would send an empty URL if this had not run.
		return url = NetApi.URL_NEWTHINGS;
	}
	@Override
	public int setLayoutId() {
		return R.layout.news_list_layout;
	}
	@Override
	public LoadingPage.ResultState onSubLoadFirst() {
		try {
			// Three outcomes: a code other than 200 gives STATE_ERROR; status 1 with at least one
			// item gives STATE_SUCCESSED; anything else gives STATE_EMPTY. For example, code 200,
			// status 1 and an empty result list gives the empty page with a tap-to-write action.
			JSONObject json = new JSONObject(string);
			int code = json.getInt("code");
			String msg = json.getString("msg");
			if(code==200){
				NewthingBeanxResult2 dataResult = Utils.fromJson(json.getString("data"), NewthingBeanxResult2.class);
				if(dataResult.getStatus()==1){
					if(dataResult.getResult() == null || dataResult.getResult() == null || dataResult.getResult().size() <= 0){
						setEmptyHintImage(R.mipmap.ic_error_page);
						setEmptyHintText("您还未爆料～");
						onSetSubEmptyClick(new NetworkSuperFragment.OnSubEmptyClickInterface() {
							@Override
							public void onSubEmptyClick() {
								// A stored flag of 1 blocks posting with a toast; any other value,
								// including the default 0 when the key is absent, opens the
								// writing screen.
								int forbiddenWords = SharePreUtil.getInt(mContext,"forbidden_words", 0);
								if (forbiddenWords == 1) {
									showToast("您已被禁言，暂时不能发布");
									return;
								}
                                Intent intent = new Intent(mContext, FocusWriteNewActivity.class);
                                mContext.startActivity(intent);
							}
						});
						return LoadingPage.ResultState.STATE_EMPTY;
					}else{
						// Kept so that initData can hand these items to the adapter.
						this.mList = dataResult.getResult();
						return LoadingPage.ResultState.STATE_SUCCESSED;
					}
				}else{
					// A status other than 1 also shows the empty page, but tapping it opens the
					// topic screen instead of the writing screen.
					setEmptyHintImage(R.mipmap.ic_error_page);
					setEmptyHintText("您还未爆料～");
					onSetSubEmptyClick(new NetworkSuperFragment.OnSubEmptyClickInterface() {
						@Override
						public void onSubEmptyClick() {
							Intent intent = new Intent(mContext, InterstingTopicActivity.class);
							mContext.startActivity(intent);
						}
					});
					return LoadingPage.ResultState.STATE_EMPTY;
				}
			}else{
				Log.e(TAG,url+"接口报错: "+code+msg);
				return LoadingPage.ResultState.STATE_ERROR;
			}
		} catch (Exception e) {
			// Any exception ends here, including a missing JSON key or a null parse result, and it
			// shows the error page.
			LogUtil.e(TAG,"解析异常"+e.getMessage());
			return LoadingPage.ResultState.STATE_ERROR;
		}
	}
	@Override
	public void initView() {

	}

	@Override
	public void init() {
		// Paired with the unregister in onDestroy; without it, onShowMessageEvent would never
		// receive BaoliaoEent.
		EventBus.getDefault().register(this);
		swipeLayout.setColorSchemeColors(AppStyleMananger.getInstance().getThemeColor());
		recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
	}

	@Override
	public void initData() {
		newsAdapter = new NewthingsAdapter(mContext,topList,mList);
		// Load-more is armed with the size of the first page.
		newsAdapter.openLoadMore(mList.size());
		newsAdapter.openLoadAnimation();
		recyclerview.setAdapter(newsAdapter);
	}

	@Override
	public void initListener() {
		newsAdapter.setOnLoadMoreListener(this);
		swipeLayout.setOnRefreshListener(this);
        recyclerview.addOnItemTouchListener(new RecyclerViewClickListener2(mContext, recyclerview, new RecyclerViewClickListener2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int item_position = position;
                // With a non-empty topList, position 0 maps to item 0 and later rows shift back
                // one: tapping position 3 reads item 2. With an empty topList, the position is
                // used unchanged.
                if(topList!=null && !topList.isEmpty()) {
                    if(position==0) {
                    }else {
                        item_position = position - 1;
                    }
                }
                NewthingsBeanx bean = newsAdapter.getItem(item_position);
                if(bean!=null) {
                    Intent intent = new Intent(mContext,NewthingsDetailNewsAct.class);
                    intent.putExtra("id",bean.getContentID());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // Stores the bean and shows the confirm dialog with this fragment as its listener,
                // so the user's answer arrives in onDialogEvents.
                NewthingsBeanx bean = newsAdapter.getItem(position);
                if (bean != null) {
                    LogUtil.i("collect", "bean->" + bean);
                    mSelectedBean = bean;
                    DialogUtils.showSinglePictureDialog(mContext, NewthingsOfMyFragment.this, true);
                }
            }
        }));
	}
	
	@Override
	public void onRefresh() {
		page =1; // 重置页面
		Utils.OkhttpPost()
				.url(url)
				.addParams("page", page+"")
				.addParams("jtoken", SharePreUtil.getString(mContext,"token",""))
				.addParams("categoryserial",serial)
				.addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
				.addParams("site", "53")
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e) {
						showToast("刷新失败");
						swipeLayout.setRefreshing(false);
					}
					@Override
					public void onResponse(Call call, String response) {
						try {
							JSONObject json = new JSONObject(response);
							int code = json.getInt("code");
							String msg = json.getString("msg");
							if(code==200) {
								NewthingBeanxResult2 result = Utils.fromJson(json.getString("data"), NewthingBeanxResult2.class);
								swipeLayout.setRefreshing(false);
								// A non-empty page replaces the list. An empty page with status 0
								// clears it, and an empty page with any other status leaves the
								// list as it is. Removing all footers drops the end-of-list footer
								// that load-more may have added.
								if(result.getResult()!=null&&result.getResult().size()>0) {
									mList = result.getResult();
									newsAdapter.setNewData(mList);
									newsAdapter.removeAllFooterView();
								}else {
									if(result.getStatus()==0) {
										mList.clear();
										newsAdapter.setNewData(mList);
										newsAdapter.removeAllFooterView();
									}
									// The spinner is stopped on every path, so a failed refresh
									// never leaves it spinning.
									swipeLayout.setRefreshing(false);
								}
							}else{
								Log.e(TAG,url+"接口报错: "+code+msg);
								showToast("刷新失败");
								swipeLayout.setRefreshing(false);
							}
						}catch (Exception e) {
							Log.e(TAG,"解析错误+"+e.getMessage());
							showToast("刷新失败");
							swipeLayout.setRefreshing(false);
						}
					}
				});
	}

	@Override
	public void onLoadMoreRequested() {
		// The page number is advanced before the request is sent. The error path, the empty-result
		// path, a non-200 code and a parse failure all step it back, so the same page is asked for
		// again next time.
		page++;
		Utils.OkhttpPost()
				.url(url)
				.addParams("page", page+"")
				.addParams("jtoken",SharePreUtil.getString(mContext,"token",""))
				.addParams("session",SharePreUtil.getString(mContext,"session_id",""))
				.addParams("categoryserial",serial).addParams("site", "53")
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e) {
						LogUtil.e("\u591a\u9875\u52a0\u8f7d\u7684\u5f02\u5e38-------------->",e.toString());
						showLoadCompleteView();
						page--;
					}
					@Override
					public void onResponse(Call call, String response) {
						try {
							JSONObject json = new JSONObject(response);
							int code = json.getInt("code");
							String msg = json.getString("msg");
							if(code==200) {
								NewthingBeanxResult2 result = Utils.fromJson(json.getString("data"), NewthingBeanxResult2.class);
								if(result.getResult()!=null&&result.getResult().size()>0) {
									// Appends to the list. The page number stays advanced, so the
									// next request asks for the page after this one.
									newsAdapter.addData(result.getResult());
								}else {
									page--;
									showLoadCompleteView();
								}
							}else{
								Log.e(TAG,url+"接口报错: "+code+msg);
								showLoadCompleteView();
								page--;
							}
						}catch (Exception e) {
							LogUtil.e(TAG,"解析异常"+e.getMessage());
							showLoadCompleteView();
							page--;
						}
					}
				});
	}


	/**
	 * Ends the adapter's loading state and shows the end-of-list footer. The footer is inflated
	 * once and reused afterwards. If the fragment has no activity and nothing was inflated yet,
	 * only loadComplete runs.
	 */
	private void showLoadCompleteView() {
		newsAdapter.loadComplete();
		if (null == notLoadingView && getActivity() != null) {
			notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) recyclerview.getParent(), false);
		}
		if (notLoadingView == null) {
			return;
		}
		// The footer is removed before it is added again, so repeated calls do not stack copies of
		// it.
		newsAdapter.removeFooterView(notLoadingView);
		// The inflate above has run by this point, so notLoadingView is not null here.
		ViewParent parent = notLoadingView.getParent();
		// An Android View can have only one parent, so the footer is detached from any old parent
		// before addFooterView attaches it.
		if(parent != null) {
			((ViewGroup)parent).removeView(notLoadingView);
		}
		newsAdapter.addFooterView(notLoadingView);
	}
	@Override
	public void onDialogEvents(int whichEvent) {
		// 0 is cancel and 1 is confirm; any other value is ignored.
		if (whichEvent == 0) {
			//取消
			LogUtil.i("tag","取消");
		}else if(1 == whichEvent){
			LogUtil.i("tag","确定");
			deleteCollect();

		}
	}

	private void deleteCollect() {
		// Sends the id of mSelectedBean, so a long press must have set it before the dialog was
		// confirmed.
		Utils.OkhttpPost()
				.url(NetApi.DELETE_BAOLIAO_URL)
				.addParams("jtoken", SharePreUtil.getString(mContext,"token",""))
				.addParams("session",SharePreUtil.getString(mContext,"session_id",""))
				.addParams("id", mSelectedBean.getContentID())
				.addParams("site", "53")
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e) {
						showToast("接口出错");

					}
					@Override
					public void onResponse(Call call, String response) {
						LogUtil.i("删除爆料返回的json",response);
						// A null response leaves the list unchanged.
						if (response == null) {
							return;
						}try {
							JSONObject json = new JSONObject(response);
							int code = json.getInt("code");
							String msg = json.getString("msg");
							if(code==200) {
								// Removes only the first entry equal to the selected bean, because
								// of the break, and then redraws the adapter. If no entry is
								// equal, the list stays as it is.
								Iterator<NewthingsBeanx> iterator = mList.iterator();
								while (iterator.hasNext()) {
									if (iterator.next().equals(mSelectedBean)) {
										iterator.remove();
										newsAdapter.notifyDataSetChanged();
										break;
									}
								}
							}else{
								Log.e(TAG,NetApi.DELETE_BAOLIAO_URL+"接口报错: "+code+msg);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
	}
	/**
	 * MAIN thread mode makes the dialog and the refresh run on the UI thread, whichever thread
	 * posted the event.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onShowMessageEvent(BaoliaoEent loginEventBean) {
		LogUtil.e(TAG, "收到广播了------LoginEventBean");
		new PublishTopicHintDialog(mContext, false).show();
		// Reloads page 1, so the list picks up the new post.
		onRefresh();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops event delivery after the fragment is destroyed.
		EventBus.getDefault().unregister(this);
	}
}
