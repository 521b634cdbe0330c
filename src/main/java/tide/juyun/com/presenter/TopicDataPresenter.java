/*
 * Loads topic and help lists for site 53 and hands every raw response string to the TopicDataView.
 * Network errors are reported as code -1 with the exception message. Four public wrappers feed
 * getTopListData with preset type, media-id and keyword values, so one request builder serves
 * plain lists, help lists, recommendations and search. The other methods build their own requests.
 * No response body is checked here, so the view decides whether a body means success.
 */
package tide.juyun.com.presenter;

import android.text.TextUtils;

import okhttp3.Call;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.builder.GetBuilder;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

public class TopicDataPresenter {


    public TopicDataView mTopicDataView;

    public TopicDataPresenter(TopicDataView view) {
        mTopicDataView = view;
    }

    public void getTopList(String keyWord, int page) {

        // Plain list: no type parameter and no media ids.
        getTopListData(keyWord, page, 0, "", 0);
    }

    public void getTopListHelp(String keyWord, int page, int cornerLabel, String helpMediaIds) {
        // Help list: the caller's cornerLabel becomes the type filter, and any media ids are
        // passed through.
        getTopListData(keyWord, page, cornerLabel, helpMediaIds, 0);
    }

    public void getHelpRecommendList(int page) {
        // Recommendations: an empty keyword and type 1, so session and jtoken are attached.
        getTopListData("", page, 1, "", 1);
    }

    public void getSearchList(String keyWord, int page) {
        // Search: type 1 with the keyword, so session and jtoken are left off whenever the keyword
        // is non-empty.
        getTopListData(keyWord, page, 1, "", 0);
    }


    /**
     * 首页求助和搜索都调用这个接口
     *
     * @param keyWord
     * @param page
     * @param cornerLabel    不为0时作为type参数传递
     */
    private void getTopListData(String keyWord, int page, int cornerLabel, String helpMediaIds, int recommendIndex) {
        // keyword and page are always sent, even when the keyword is empty. For example,
        // getSearchList("x", 2) sends site=53, keyword=x, page=2 and type=1, and nothing else.
        GetBuilder getBuilder = Utils.OkhttpGet().url(NetApi.TOPIC_LIST);
        getBuilder.addParams("site", "53");
        getBuilder.addParams("keyword", keyWord);
        getBuilder.addParams("page", "" + page + "");
        // cornerLabel 0 means no type filter; any other value is sent as its decimal string.
        if (cornerLabel != 0) {
            getBuilder.addParams("type", cornerLabel + "");
        }
        if (TextUtils.isEmpty(keyWord)) {
            /**
             * 如果是搜索就不加session了
             */
            getBuilder.addParams("session", SharePreUtil.getString(MyApplication.getContext(), "session_id", ""));
            getBuilder.addParams("jtoken", SharePreUtil.getString(MyApplication.getContext(), "token", ""));
        }
        // Media ids are sent only when non-empty.
        if (!TextUtils.isEmpty(helpMediaIds)) {
            getBuilder.addParams("helpMediaIds", helpMediaIds);
        }
        getBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                mTopicDataView.dataFailure(-1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, String response) {
                mTopicDataView.dataSuccess(response);
            }
        });
    }

    public void getMyTopList(int page) {

        // Requests the user's own posts from POST_MINE, page by page, with type 1.
        Utils.OkhttpGet().url(NetApi.POST_MINE)
                .addParams("site", "53")
                .addParams("page", "" + page)
                .addParams("type", "1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                mTopicDataView.dataFailure(-1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, String response) {
                mTopicDataView.dataSuccess(response);
            }
        });
    }


    /**
     * 我的求助列表 作者贴子查询
     *
     * @param page 页码
     */
    public void getHelpMsgTopicList(int page) {
        // When Utils.checkLogin fails, no request is made and the view gets no callback at all.
        if (Utils.checkLogin()) {

            Utils.OkhttpGet().url(NetApi.TOPIC_HELP_MESSAGE_LIST)
                    .addParams("site", "53")
                    .addParams("page", "" + page)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    mTopicDataView.dataFailure(-1, e.getMessage());
                }

                @Override
                public void onResponse(Call call, String response) {
                    mTopicDataView.dataSuccess(response);
                }
            });
        }


    }

    public void getHelpDetails(int messageDoc) {


        // Details reuse the TOPIC_LIST endpoint, selecting one topic by topicgid with type 1.
        Utils.OkhttpGet().url(NetApi.TOPIC_LIST)
                .addParams("site", "53")
                .addParams("topicgid", messageDoc + "")
                .addParams("type", "1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                mTopicDataView.dataFailure(-1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, String response) {
                mTopicDataView.dataSuccess(response);
            }
        });

    }


}
