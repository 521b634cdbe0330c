/*
 * Handles the response to the TelevisionFragment's content-list request and writes the parsed
 * result straight into the fragment's fields. On a failed request it ends the pull-to-refresh and
 * shows the empty page; an empty or unparsable list also shows the empty page. On success it waits
 * 200 ms on the main looper and then stores the page count and item list. It then fetches advert
 * data before calling getFirst, asks for more pages when there are any, and queries the like state
 * of the first item.
 */
package tide.juyun.com.ui.fragment;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import okhttp3.Call;

import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.juyun.com.manager.GlobalNIManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.utils.Utils;

class RecyclerListCallback extends StringCallback {
    final TelevisionFragment owner;

    RecyclerListCallback(final TelevisionFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onError(Call call, Exception e) {
        // Neither callback touches the list view once the fragment's binding has been cleared, and
        // in onResponse the whole parse is skipped in that case.
        if (owner.rv_content_list != null) {
            owner.rv_content_list.completeRefresh();
        }
        owner.showEmptyPage();
    }

    @Override
    public void onResponse(Call call, String s) {
        if (owner.rv_content_list != null) {
            owner.rv_content_list.completeRefresh();
            new Handler(Looper.getMainLooper())
                    .postDelayed(() -> {
                        try {
                            owner.recyclerViewMoreBean = Utils.fromJson(s, RecyclerViewMoreBean.class);
                            // An empty list ends processing here, so the later get(0) always has
                            // an item to read.
                            if (owner.recyclerViewMoreBean.getList() == null || owner.recyclerViewMoreBean.getList().isEmpty()) {
                                owner.showEmptyPage();
                                return;
                            }

                            if (owner.isShowEmpty) {
                                owner.clearEmpty();
                            }
                            //获取总页码 加载更多判断使用
                            if (owner.recyclerViewMoreBean != null && (!TextUtils.isEmpty(owner.recyclerViewMoreBean.getPagecount()))) {
                                owner.totalPage = Integer.parseInt(owner.recyclerViewMoreBean.getPagecount());
                            }

                            owner.newsBeanArrayList.clear();

                            owner.newsBeanArrayList = owner.recyclerViewMoreBean.getList();


                            // getFirst runs whether the advert request fails or succeeds;
                            // parseAdvert runs before it only when the response text is non-empty.
                            GlobalNIManager.getInstance().getAdvertData(false, new GlobalNIManager.GetDataListener() {
                                @Override
                                public void onError() {
                                    owner.getFirst();

                                }

                                @Override
                                public void onResponse(String response) {
                                    if (!TextUtils.isEmpty(response)) {
                                        owner.parseAdvert(response);
                                    }
                                    owner.getFirst();
                                }
                            });


                            if (owner.totalPage > 1) {
                                owner.getLoadMore();
                            }

                            owner.queryArticalDianzan(owner.newsBeanArrayList.get(0).getContentID());
                        } catch (Exception e) {
                            e.printStackTrace();
                            owner.showEmptyPage();
                        }
                    }, 200);
        }
    }
}
