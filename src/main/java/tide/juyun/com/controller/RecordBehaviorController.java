/*
 * Builds behaviour-tracking records for app events and passes each one to
 * RecordBehaviorUtils.setRecord, together with the application context and a string event key.
 * Most methods create a new RecordBehaviorBean, copy their arguments into its fields and send it
 * once. AppStart sends null instead. The like, video and audio methods forward a bean the caller
 * has already filled. No state is kept between calls, so the methods can run in any order. Paired
 * enter and leave events share one key and differ only by the isIn flag that the caller supplies.
 */
package tide.juyun.com.controller;

import android.text.TextUtils;
import android.util.Log;

import com.minoto.recordbehavior.RecordBehaviorBean;
import com.minoto.recordbehavior.RecordBehaviorUtils;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.manager.UserInfoManager;

/**
 * 记录用户行为工具类
 */
public class RecordBehaviorController {



    /**
     * 记录启动应用
     */
    public static void AppStart() {
        // Null is passed instead of a bean, so the start event carries no fields of its own.
        RecordBehaviorUtils.setRecord(MyApplication.getContext(),"event_record_start",null);
    }

    /**
     * 记录应用的事件
     */
    public static void AppEnd(String id) {

        RecordBehaviorBean bean =  new RecordBehaviorBean();
        // The id is stored in the screen-name field rather than the content id, unlike the content
        // events below.
        bean.setScreenName(id);
        RecordBehaviorUtils.setRecord(MyApplication.getContext(),"event_record_end",bean );
    }



    /**
     * 记录跳转内容页
     */
    public static void jumpContent( String title, String id, boolean isIn) {
        RecordBehaviorBean bean =  new RecordBehaviorBean();
        // A null or empty title is replaced with a fixed default label, so content records always
        // have a title. The five-argument overload and jumpDetail apply the same rule.
        if(TextUtils.isEmpty(title)){
            bean.setTitle("内容页详情");
        }else{
            bean.setTitle(title);
        }
        bean.setContentId(id );
        bean.setPageIn(isIn);
        RecordBehaviorUtils.setRecord(MyApplication.getContext(),"event_record_content",bean );
    }
    /**
     * 记录跳转内容页
     */
    public static void jumpContent( String title, String id, String channelId, String channelName,boolean isIn) {
        // This overload sends the same fields as the three-argument one plus the channel id and
        // name. Both use the same event key, so the key alone does not tell which overload
        // produced a record.
        RecordBehaviorBean bean =  new RecordBehaviorBean();
        if(TextUtils.isEmpty(title)){
            bean.setTitle("内容页详情");
        }else{
            bean.setTitle(title);
        }
        bean.setContentId(id );
        bean.setChannelId(channelId );
        bean.setChannelName(channelName );
        bean.setPageIn(isIn);
        RecordBehaviorUtils.setRecord(MyApplication.getContext(),"event_record_content",bean );
    }
    /**
     * 从列表点击进入详情页
     */
    public static void jumpDetail( String productId,String title,String catId, String catName,String tag,int browse,String link,int comment,int like,String supplierId,String supplierName,String productName,String contentTypeName) {
        RecordBehaviorBean bean =  new RecordBehaviorBean();
        // The detail source is a fixed label here, so every record sent from this method is tagged
        // as coming from a list.
        bean.setCommodity_detail_source("列表");
        if(TextUtils.isEmpty(title)){
            bean.setTitle("内容页详情");
        }else{
            bean.setTitle(title);
        }
        bean.setContentId(productId);
        bean.setChannelId(catId);
        bean.setChannelName(catName);
        // The tag is wrapped in a one-element array only when it is non-empty. Otherwise the tag
        // field keeps whatever default the bean has.
        if(!TextUtils.isEmpty(tag)){
            bean.setTag(new String[]{tag});
        }
        // The browse count goes into the review_count field.
        bean.setReview_count(browse);
        bean.setLink(link);
        bean.setComment_count(comment);
        bean.setLike_count(like);
        // supplierId and supplierName fill the publisher fields, while productName is stored in
        // the supplier-name field. Whatever reads these records depends on this mapping.
        bean.setPublisher_id(supplierId);
        bean.setPublisher_name(supplierName);
        bean.setSupplier_name(productName);
        bean.setContent_type_name(contentTypeName);
        RecordBehaviorUtils.setRecord(MyApplication.getContext(),"event_record_detail",bean );
    }

    /**
     * 记录列表
     */
    public static void jumpList( String channelId, String channelName,boolean isIn) {
        RecordBehaviorBean bean =  new RecordBehaviorBean();
        bean.setChannelId(channelId );
        bean.setChannelName(channelName );
        bean.setPageIn(isIn );
        // The channel name is also used as the title, so list records get a title without a
        // separate argument.
        bean.setTitle(channelName);
        RecordBehaviorUtils.setRecord(MyApplication.getContext(),"event_record_list",bean );
    }
    /**
     * 记录点击底栏
     */
    public static void bottomBarClick( String title,boolean isIn) {
        // This logs at error level on every bottom-bar change, as do jumpChannel, appLogin and
        // liveInOut.
        Log.e("TAG", "底栏: 标题:" + title + "  isIn :" + isIn);
        RecordBehaviorBean bean =  new RecordBehaviorBean();
        bean.setChannelName(title);
        bean.setPageIn(isIn );
        RecordBehaviorUtils.setRecord(MyApplication.getContext(),"event_bottom_bar",bean );
    }

    /**
     * Records entering or leaving a channel page. The id goes into the content-id field, and no
     * channel id is set.
     */
    public static void jumpChannel( String title,String id, String channelName,boolean isIn) {
        Log.e("TAG","jumpChannel :"+title);
        RecordBehaviorBean bean =  new RecordBehaviorBean();
        bean.setTitle(title );
        bean.setPageIn(isIn );
        bean.setContentId(id );
        bean.setChannelName(channelName );

        RecordBehaviorUtils.setRecord(MyApplication.getContext(),"event_record_channel",bean );
    }

    /**
     * 记录登录行为
     */
    public static void appLogin(String account, String way_login, boolean quick, boolean success, String failReason) {
        Log.e("TAG", "埋点 appLogin    account " + account + " login_method " +  way_login );
        RecordBehaviorBean bean =  new RecordBehaviorBean();
        bean.setAccount(account );
        bean.setLogin_method(way_login );
        // The quick-login and success flags are copied as given. failReason is stored unchanged,
        // including null when the login succeeded.
        bean.setQuick_login(quick);
        bean.setIs_success(success);
        bean.setFail_reason(failReason);
        RecordBehaviorUtils.setRecord(MyApplication.getContext(),"event_record_login",bean);
    }
    /**
     * 记录个人信息
     */
    public static void setUserInfo(String id, String userName, String userSex,  String province, String city, String area, String  phone, String emali) {
        // The area argument fills the county field, and the email parameter fills the email field.
        RecordBehaviorBean bean =  new RecordBehaviorBean();
        bean.setUserid(id );
        bean.setUsername(userName );
        bean.setSex(userSex);
        bean.setProvince(province);
        bean.setCity(city);
        bean.setCounty(area);
        bean.setMobile(phone);
        bean.setEmail(emali);
        RecordBehaviorUtils.setRecord(MyApplication.getContext(),"event_record_userinfo",bean);
    }
    public static void clearUserInfo() {
        RecordBehaviorBean bean =  new RecordBehaviorBean();
        // An empty bean is sent, not null, so the receiver always gets a bean object for this key.
        RecordBehaviorUtils.setRecord(MyApplication.getContext(),"clearUserInfo",bean);
    }

    /**
     * 评论
     */
    public static void recordComment(String newsID,String title,String channelId,String channelName){
        RecordBehaviorBean bean =  new RecordBehaviorBean();
        bean.setContentId(newsID );
        bean.setTitle(title);
        bean.setChannelId(channelId );
        bean.setChannelName(channelName );
        RecordBehaviorUtils.setRecord(MyApplication.getContext(),"event_record_comment",bean);
    }
    /**
     * 赞
     */
    public static void recordZan(RecordBehaviorBean bean){
        // The caller's bean is forwarded unchanged, so the caller decides every field. videoPlay
        // and audioPlay work the same way.
        RecordBehaviorUtils.setRecord(MyApplication.getContext(),"event_record_zan",bean);
    }
    /**
     * 视频播放
     */
    public static void videoPlay(RecordBehaviorBean bean){
        RecordBehaviorUtils.setRecord(MyApplication.getContext(),"event_record_video_play",bean);
    }
    /**
     * 音频播放
     */
    public static void audioPlay(RecordBehaviorBean bean){
        RecordBehaviorUtils.setRecord(MyApplication.getContext(),"event_audio_play",bean);
    }

    /**
     * 分享点击
     */
    public static void shareClick(String newsID,String title,String channelId,String channelName){
        RecordBehaviorBean bean =  new RecordBehaviorBean();
        bean.setContentId(newsID );
        bean.setTitle(title);
        bean.setChannelId(channelId );
        bean.setChannelName(channelName );
        RecordBehaviorUtils.setRecord(MyApplication.getContext(),"event_share_click",bean);
    }

    /**
     * 收藏/取消收藏
     */
    public static void collect(String newsID,String title,String channelId,String channelName,boolean status){
        RecordBehaviorBean bean =  new RecordBehaviorBean();
        bean.setContentId(newsID );
        bean.setTitle(title);
        bean.setChannelId(channelId );
        bean.setChannelName(channelName );
        // The status flag is what separates collecting from uncollecting, since both share one
        // event key.
        bean.setStatus(status);
        RecordBehaviorUtils.setRecord(MyApplication.getContext(),"event_collect",bean);
    }
    /**
     * 关注
     */
    public  static void follow(String sessionId,String title,String type,boolean status){
        RecordBehaviorBean bean =  new RecordBehaviorBean();
        // The session id is stored as the content id, and the type string as the content type.
        bean.setContentId(sessionId );
        bean.setTitle(title);
        bean.setContent_type(type );
        bean.setStatus(status );
        RecordBehaviorUtils.setRecord(MyApplication.getContext(),"event_follow",bean);
    }
    /**
     * 搜索
     */
    public static void searchRequest(String keyword,String keyWordClassify,boolean is_history_word_used,boolean is_recommend_word_used,int resultNumber,String[] result_ids){
        RecordBehaviorBean bean =  new RecordBehaviorBean();
        bean.setKey_word(keyword);
        // The keyword class is always wrapped in a one-element array, even when it is null or
        // empty; a null argument gives {null}. jumpDetail's tag is handled differently.
        bean.setKeyWordClassify(new String[]{keyWordClassify});
        bean.setIs_history_word_used(is_history_word_used);
        bean.setIs_recommend_word_used(is_recommend_word_used);
        bean.setResult_number(resultNumber);
        bean.setResult_ids(result_ids);
        RecordBehaviorUtils.setRecord(MyApplication.getContext(),"event_search_request",bean);
    }
    /**
     * 点击搜索结果
     */
    public static void searchResultClick(String keyword,String keyWordClassify,int position,String newsID,String name){
        RecordBehaviorBean bean =  new RecordBehaviorBean();
        bean.setKey_word(keyword);
        bean.setKeyWordClassify(new String[]{keyWordClassify});
        // The clicked position is stored unchanged. Its base, 0 or 1, is whatever the caller uses.
        bean.setPosition_number(position);
        bean.setContentId(newsID );
        bean.setTitle(name);
        RecordBehaviorUtils.setRecord(MyApplication.getContext(),"event_search_click",bean);
    }
    /**
     * 点击banner
     */
    public static void bannerClick(String page_type,String banner_belong_area,String banner_name,String  contentId,String banner_url,int banner_rank){
        RecordBehaviorBean bean =  new RecordBehaviorBean();
        bean.setPage_type(page_type);
        bean.setBanner_belong_area(banner_belong_area );
        // The banner name is stored as the title, and the URL and rank go into the banner fields.
        bean.setTitle(banner_name);
        bean.setContentId(contentId);
        bean.setBanner_url(banner_url);
        bean.setBanner_rank(banner_rank);
        RecordBehaviorUtils.setRecord(MyApplication.getContext(),"event_banner_click",bean);
    }
    /**
     * 分享
     */
    public static void share(String contentId,String title,String channelId,String channelName,String shareType,boolean is_success){
        RecordBehaviorBean bean =  new RecordBehaviorBean();
        bean.setContentId(contentId);
        bean.setTitle(title);
        bean.setChannelId(channelId);
        bean.setChannelName(channelName);
        bean.setShare_type(shareType);
        bean.setIs_success(is_success);
        // The same bean instance is sent under two keys, and is_success is the only field telling
        // success from failure in both records.
        RecordBehaviorUtils.setRecord(MyApplication.getContext(),"event_share",bean);
        RecordBehaviorUtils.setRecord(MyApplication.getContext(),"share_success",bean);
    }
    /**
     * 点击热门关键字
     */
    public static void keyWordClick(String title){
        RecordBehaviorBean bean =  new RecordBehaviorBean();
        bean.setTitle(title);
        RecordBehaviorUtils.setRecord(MyApplication.getContext(),"keywords_click",bean);
    }

    /**
     * 获得金币
     */
    public static void getCoins(){
        RecordBehaviorBean bean =  new RecordBehaviorBean();
        RecordBehaviorUtils.setRecord(MyApplication.getContext(),"event_coins",bean);
    }

    /**
     * 进出直播间
     */
    public static void liveInOut(String contentId, String liveId, String title, boolean isReview, String channelId, String channelName, boolean isIn) {
        Log.e("TAG", "埋点 liveInOut id "+channelId+" na "+channelName+" isIn "+isIn );
        RecordBehaviorBean bean =  new RecordBehaviorBean();
        bean.setContentId(contentId);
        // The live id is stored in the supplier-id field, and the isReview flag in the status
        // field.
        bean.setSupplier_id(liveId);
        bean.setTitle(title);
        bean.setStatus(isReview);
        bean.setChannelId(channelId);
        bean.setChannelName(channelName);
        bean.setPageIn(isIn);
        RecordBehaviorUtils.setRecord(MyApplication.getContext(),"event_live",bean);
    }

    /**
     * app开屏广告点击
     */
    public static void appclickcommen(String link) {
        RecordBehaviorBean bean =  new RecordBehaviorBean();
        // A fixed label is used as the title, and the ad link goes into the banner URL field.
        bean.setTitle("开屏广告");
        bean.setBanner_url(link);
        RecordBehaviorUtils.setRecord(MyApplication.getContext(),"event_open",bean);
    }


    /**
     * 推送展示，推送消息展示时打点
     */
    public static void pushShow(String title,String globalId,String summary,String callBackUrl) {
        RecordBehaviorBean bean =  new RecordBehaviorBean();
        bean.setTitle(title);
        bean.setContentId(globalId);
        // The push summary is stored in the city field and the callback URL in the banner URL
        // field. pushClick uses the same mapping, so show and click records can be matched field
        // by field.
        bean.setCity(summary);
        bean.setBanner_url(callBackUrl);
        RecordBehaviorUtils.setRecord(MyApplication.getContext(),"push_show",bean);
    }

    /**
     * 推送点击，推送消息展示点击时打点
     */
    public static void pushClick(String title, String globalId, String summary,String callBackUrl) {
        RecordBehaviorBean bean =  new RecordBehaviorBean();
        bean.setTitle(title);
        bean.setContentId(globalId);
        bean.setCity(summary);
        bean.setBanner_url(callBackUrl);
        RecordBehaviorUtils.setRecord(MyApplication.getContext(),"push_click",bean);
    }

    public static void customShare(String globalId, String shareWay) {
        // Nothing is recorded through RecordBehaviorUtils here. The share only adds user
        // experience under a fixed action key with an empty third argument.
        UserInfoManager.addExp("share_topic",globalId,"");
    }

    public static void customComment(String globalId) {
    }

    public static void itemClick(String globalId) {
    }
}
