/*
 * Full-screen share sheet for a player. Each platform button closes the dialog, shares the stored
 * image, title, summary and URL through ShareUtilsNew, and records the share against globalid.
 * Callers set the content with a setShareParams overload before a button is tapped. Only the
 * NewsBean overload also sets mNewsBean and can reveal the poster button, which opens a
 * SharePosterUtils window. Platform buttons are shown or hidden once, in the constructor, from
 * AppConfigUtils flags, and show() applies immersive full-screen flags.
 */
package tide.juyun.com.aliplayer;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.bean.SHARE_MEDIA;

import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.share.SharePosterUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.utils.CustomCheck;
import tide.juyun.com.utils.Utils;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * 分享
 */

public class PlayerMoreDialog extends Dialog {
	@BindView(R.id.weixin_tv)
	TextView		weixin_tv;
	@BindView(R.id.weixin_cicle_tv)
	TextView		weixin_cicle_tv;
	@BindView(R.id.qq_share)
	TextView		qq_share;
	@BindView(R.id.qzone_tv)
	TextView		qzone_tv;
	@BindView(R.id.sina_share)
	TextView		sina_share;
	@BindView(R.id.ding_tv)
	TextView		ding_tv;
	@BindView(R.id.copy_tv)
	TextView		copy_tv;
	@BindView(R.id.poster_tv)
	TextView		poster_tv;


	private String	mImage, mTitle, mContent, url,globalid;

	/**
	 * Set true by setShareParams(NewsBean) for doc types "0", "1", "2" and "8" and never set back
	 * to false here, so it stays true for later calls on the same dialog.
	 */
	private boolean			isShowPoster	= false;
	private OnPosterListener onPosterListener;
	private NewsBean mNewsBean;

	public interface OnPosterListener{
		void showPoster();
	}


	/**
	 * Leaves globalid and mNewsBean as they were.
	 */
	public void setShareParams(String mImage, String mTitle, String mContent, String url) {
		this.mImage = mImage;
		this.mTitle = mTitle;
		this.mContent = mContent;
		this.url = url;
	}

	public void setShareParams(String globalid,String mImage, String mTitle, String mContent, String url) {
		this.mImage = mImage;
		this.mTitle = mTitle;
		this.mContent = mContent;
		this.url = url;
		this.globalid = globalid;
	}


	public void setShareParams(NewsBean news){
		mTitle = news.getTitle();
		mContent = news.getSummary();
		this.globalid = news.getContentID();
		this.url = news.getSharewapurl();
		// An empty or null photo falls back to photo1.
		if(TextUtils.isEmpty(news.getPhoto())){
			this.mImage = news.getPhoto1();
		}else{
			this.mImage = news.getPhoto();
		}
		if(news.getDoc_type_real().equals("0")||news.getDoc_type_real().equals("1")||
				news.getDoc_type_real().equals("2")||news.getDoc_type_real().equals("8")){
			isShowPoster = true;
		}
		mNewsBean = news;
		// init already ran in the constructor with isShowPoster false, so the poster button's
		// visibility has to be refreshed here.
		if(isShowPoster){
			poster_tv.setVisibility(View.VISIBLE);
		}else{
			poster_tv.setVisibility(View.GONE);
		}
	}

	/**
	 * 分享到指定平台
	 **/
	private void doShare(SHARE_MEDIA media) {
		// Reads the fields at call time, so an image override made in onClick is included.
		ShareUtilsNew.onShare(media, mContext, mImage, mTitle, mContent, url);
	}

	public PlayerMoreDialog(Activity context) {
		super(context, R.style.ActionSheetDialogStyle3);
		this.mContext = context;
		Utils.setContentPageGray(getWindow().getDecorView());
		View view = View.inflate(context, R.layout.dialog_player_more, null);
		getWindow().setContentView(view);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// Binding must precede init, which changes the visibility of the bound views.
		ButterKnife.bind(this, view);
		init();
	}

	private void init() {
		if(isShowPoster){
			poster_tv.setVisibility(View.VISIBLE);
		}else{
			poster_tv.setVisibility(View.GONE);
		}
		// Flag 3 controls both QQ buttons, 1 both WeChat buttons, 2 Sina and 4 DingTalk; each flag
		// is read once, so a config change only shows in a newly built dialog.
		if (AppConfigUtils.getAppConfigThird(3)) {
			qq_share.setVisibility(View.VISIBLE);
			qzone_tv.setVisibility(View.VISIBLE);
		} else {
			qq_share.setVisibility(View.GONE);
			qzone_tv.setVisibility(View.GONE);
		}
		if (AppConfigUtils.getAppConfigThird(1)) {
			weixin_cicle_tv.setVisibility(View.VISIBLE);
			weixin_tv.setVisibility(View.VISIBLE);
		} else {
			weixin_cicle_tv.setVisibility(View.GONE);
			weixin_tv.setVisibility(View.GONE);
		}
		if (AppConfigUtils.getAppConfigThird(2)) {
			sina_share.setVisibility(View.VISIBLE);
		} else {
			sina_share.setVisibility(View.GONE);
		}
		if (AppConfigUtils.getAppConfigThird(4)) {
			ding_tv.setVisibility(View.VISIBLE);
		} else {
			ding_tv.setVisibility(View.GONE);
		}
	}

	private void doCopy() {
		String copyUrl = Utils.checkUrl(url);
		// Both branches copy the checked URL and show the same toast; they differ only in which
		// ClipboardManager class the service is cast to, the older one below API 11.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			android.content.ClipboardManager cm = (android.content.ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
			cm.setText(copyUrl);
			CustomToast.makeText(mContext, R.string.copy_success, Toast.LENGTH_SHORT).show();
		} else {
			android.text.ClipboardManager cm = (android.text.ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
			cm.setText(copyUrl);
			CustomToast.makeText(mContext, R.string.copy_success, Toast.LENGTH_SHORT).show();
		}
	}

	public void setOnPosterListener(OnPosterListener listener){
		onPosterListener = listener;
	}


	@OnClick({ R.id.weixin_tv, R.id.weixin_cicle_tv, R.id.qq_share, R.id.qzone_tv, R.id.sina_share, R.id.ding_tv, R.id.copy_tv,R.id.poster_tv})
	public void onClick(View view) {
		// When this check passes, the image is replaced by a fixed one before sharing, and the
		// field keeps that value for later taps too.
		if (CustomCheck.isHHplus()) {
			mImage = "https://cdn.example/images/2020/12/2/20201221606887838808_33.png";
		}
		// The dialog closes before the chosen action runs, whichever button was tapped.
		dismiss();
		switch (view.getId()) {
		case R.id.weixin_tv:
			doShare(SHARE_MEDIA.WEIXIN);
			RecordBehaviorController.customShare(globalid, "WEIXIN");
			break;

		case R.id.weixin_cicle_tv:
			doShare(SHARE_MEDIA.WEIXIN_CIRCLE);
			RecordBehaviorController.customShare(globalid, "WEIXIN_CIRCLE");
			break;

		case R.id.qq_share:
			doShare(SHARE_MEDIA.QQ);
			RecordBehaviorController.customShare(globalid, "QQ");
			break;

		case R.id.qzone_tv:
			doShare(SHARE_MEDIA.QZONE);
			RecordBehaviorController.customShare(globalid, "QZONE");
			break;

		case R.id.sina_share:
			doShare(SHARE_MEDIA.SINA);
				RecordBehaviorController.customShare(globalid, "SINA");
			break;

		case R.id.ding_tv:
			doShare(SHARE_MEDIA.DINGTALK);
				// The label recorded for DingTalk is "DINGDING", not the enum name.
				RecordBehaviorController.customShare(globalid, "DINGDING");
			break;


		case R.id.poster_tv:{
			if(onPosterListener!=null){
				onPosterListener.showPoster();
			}
			SharePosterUtils sharePosterUtils = new SharePosterUtils(mContext);
			// Here only a null photo falls back to photo1, unlike setShareParams where an empty
			// one also does; mNewsBean must have been set through setShareParams(NewsBean).
			sharePosterUtils.setParams(mNewsBean.getPhoto()!=null?mNewsBean.getPhoto():mNewsBean.getPhoto1(),mNewsBean.getDocfrom(),mTitle,mContent,mImage,url);
			// Poster images are shared by the path SharePosterUtils passes back, to the platform
			// it reports.
			sharePosterUtils.setOnClickSharePosterPlatform((media, path) -> ShareUtilsNew.onShare(media,mContext,path));
			sharePosterUtils.shareWindow();
			break;}

		case R.id.copy_tv:
			doCopy();
			break;
		}
	}

	@OnClick({ R.id.rl_content })
	public void setClick(View view) {
		switch (view.getId()) {
		// Tapping rl_content dismisses without sharing.
		case R.id.rl_content:
			dismiss();
			break;
		}
	}

	private Activity mContext;

	private void fullScreenImmersive(View view) {
		int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		view.setSystemUiVisibility(uiOptions);
	}

	@Override
	public void show() {
		// The window is non-focusable while it appears, the immersive flags are then set on its
		// decor view, and focus is allowed again so the buttons take input; a window gaining focus
		// as it appears could bring the system bars back.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
		super.show();
		fullScreenImmersive(getWindow().getDecorView());
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
	}
}
