package tide.juyun.com.bean;

/**
 * Tracking payload for an article. The Boolean and Long fields are boxed, so each can be null when
 * the key is absent.
 */
public class SHWAnalyticsBean extends ResultBean {
	public String id;//稿件id
	public String targetId;//子稿id
	public String site;//转码不需要 活动id （新产品里的ChannelId）
	public String unitId;//单位id
	public String language;//语言
	public String articleType;//文章类型
	public String sourceUrl;
	public String editionName;//版面名称
	public String newsIntro;//导读
	public String preTitle;//引题
	public String title;//主题
	public String subTitle;//副题
	public Boolean isFrontPage;//是否头版
	public Boolean isTransfer;//是否转发
	public String content;//文字稿
	public Boolean isExtra;//是否增刊
	public String newsImagesDesc;//图片描述
	public String[] newsImages;//图片列表
	public String author;//作者
	public String lead;//提要
	public String frontPageState;
	public Boolean hasImages;//是否有图片
	public Boolean isNewsRelease;//是否公开发布
	public String keywords;//关键词
	public Long pubTime;
	public String num;//埋点5需要 新闻扩展编号
}
