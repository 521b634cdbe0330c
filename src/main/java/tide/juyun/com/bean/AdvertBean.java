package tide.juyun.com.bean;

import java.util.List;

/**
 * Module settings for an advert, notice or recommended-reading block; most flags are kept as
 * strings, not parsed values.
 */
public class AdvertBean extends ResultBean {
    public String id;

    public String ShowType;
    public String Title;
    public String Photo1;
    public String Photo2;

    public String IsTitleHide;
    public String IsTopicHide;
    public String IsAddMoreButton;
    public String IsButtonHide;

    public String PublishDate;
    public String DisplayMode;//轮播模式  1轮播 0非轮播
    public String DisplayForm;//显示方式 0全部显示 1固定几条
    public String ListDisplayNum;
    /**
     * list_num and roll_num are ints, unlike the string-valued flags around them.
     */
    public int list_num;//显示条数
    public String NoticeIcon;//浏览图标 2速度滚动 1自动轮播 0列表列表
    public int roll_num;//滚动条数
    public String DataSourceType;//数据源类型 1手工添加 0频道分类
    public String item_type;//1轮播条目选择 0单张条目选择
    public String dropchannel_name;//下拉频道选择名称
    public String dropchannel_id;//下拉频道选择ID
    public String OrderType;//排序方式
    public String DisplayStyle;//显示样式
    public String list_type;//0文章列表 1图文列表
    public String Photo;
    public String module_type;

    public String href;
    public String display_title;//数据源选择 0：推荐 1：视频 2：热门 3：人气 4：地理位置 5：自动排 6：手动排
    /**
     * position holds the start position as text; listposition holds it as an int.
     */
    public String position;//列表开始位置
    public int listposition;//列表开始位置
    public String showread;//是否显示阅读数 1 表示显示 0，表示不显示
    public String onlinetime;
    public String shareUrl;//分享链接地址
    public String shareSummary;//分享文章摘要
    public String shareImages;//分享缩略图
    /**
     * list, btnList and noticelist hold the entries for the different ways this module can be
     * shown.
     */
    public List<NewsBean> list;
    public List<NewsBean> btnList;
    public List<NewsBean> noticelist;

    public List<ModuleVideo> moduleVideoList;
    public String Revoketime;//撤稿时间


    /**
     * These booleans mark which kind of page the block is; the fields do not keep them mutually
     * exclusive.
     */
    public boolean advert;//是否是广告页
    public boolean notice;//是否是公告页
    public boolean recommen;//是否是荐读页
    public boolean isFirstNotice;//是否是第一个公告

    public String recommend_multiple;//推荐来稿专辑选择
    public String recommend_multipleID;//推荐来稿专辑选择ID
}
