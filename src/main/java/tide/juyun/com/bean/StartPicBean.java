package tide.juyun.com.bean;

/**
 * Launch-screen ad configuration. All values are strings, so the timing fields must be parsed
 * before use.
 */
public class StartPicBean extends ResultBean {
	public String photo;//图片表示
	public String countdown;//时间
	public String href;// 有url便加入到广告中
	public String channel_name; // 埋点信息
	public String gif; // 是否是动图
	public String preloadPhoto; // 下个启动页的URL地址
	public String residencetime;//加载页停留时间
	public String skip;//跳过按钮标题（可空）
	public String video; //视频地址（视频和url取其中一个，优先选择视频资源）。服务端有开关时也可以不请求，即不显示广告），url 指向一个广告页资源，资源可能是H5页面或图片，也可能是视频资源。
	public String url;//链接地址，（可空）
	public String type; //类型
}
