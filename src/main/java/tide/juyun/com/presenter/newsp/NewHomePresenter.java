/*
 * Loads the home feed pages and the user's followed-company list over HTTP, and reports the
 * results to a NewHomeView. Request builders and parsing of the feed body come from
 * NewHomePresenterUtils. Every outcome ends in a single view callback. A network error and a body
 * that cannot be parsed both reach the view as null, so the view must treat a null bean as a
 * failed load.
 */
package tide.juyun.com.presenter.newsp;

import okhttp3.Call;

import tide.juyun.com.bean.MyWatchBean;
import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.utils.Utils;

public class NewHomePresenter {

    private NewHomeView newHomeView;

    public NewHomePresenter(NewHomeView view) {
        this.newHomeView = view;
    }

    /**
     * Fetches one feed page from url. isWatch picks the builder that adds page and token
     * parameters; without it, no page number is sent here.
     */
    public void getNewsData(int pageData, String url, boolean isWatch) {
        NewHomePresenterUtils.getNewsDataBuilder(pageData, isWatch)
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure is reported the same way as an unparsable body, by
                        // passing null.
                        newHomeView.dataSuccess(null);
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        RecyclerViewMoreBean bean = NewHomePresenterUtils.dataSuccess(s);
                        if (bean == null) {
                            newHomeView.dataSuccess(null);
                        } else {
                            newHomeView.dataSuccess(bean);
                        }
                    }
                });
    }

    /**
     * Same as the three-argument form, but it also sends a "pagenumber" query parameter built from
     * pagerNumber.
     */
    public void getNewsData(int page, String url, boolean isWatch, int pagerNumber) {
        NewHomePresenterUtils.getNewsDataBuilder(page, isWatch)
                .url(url)
                .addParams("pagenumber", pagerNumber)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        newHomeView.dataSuccess(null);
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        RecyclerViewMoreBean bean = NewHomePresenterUtils.dataSuccess(s);
                        if (bean == null) {
                            newHomeView.dataSuccess(null);
                        } else {
                            newHomeView.dataSuccess(bean);
                        }
                    }
                });
    }

    /**
     * Loads the companies the user follows. isLoadList is passed back unchanged so the view knows
     * which refresh path asked for it.
     */
    public void getWatch(boolean isLoadList) {
        // When the user is not logged in, no request is made and the view gets isLogin=false with
        // a null bean.
        if (!Utils.checkLogin()) {
            newHomeView.dataWatchSuccess(false, isLoadList, null);
            return;
        }
        Utils.OkhttpGet()
                .url(NetApi.TOPIC_WATCH_COMPANY)
                .addParams("siteid", "53")
                .addParams("Type", 0)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        newHomeView.dataWatchSuccess(true, isLoadList, null);
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        // A body that fails JSON parsing gives null, which is reported as a
                        // logged-in user who follows nothing.
                        MyWatchBean myWatchBean = Utils.fromJson(s, MyWatchBean.class);
                        if (myWatchBean == null) {
                            newHomeView.dataWatchSuccess(true, isLoadList, null);
                            return;
                        }
                        // Only code 200 with a nonzero count passes the bean on. For example, code
                        // 200 with count 0 still reports null, so the view shows its empty state.
                        if (myWatchBean.getCode() == 200 && myWatchBean.getData().getCount() != 0) {
                            newHomeView.dataWatchSuccess(true, isLoadList, myWatchBean);
                        } else {
                            newHomeView.dataWatchSuccess(true, isLoadList, null);
                        }
                    }
                });
    }

}
