/*
 * Carries app-wide configuration values as public string fields: logos, startup background and
 * animation, weather, login, comment and statistics switches, and similar settings. It extends
 * ResultBean, so it also carries whatever that base class holds. Only shortcuts sits behind a
 * getter and setter; every other field is read and written directly.
 */
package tide.juyun.com.bean;

public class AppconfigBean extends ResultBean{

    public String logo;//LOGO; 跳转类型; 使用微信图标
    public String skip;
    public String type;
    public String wenzheng_content;
    public String selectionDepartment;
    public String showtimes;
    public String showcommunity;
    public String third_option;//第三方设置
    public String showtype;//支持直播--阅读、点赞数配置
    public String jump_href_ID;//跳转栏目ID
    public String jump_href;//跳转栏目
    public String background_area; //背景区域
    public String background_color; //背景色
    public String background;//启动页渐变背景样式
    public String background_photo;//启动页背景
    public String white_icon;//白色LOGO
    public String whiteIcon;//白色LOGO；留着兼容正常数据结构
    public String colorIcon;//彩色LOGO
    public String showcomment;//评论数显示开关
    public String residencetime;
    public String countdown;
    public String recommend; //省内   A  全国
    public String gif;     //启动动画
    public String scan;    //扫一扫
    public String video;
    public String voice;
    public String showread;
    public String content_type;
    public String allowcomment;
    public String WordColor;
    public String siteflag;
    public String column_color;
    public String tongji;
    public String baidu_tongji;
    public String juxiancreate;
    public String showtime;

    public String bugly;
    public String fresh_img;
    public String zan_button;

    public String weather_key;
    public String weather_city;
    public String weather;
    public String tv_background_photo;
    public String turnGray;
    public String url;
    public String href;
    public String photo;
    public String startPhoto;
    public String preloadPhoto;
    public String category;
    public String ai;
    public String default_icon;
    public String hot_recommend; //  选择来稿专辑
    public String audit_summary;//  审核摘要
    public String baoliao_content;
    public String baoliao_submit;
    public String listType;
    public String sensitive_word;

    public String function_switch; // 首页设置-功能

    /**
     * Kept as a string, so the values "1" and "-1" must be compared as text.
     */
    public String mandatoryLogin; // 强制登录设置 1是 -1否
    public String carouselForm;// * 首页轮播--审核设置
    public String carouselColumn;//首页轮播--选择专辑
    public String oauth;//授权登录
    public String Audit_nickname;//默认审核昵称
    public String Audit_avator;//默认审核头像
    public String authenticate_user;//鹰眼认证来稿：0：不显示，默认显示
    /**
     * Also text; the style codes "0", "1" and "2" arrive and are stored as strings.
     */
    public String CarouselStyle; //宫格样式(0:全部，1：两行，2：三行）
    public String TopTitleSwitch;
    public String center_style;
    public String whiteLogo;
    /**
     * Private, unlike the fields above, so it is reached only through getShortcuts and
     * setShortcuts.
     */
    private String shortcuts;

    public String getShortcuts() {
        return shortcuts;
    }

    public void setShortcuts(String shortcuts) {
        this.shortcuts = shortcuts;
    }
}
