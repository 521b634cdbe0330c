/*
 * Extends Category with channel-tree data: a list of child entries and a nested business entry,
 * both of type CategoryMore, so one object can hold a whole channel hierarchy and Java
 * serialization writes the nested objects along with it. It adds share image and summary text,
 * channel and column type codes, a column name, per-platform entry strings and a business name and
 * type, all as plain fields with accessors. It declares no serialVersionUID, so the JVM derives
 * one from the class shape and any field change alters it.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.List;

public class CategoryMore extends Category implements Serializable{

	private List<CategoryMore> childs;
	
	private String shareImages; //分享图片
	private String shareSummary;//分享摘要
	
	private String channelType;   // 频道类型 0子频道 1:热点  2:订阅  3抢鲜版  4 *传送门  5:部门 6:微信公众号 7:社区 8:直播  9:外链
	private String list_slide_url;    // 自带文章链接列表
    private String column_name;  // 频道名称
    private String column_type;  // 频道类型
	
	private String iosEntry;  
	private String androidEntry; 
	private String businessName; 
	private int businessType;  
	/**
	 * Named with a capital B, so the setter assigns it without this; the accessors still expose it
	 * to JavaBeans tools as businessInfo.
	 */
	private CategoryMore BusinessInfo;
	
	
	
	public CategoryMore getBusinessInfo() {
		return BusinessInfo;
	}
	public void setBusinessInfo(CategoryMore businessInfo) {
		BusinessInfo = businessInfo;
	}
	public List<CategoryMore> getChilds() {
		return childs;
	}
	public void setChilds(List<CategoryMore> childs) {
		this.childs = childs;
	}
	public String getShareImages() {
		return shareImages;
	}
	public void setShareImages(String shareImages) {
		this.shareImages = shareImages;
	}
	public String getShareSummary() {
		return shareSummary;
	}
	public void setShareSummary(String shareSummary) {
		this.shareSummary = shareSummary;
	}
	public String getChannelType() {
		return channelType;
	}
	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}
	public String getList_slide_url() {
		return list_slide_url;
	}
	public void setList_slide_url(String list_slide_url) {
		this.list_slide_url = list_slide_url;
	}
	public String getColumn_name() {
		return column_name;
	}
	public void setColumn_name(String column_name) {
		this.column_name = column_name;
	}
	public String getColumn_type() {
		return column_type;
	}
	public void setColumn_type(String column_type) {
		this.column_type = column_type;
	}
	public int getBusinessType() {
		return businessType;
	}
	public void setBusinessType(int businessType) {
		this.businessType = businessType;
	}
	public String getBusinessName() {
		return businessName;
	}
	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}
	public String getAndroidEntry() {
		return androidEntry;
	}
	public void setAndroidEntry(String androidEntry) {
		this.androidEntry = androidEntry;
	}
	public String getIosEntry() {
		return iosEntry;
	}
	public void setIosEntry(String iosEntry) {
		this.iosEntry = iosEntry;
	}
}
