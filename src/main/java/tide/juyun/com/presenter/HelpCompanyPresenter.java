/*
 * Fetches the help ranking list for site 53 and reports the result to the HelpCompanyView. A
 * transport error arrives as code -1 with the exception message. A parsed body whose code isn't
 * 200 arrives as that code and its msg. Otherwise the view receives the bean's data list.
 */
package tide.juyun.com.presenter;

import okhttp3.Call;

import tide.juyun.com.bean.HelpCompanyBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.utils.Utils;

public class HelpCompanyPresenter {


    public HelpCompanyView mHelpCompanyView;

    public HelpCompanyPresenter(HelpCompanyView view) {
        mHelpCompanyView = view;
    }

    public void getHelpRankingList() {

        Utils.OkhttpGet().url(NetApi.TOP_HELP_LIST)
                .addParams("site", "53")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                mHelpCompanyView.dataFailure(-1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, String response) {
                HelpCompanyBean helpCompanyBean = Utils.fromJson(response, HelpCompanyBean.class);
                // A body that reaches onResponse can still fail: only a code of 200 counts as
                // success.
                if (helpCompanyBean.getCode() != 200) {
                    mHelpCompanyView.dataFailure(helpCompanyBean.getCode(), helpCompanyBean.getMsg());
                    return;
                }else {
                    mHelpCompanyView.dataSuccess(helpCompanyBean.getData());
                }

            }
        });
    }

}
