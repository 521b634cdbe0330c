/*
 * Reports search events. Each public method cleans its arguments and takes the event name from its
 * own stack frame. It then builds a protobuf message that puts the shared header from
 * getCommonData in front of an event-specific payload, and hands the bytes to the shared
 * LogRequest with super.url, a fixed "file" argument, the group and the event name. SearchRequest
 * and SearchResultClick read the name first and then delegate to private helpers, while
 * KeywordsTrigger does all of this in one method. SmcicLogger.Search() creates one instance and
 * caches it.
 */
package com.obvalio.sxlogkit.reporter;

import android.content.Context;

import com.obvalio.sxlogkit.pb.CommonProto;
import com.obvalio.sxlogkit.pb.KeywordsTriggerProto;
import com.obvalio.sxlogkit.pb.SearchRequestProto;
import com.obvalio.sxlogkit.pb.SearchResultClickProto;

public class Search extends SmcicLogger {

    public String url;

    /**
     * Both fields get the same value here, but sends read super.url. A later setUrl, which assigns
     * SmcicLogger's field, therefore changes where events go, while this class's url keeps the
     * constructor value.
     */
    public Search(Context _ctx,String _group,String _url) {
        super(_ctx, _group);
        url = _url;
        super.url = _url;
    }

    /**
     * Public entry point. getStackTrace()[2] is the method that reads it (see SmcicLogger.Thread), so the
     * event name is "SearchRequest". The name is read here and passed down, because reading it
     * inside the private helper would give "__SearchRequest". Renaming this method renames the
     * reported event.
     */
    public void SearchRequest(String[] key_word, String[] key_word_classify, boolean is_history_word_used, boolean is_recommend_word_used, int result_number, String[] result_ids) {
        // The payload fields are strings, so each array is flattened with ";" as the separator
        // before the helper sees it.
        String key_word_str = StringUtil.join(key_word, ";");
        String key_word_classify_str = StringUtil.join(key_word_classify, ";");
        String result_ids_str = StringUtil.join(result_ids, ";");
        this.__SearchRequest(Thread.currentThread().getStackTrace()[2].getMethodName(), key_word_str, key_word_classify_str, is_history_word_used, is_recommend_word_used, result_number, result_ids_str);
    }

    /**
     * Builds the shared header plus the search payload and sends it to SmcicLogger.url. This
     * url field hides SmcicLogger.url.
     */
    private void __SearchRequest(String event_name, String key_word, String key_word_classify, boolean is_history_word_used, boolean is_recommend_word_used, int result_number, String result_ids) {
        // The header is built per event and carries the event name read in the public method, so
        // it has to be built after that name is known.
        CommonProto.Common common = this.getCommonData(ctx, event_name);
        SearchRequestProto.SearchRequestData data = SearchRequestProto.SearchRequestData.newBuilder()
                .setKeyWord(key_word)
                .setKeyWordClassify(key_word_classify)
                .setIsHistoryWordUsed(is_history_word_used)
                .setIsRecommendWordUsed(is_recommend_word_used)
                .setResultNumber(result_number)
                .setResultIds(result_ids)
                .build();

        byte[] raw = SearchRequestProto.SearchRequest.newBuilder()
                .setCommon(common)
                .setData(data)
                .build()
                .toByteArray();

        // The destination comes from super.url, not from this class's url field, which has the
        // same name.
        getLogRequestInstance().sendProtobufData(super.url,"file",group, event_name, raw);
    }

    /**
     * Only the three single strings go through checkNull here. The classify array is joined later,
     * in the helper.
     */
    public void SearchResultClick(String key_word, String[] key_word_classify, int position_number, String commodity_id, String commodity_name) {
        key_word = StringUtil.checkNull(key_word);
        commodity_id = StringUtil.checkNull(commodity_id);
        commodity_name = StringUtil.checkNull(commodity_name);
        this.__SearchResultClick(Thread.currentThread().getStackTrace()[2].getMethodName(), key_word, key_word_classify, position_number, commodity_id, commodity_name);
    }

    /**
     * Takes the event name as a parameter for the same reason SearchRequest does. Frame [2] read
     * here would name this private helper.
     */
    private void __SearchResultClick(String event_name, String key_word, String[] key_word_classify, int position_number, String commodity_id, String commodity_name) {
        String key_word_classify_str = StringUtil.join(key_word_classify, ";");
        CommonProto.Common common = this.getCommonData(ctx, event_name);
        SearchResultClickProto.SearchResultClickData data = SearchResultClickProto.SearchResultClickData.newBuilder()
                .setKeyWord(key_word)
                .setKeyWordClassify(key_word_classify_str)
                .setPositionNumber(position_number)
                .setCommodityId(commodity_id)
                .setCommodityName(commodity_name)
                .build();
        byte[] raw = SearchResultClickProto.SearchResultClick.newBuilder()
                .setCommon(common)
                .setData(data)
                .build()
                .toByteArray();

        getLogRequestInstance().sendProtobufData(super.url,"file",group, event_name, raw);
    }

    /**
     * Everything runs inline here, so frame [2] is this method and the event is named
     * "KeywordsTrigger" without a helper.
     */
    public void KeywordsTrigger(String trigger_position) {
        trigger_position = StringUtil.checkNull(trigger_position);
        String event_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        CommonProto.Common common = this.getCommonData(ctx, event_name);
        KeywordsTriggerProto.KeywordsTriggerData data = KeywordsTriggerProto.KeywordsTriggerData.newBuilder().setTriggerPosition(trigger_position).build();
        byte[] raw = KeywordsTriggerProto.KeywordsTrigger.newBuilder().setCommon(common).setData(data).build().toByteArray();
        getLogRequestInstance().sendProtobufData(super.url,"file",group, event_name, raw);
    }
}
