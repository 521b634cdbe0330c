/*
 * Lets the user edit an existing live broadcast. onCreate reads the broadcast's current settings
 * from the launching Intent: it fills the title, summary, cover and start time, and seeds
 * PreCreateLiveUtil with everything else. On every onResume, showLiveMsg reads that store back
 * into the labels and into the numeric ids that get submitted, so choices made on the child
 * screens appear when the user returns. A new cover goes from the gallery or camera, through
 * clipping, to a local path. On save, a local path is compressed on a background thread, uploaded,
 * and the returned URL is passed to editAct, which posts all fields. Leaving through either back
 * action, or after a successful save, clears the shared store.
 */
package com.calberia.juxian.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberia.juxian.R;
import com.calberia.juxian.camera.RectCameraActivity;
import com.calberia.juxian.listener.DialogDismissListener;
import com.calberia.juxian.manager.JumpManager;
import com.calberia.juxian.network.Constants;
import com.calberia.juxian.photoalbum.PhotoClipActivity;
import com.calberia.juxian.utils.BitmapUtils;
import com.calberia.juxian.utils.CommonUtils;
import com.calberia.juxian.utils.DateTimePickDialogUtil;
import com.calberia.juxian.utils.DialogUtils;
import com.calberia.juxian.utils.IconfontUtils;
import com.calberia.juxian.utils.LogUtils;
import com.calberia.juxian.utils.LoginUtils;
import com.calberia.juxian.utils.PhotoUtil;
import com.calberia.juxian.utils.PreCreateLiveUtil;
import com.calberia.juxian.utils.ProgressDialogUtils;
import com.calberia.juxian.utils.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class EditActivity extends BaseFragmentActivity implements View.OnClickListener, DialogDismissListener {
	private static String TAG = "EditActivity";
	/**
	 * Reference to this activity, used as the Context and owner inside the anonymous callbacks and
	 * the AsyncTask.
	 */
	EditActivity mActivity = this;
	private LinearLayout llHighOpen;
	private ImageView ivSetLogo;
	private ImageView ivhigh;
	private ImageView ivshowLogo;
	/**
	 * True means the advanced-settings panel is collapsed; each tap on rl_high flips it and swaps
	 * the arrow icon.
	 */
	boolean ischeck = false;
	private RelativeLayout rlHigh;
	private TextView mTitleTv;
	private TextView titleBack;
	private DisplayImageOptions mOptions;
	private EditText activityName;
	private EditText activityContent;
	private TextView setEdit;
	private LinearLayout ll_opentime;
	private LinearLayout ll_machine;
	private LinearLayout ll_watch;
	private LinearLayout ll_dynamic;
	private LinearLayout ll_showvideo;
	private LinearLayout ll_appoint;
	private LinearLayout ll_column;
	private LinearLayout ll_resolution;
	private TextView resolutionTv;
	private TextView tvAppoint;
	private TextView tvOpentime;
	private TextView tvWatch;
	private TextView tvColumn;
	private TextView tvDynamic;
	private TextView tvMachine;
	private TextView tvShortVideo;
	private String typedesc;
	// save data
	String mName, mContent, mOpentime, time, dynamic, machine, direction;
	/**
	 * Values sent by editAct. type is 0 for public, 1 for paid and 2 for password, as mapped in
	 * showLiveMsg. interactID is a bitmask with chat 1, dynamic 2 and reward 4.
	 */
	int actID, type, videoID, appointID, columnID, machineID, witchAct;
	private static final int CHOOSE_PICTURE_CASE = 1;
	private ProgressDialog mDialog = null;
	String urlpictrue;
	private PhotoUtil photoUtil;
	private static final int PERMISSION_REQUEST_CAMERA_AUDIOREC = 1;
	private Uri picUri;
	private String picturePath;
	/**
	 * Holds the raw quality from the Intent, which may be 0, or the id last returned by
	 * ResolutionActivity. It is sent back as resid so that screen starts on the current choice.
	 */
	private int resolution;
	private static final int RESOLUTION_CODE=3;
	private String column;
	/**
	 * 1 to 4 map to 360P, 480P, 540P and 720P; 3 (540P) is the fallback everywhere.
	 */
	int quality;
	int interactID,money;
    private TextView creatSetSure;
    private View view;
    private TextView living_type_title_tv;

    SimpleDateFormat formatter = new SimpleDateFormat ("yyyy年MM月dd日 HH:mm");
    Date curDate = new Date(System.currentTimeMillis());//获取当前时间
    String curDateStr = formatter.format(curDate);
	private ImageLoader mImageLoader = ImageLoader
			.getInstance();
	/**
	 * Formatted once, when the activity is constructed, and used only as the date picker's
	 * starting value.
	 */
	private String initStartDateTime = curDateStr; // 初始化开始时间
	//图片上传
	private Context mContext = this;
	/**
	 * mPicturePath is the cover source: an http URL from the Intent, a local file path after
	 * camera or clipping, or empty.
	 */
	String commandCode = "", payNum = "",mPicturePath = "";
	/**
	 * URL actually sent as photo; it is copied from a remote mPicturePath or filled from the
	 * upload response.
	 */
	String picpath = "";

	//兴趣互动定义字段
	private int chatid = 0;
	private int rewardid = 0;
	private int dynamicid = 0;
	private int guessid = 0;
	private int questionid = 0;
	private int invoiceid = 0;
	private String chatStr = "";
	private String rewardstr = "";
	private String dynamicStr = "";
	private String guessStr = "";
	private String questionStr = "";
	private String invoiceStr = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.juxian_activity_edit);
        //软键盘顶起布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		// init must run first because setListener and actdescContent use the views it finds;
		// actdescContent writes the store before onResume's showLiveMsg reads it.
		init();
		setListener();
		actdescContent();
	}
	private void dismissDialog() {
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return from a child screen, so values they leave in PreCreateLiveUtil show
		// up here.
		showLiveMsg();
	}
	// ////////////////////////////////////////////////////////////////////////
	// /////////////////////////// 初始化数据、设置监听///////////////////////////
	// ////////////////////////////////////////////////////////////////////////
	private void init() {
		// Default 540P until actdescContent reads the Intent's quality.
		quality = 3;
		photoUtil = new PhotoUtil(mActivity);
		ivhigh = (ImageView) findViewById(R.id.high_cb);
		ivshowLogo = (ImageView) findViewById(R.id.iv_live_show_logo);
		rlHigh = (RelativeLayout) findViewById(R.id.rl_high);
		llHighOpen = (LinearLayout) findViewById(R.id.ll_high_open);
		ivSetLogo = (ImageView) findViewById(R.id.iv_set_logo);
		titleBack = (TextView) findViewById(R.id.my_top_back);
        titleBack.setTypeface(IconfontUtils.getTypeface(mActivity));
		mTitleTv = (TextView) findViewById(R.id.my_top_title);
		mTitleTv.setText("编辑");
		activityName = (EditText) findViewById(R.id.create_living_input_title_tv);
		activityContent = (EditText) findViewById(R.id.one_living_introduced_cb);
		ll_opentime = (LinearLayout) findViewById(R.id.live_open_time);
		ll_machine = (LinearLayout) findViewById(R.id.live_mach_check);
		ll_watch = (LinearLayout) findViewById(R.id.live_who_can_see);
		ll_dynamic = (LinearLayout) findViewById(R.id.live_interact);
		ll_showvideo = (LinearLayout) findViewById(R.id.live_short_video);
		ll_appoint = (LinearLayout) findViewById(R.id.live_boking);
		ll_column = (LinearLayout) findViewById(R.id.live_column);
		tvAppoint = (TextView) findViewById(R.id.tv_boking);
		tvOpentime = (TextView) findViewById(R.id.tv_opentime);
		tvColumn = (TextView) findViewById(R.id.tv_column);
		tvDynamic = (TextView) findViewById(R.id.tv_interact);
		tvMachine = (TextView) findViewById(R.id.tv_mach);
		tvShortVideo = (TextView) findViewById(R.id.tv_video);
		tvWatch = (TextView) findViewById(R.id.tv_whowatch);
		creatSetSure = (TextView) findViewById(R.id.live_set_sure);
		setEdit = (TextView) findViewById(R.id.live_set_edit);
		ll_resolution=(LinearLayout) findViewById(R.id.live_resolution);
		resolutionTv=(TextView) findViewById(R.id.tv_resolution);
		view=findViewById(R.id.id_view);
		living_type_title_tv=(TextView) findViewById(R.id.living_type_title_tv);
		
	}

	private void setListener() {

		rlHigh.setOnClickListener(this);
		ivSetLogo.setOnClickListener(this);
		titleBack.setOnClickListener(this);
		ll_opentime.setOnClickListener(this);
		ll_machine.setOnClickListener(this);
		ll_watch.setOnClickListener(this);
		ll_dynamic.setOnClickListener(this);
		ll_showvideo.setOnClickListener(this);
		ll_appoint.setOnClickListener(this);
		ll_column.setOnClickListener(this);
		setEdit.setOnClickListener(this);
		ll_resolution.setOnClickListener(this);
	// The label is refreshed from the watchNumStr key on the next resume, and its text later
	// decides crop orientation and the direction and vr parameters.
	living_type_title_tv.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			startActivity(new Intent(EditActivity.this, LiveModeActivity.class));
			
		}
	});
		
	}
	


	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.my_top_back) {
			// Clearing before finishing keeps this broadcast's values from leaking into the next
			// create or edit screen.
			PreCreateLiveUtil.clear(mActivity);
			finish();
		} else if (id == R.id.rl_high) {
			ischeck = !ischeck;
			if (ischeck) {
				llHighOpen.setVisibility(View.GONE);
				ivhigh.setImageResource(R.mipmap.juxian_high_below);
			} else {
				llHighOpen.setVisibility(View.VISIBLE);
				ivhigh.setImageResource(R.mipmap.juxian_high);
			}

		} else if (id == R.id.iv_set_logo) {
			showDialog();
		} else if (id == R.id.live_set_edit) {
	
			// Three cases: an http path is the unchanged remote cover and is sent as is; an empty
			// path submits with the current picpath; a local file is compressed, uploaded, and
			// then submitted from the upload callback.
			if(mPicturePath.startsWith("http")){
				picpath=mPicturePath;
				editAct();
			}else{
				if(CommonUtils.isNull(mPicturePath)){
					editAct();
				}else{
					new CompressImageTask().execute();
				}
			}
	
		} else if (id == R.id.live_open_time) {
			showDatePicker();
		} else if (id == R.id.live_mach_check) {
			JumpManager.jumpToMachine(mActivity);
		} else if (id == R.id.live_who_can_see) {
			// showLiveMsg reads the command and pay keys, not these two, for its own values.
			PreCreateLiveUtil.setString(mActivity, "commandcodenum", commandCode);
			PreCreateLiveUtil.setString(mActivity, "moneynum", payNum);
			JumpManager.jumpToLiveWatch(mActivity);
		} else if (id == R.id.live_interact) {
			Intent intent = new Intent(mActivity, InteractActivity.class);
			// On return, showLiveMsg rebuilds the label and interactID from the chat, dynamic and
			// reward flags.
			intent.putExtra("inter", 2);
			startActivity(intent);
		} else if (id == R.id.live_short_video) {
			JumpManager.jumpToShowVideo(mActivity);
		} else if (id == R.id.live_boking) {
			JumpManager.jumpToAppoint(mActivity);
		} else if (id == R.id.live_column) {
			JumpManager.jumpToColumn(mActivity);
		} else if (id == R.id.live_resolution) {
			Intent intent2 = new Intent(mActivity, ResolutionActivity.class);
			intent2.putExtra("resid", resolution);
			// The chosen id comes back in onActivityResult under RESOLUTION_CODE.
			this.startActivityForResult(intent2,RESOLUTION_CODE);
		}

	}

	@Override
	public void onBackPressed() {
		PreCreateLiveUtil.clear(mActivity);
		super.onBackPressed();
	}

	// ///////////////////////////////////////////////////////////////////////////
	// ////////////////////////////// manager method /////////////////////////////
	// ///////////////////////////////////////////////////////////////////////////
	private void showDatePicker() {
		// The picker is given tvOpentime, whose text validateCreate later reads into mOpentime.
		DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(
				mActivity, initStartDateTime);
		dateTimePicKDialog.dateTimePicKDialog(tvOpentime);
	}

	/**
	 * Converts the displayed start time to epoch seconds as a string. It formats the millisecond
	 * value and keeps its first 10 characters: 1234567890123 ms gives "1234567890". Parse failures
	 * return null, and seconds are always 0 because the format stops at minutes.
	 */
	public String dataChange(String time) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm",Locale.CHINA);
		Date d;
		String str = null;
		try {
			d = sdf.parse(time);
			long l = d.getTime();
			str = String.valueOf(l);

			str = str.substring(0, 10);

		} catch (Exception e) {
			e.printStackTrace();
			str = null;
		}
		return str;
	}
	/**
	 * Parses a month-day-time string with no year and keeps the first 13 characters of the
	 * millisecond value; any exception, including one from substring, returns null.
	 */
	public String dataChange2(String time) {
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm",Locale.CHINA);
		Date d;
		String str = null;
		try {
			d = sdf.parse(time);
			long l = d.getTime();
			str = String.valueOf(l);

			str = str.substring(0, 13);

		} catch (Exception e) {
			e.printStackTrace();
			str = null;
		}
		return str;
	}

	/**
	 * 显示直播信息
	 */
	private void showLiveMsg() {
		// Defaults to "视频直播"; that exact text selects landscape handling elsewhere, and any other
		// text selects portrait.
		String watchNumStr = PreCreateLiveUtil.getString(mActivity, "watchNumStr","视频直播");
        Log.e(TAG, "2watchNumStr"+watchNumStr);
        living_type_title_tv.setText(watchNumStr);
		machineID = PreCreateLiveUtil.getInt(mActivity, "machine", 1);

		switch (machineID) {
		case 1:
			tvMachine.setText("1机位");
			break;
		case 2:
			tvMachine.setText("2机位");
			break;
		case 3:
			tvMachine.setText("3机位");
			break;
		case 4:
			tvMachine.setText("4机位");
			break;
		case 5:
			tvMachine.setText("5机位");
			break;
		case 6:
			tvMachine.setText("6机位");
			break;
		case 7:
			tvMachine.setText("7机位");
			break;
		case 8:
			tvMachine.setText("8机位");
			break;

		default:
			tvMachine.setText("1机位");
			break;
		}
		// The resolution row appears only for multi-seat broadcasts, matching editAct, which sends
		// the real quality only when machineID is not 1.
		if (machineID !=1) {
			ll_resolution.setVisibility(View.VISIBLE);
			view.setVisibility(View.VISIBLE);
			switch (quality) {
			case 1:
				resolutionTv.setText("360P");
				break;
			case 2:
				resolutionTv.setText("480P");
				break;
			case 3:
				resolutionTv.setText("540P");
				break;
			case 4:
				resolutionTv.setText("720P");
				break;
			default:
				resolutionTv.setText("540P");
				break;
			}
		}else{
			ll_resolution.setVisibility(View.GONE);
			view.setVisibility(View.GONE);
		}
		// Maps the stored label to type: "口令" also loads the password, "付费" loads the price, and
		// empty or unknown text falls back to public (0).
		String watchType = PreCreateLiveUtil.getString(mActivity, "watch", "");
		switch (watchType) {
		case "公开":
			type=0;
			tvWatch.setText("公开");
			break;
		case "口令":
			type=2;
			tvWatch.setText("口令");
			commandCode = PreCreateLiveUtil.getString(mActivity, "command", "");
			break;
		case "":
			type=0;
			tvWatch.setText("公开");
			break;
		case "付费":
			type=1;
			String payValue = PreCreateLiveUtil.getString(mActivity, "pay", "");
			tvWatch.setText("付费");
			if (payValue == "" && payValue == null) {
				payNum = "";
			} else {
				payNum = payValue;
			}
			break;

		default:
			type=0;
			tvWatch.setText("公开");
			break;
		}

		// The local dynamic shadows the String field, which is why the text fallback below uses
		// this.dynamic.
		boolean chat = PreCreateLiveUtil.getBoolean(mActivity, "chat", false);
		boolean dynamic = PreCreateLiveUtil.getBoolean(mActivity, "dynamic",false);
		boolean reward = PreCreateLiveUtil.getBoolean(mActivity, "reward", false);
		// Each flag adds its bit: chat with reward gives 1 + 4 = 5, and all three give 7.
		if (chat & !dynamic& !reward) {
			tvDynamic.setText("聊天");
			interactID=1;
		} else if (chat &dynamic  & !reward) {
			tvDynamic.setText("聊天/动态");
			interactID=3;
		} else if (chat & dynamic & reward) {
			interactID=7;
			tvDynamic.setText("聊天/动态/打赏");
		} else if (chat & !dynamic & reward) {
			interactID=5;
			tvDynamic.setText("聊天/打赏");
		} else if (!chat & dynamic & !reward) {
			interactID=2;
			tvDynamic.setText("动态");
		} else if (!chat & dynamic  & reward) {
			interactID=6;
			tvDynamic.setText("动态/打赏");
		} else if (!chat & !dynamic & reward) {
			interactID=4;
			tvDynamic.setText("打赏");
		} else if(!chat & !dynamic & !reward &interactID != 0){
			tvDynamic.setText(this.dynamic);
		}else {
			interactID=1;
			tvDynamic.setText("聊天");
		}
		String isVideo = PreCreateLiveUtil.getString(mActivity, "isvideo", "");

		// Only "开启" gives videoID 1; empty shows "关闭", and any other text is displayed but counts
		// as 0.
		if (isVideo.equals("")) {
			tvShortVideo.setText("关闭");
			videoID=0;
		} else {
			tvShortVideo.setText(isVideo);
			if (isVideo.equals("开启")) {
				videoID=1;
			} else {
				videoID=0;
			}
		}
		String isOpen = PreCreateLiveUtil.getString(mActivity, "isopen", "");
		if (isOpen.equals("")) {
			tvAppoint.setText("关闭");
			appointID=0;
		} else {
			if (isOpen.equals("开启")) {
				appointID=1;

			} else {
				appointID=0;
			}
			tvAppoint.setText(isOpen);

		}
		columnID=PreCreateLiveUtil.getInt(mActivity, "columnid", 0);
		String columnName = PreCreateLiveUtil.getString(mActivity, "columnname", "");
		// An empty column name forces the public column and id 0, whatever id is stored.
		if (columnName.equals("")) {
			tvColumn.setText("公共栏目");
			columnID=0;
		} else {
			tvColumn.setText(columnName);
		}
	}

	/**
	 * Copies the broadcast's current settings from the Intent into fields and into
	 * PreCreateLiveUtil, so that showLiveMsg and the child screens see them as the starting state.
	 */
	private void actdescContent() {
		mTitleTv.setText("编辑");
		llHighOpen.setVisibility(View.VISIBLE);
		ivhigh.setImageResource(R.mipmap.juxian_high);

		Intent intent2 = getIntent();
		actID = intent2.getIntExtra("id", 0);
		type = intent2.getIntExtra("watchid", 0);
		String typedesc2 = intent2.getStringExtra("type");
		typedesc=typedesc2;
		// The watch type is stored as its display text; showLiveMsg maps it back to a type number.
		PreCreateLiveUtil.setString(mActivity, "watch", typedesc2);
		commandCode = intent2.getStringExtra("password");
		mName = intent2.getStringExtra("title");
		mContent = intent2.getStringExtra("summary");
		mPicturePath = intent2.getStringExtra("photo");
		time = intent2.getStringExtra("start");
		dynamic = intent2.getStringExtra("Interaction");
		machine = intent2.getStringExtra("seat");
		machineID = intent2.getIntExtra("seatid", 0);
		direction=intent2.getStringExtra("direction");
		PreCreateLiveUtil.setInt(mActivity, "machine", machineID);
		interactID=intent2.getIntExtra("Interactionid", 0);
		// Inverse of the bitmask read in showLiveMsg: each id from 1 to 7 writes the three
		// matching flags.
		switch (interactID) {
		case 1:
			PreCreateLiveUtil.setBoolean(mActivity, "chat", true);
			PreCreateLiveUtil.setBoolean(mActivity, "dynamic", false);
			PreCreateLiveUtil.setBoolean(mActivity, "reward", false);
			break;
		case 2:
			PreCreateLiveUtil.setBoolean(mActivity, "chat", false);
			PreCreateLiveUtil.setBoolean(mActivity, "dynamic", true);
			PreCreateLiveUtil.setBoolean(mActivity, "reward", false);
	
			break;
		case 3:
			PreCreateLiveUtil.setBoolean(mActivity, "chat", true);
			PreCreateLiveUtil.setBoolean(mActivity, "dynamic", true);
			PreCreateLiveUtil.setBoolean(mActivity, "reward", false);
		
			break;
		case 4:
			PreCreateLiveUtil.setBoolean(mActivity, "chat", false);
			PreCreateLiveUtil.setBoolean(mActivity, "dynamic", false);
			PreCreateLiveUtil.setBoolean(mActivity, "reward", true);
			break;
		case 5:
			PreCreateLiveUtil.setBoolean(mActivity, "chat", true);
			PreCreateLiveUtil.setBoolean(mActivity, "dynamic", false);
			PreCreateLiveUtil.setBoolean(mActivity, "reward", true);
			break;
			case 6:
				PreCreateLiveUtil.setBoolean(mActivity, "chat", false);
				PreCreateLiveUtil.setBoolean(mActivity, "dynamic", true);
				PreCreateLiveUtil.setBoolean(mActivity, "reward", true);
				break;
			case 7:
				PreCreateLiveUtil.setBoolean(mActivity, "chat", true);
				PreCreateLiveUtil.setBoolean(mActivity, "dynamic", true);
				PreCreateLiveUtil.setBoolean(mActivity, "reward", true);
				break;

		// Any other id, such as 0, writes no flags. With a cleared store, showLiveMsg then falls
		// back to chat and id 1 on resume.
		default:
			tvDynamic.setText(dynamic);
			break;
		}
		appointID = intent2.getIntExtra("subscribe", 0);
		activityName.setText(mName);
		activityContent.setText(mContent);

		mImageLoader.displayImage(mPicturePath, ivshowLogo, mOptions);
		// The Intent carries seconds, hence the ×1000: 60 becomes 60000 ms. When the extra is
		// missing, 1 s is used.
		long date = intent2.getLongExtra("date", 1);
		SimpleDateFormat formatter = new SimpleDateFormat (
				"yyyy年MM月dd日 HH:mm");
		mOpentime = formatter.format(new Date(date * 1000));
		tvOpentime.setText(mOpentime);
		tvMachine.setText(machine);
		
		videoID = intent2.getIntExtra("display", 0);
		// A display of 1 stores "开启" and 0 stores "关闭"; other values write nothing, so resume
		// shows "关闭" unless a value is already stored.
		if (videoID != 0) {
			if (videoID == 1) {
				
				PreCreateLiveUtil.setString(mActivity, "isvideo", "开启");
			}
		} else {
			
			PreCreateLiveUtil.setString(mActivity, "isvideo", "关闭");
		}
		// Same rule as display, applied to subscribe and the isopen key.
		if (appointID != 0) {
			if(appointID==1){
				
				PreCreateLiveUtil.setString(mActivity, "isopen", "开启");
			}
		
		} else {
			
			PreCreateLiveUtil.setString(mActivity, "isopen", "关闭");
		}
		columnID = intent2.getIntExtra("lid", 0);
		PreCreateLiveUtil.setInt(mActivity, "columnid",columnID);
		 column= intent2.getStringExtra("lid_desc");
		PreCreateLiveUtil.setString(mActivity, "columnname", column);
		money = intent2.getIntExtra("money", 0);
		// The price is stored as text; an Intent without money stores "0".
		PreCreateLiveUtil.setString(mActivity, "pay", money+"");
		PreCreateLiveUtil.setString(mActivity, "command", commandCode);
		quality = intent2.getIntExtra("quality", 3);
		// resolution keeps the raw value, including 0, while quality is normalised so 0 becomes
		// 540P (3).
		resolution = quality;
		if (quality==0) {
			quality=3;
		}
	}
	/**
	 * Written by CompressImageTask on its background thread and read by uploadPic, which runs only
	 * after onPostExecute.
	 */
	private String mUploadPath="";

	private void uploadPic() {

		RequestParams params = new RequestParams(Constants.URL_FILE_UPLOAD);
		// The file part is added only when compression produced a path.
		if (mUploadPath != "") {
			params.setMultipart(true);
			params.addBodyParameter("file", new File(mUploadPath),
					null);
		}
		x.http().post(params,new Callback.CommonCallback<String>() {
					// No progress dialog is shown during the upload; editAct creates one once the
					// URL arrives.
					private int code = -1;
					private String message;
					@Override
					public void onCancelled(
							org.xutils.common.Callback.CancelledException cex) {
						Toast.makeText(x.app(), "取消网络请求", Toast.LENGTH_LONG)
								.show();
					}

					@Override
					public void onError(Throwable ex, boolean isOnCallback) {
						Toast.makeText(x.app(), "网络连接不可用，请稍后重试",
								Toast.LENGTH_LONG).show();
					}

					@Override
					public void onFinished() {
					}

					@Override
					public void onSuccess(String result) {
						if (result == null) {
							ToastUtils.displayToast(mActivity,
									"提交失败，请重试");
							return;
						}
						LogUtils.e(TAG, "请求地址:"
								+ Constants.URL_FILE_UPLOAD + "\n" + "请求结果:"
								+ result.toString());
						try {
							JSONObject json = new JSONObject(result);
							message = json.getString("message");
							code = json.getInt("status");
							// The upload response reports success in status, while the edit
							// response uses code.
							if (code == 200) {
								JSONObject jsonData = json
										.getJSONObject("result");
								 // picpath must be set before editAct, which sends it as photo.
								 picpath = jsonData.getString("url");							
								editAct();
								
							
							} else {
								ToastUtils.displayCenterToast(mActivity,
										message);
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}

					}

				});

	}

	/**
	 * Validates the text fields, shows a progress dialog, and posts every setting to the edit
	 * endpoint; start is sent as the seconds string from dataChange.
	 */
	private void editAct() {
		if (!validateCreate()) {
			return;
		}
		mDialog = ProgressDialogUtils.creatProgressDialog(mActivity, "正在修改...",
				true);
		RequestParams params = new RequestParams(Constants.URL_ACT_EDIT);
		params.addBodyParameter("sessionid",
				LoginUtils.getUserSession(mActivity));
		params.addBodyParameter("title", mName);
		params.addBodyParameter("summary", mContent);
		params.addBodyParameter("id", actID + "");
		params.addBodyParameter("start", dataChange(mOpentime)+ "");
		params.addBodyParameter("photo", picpath);
		params.addBodyParameter("password", commandCode+"");
		params.addBodyParameter("money", payNum+"");
		params.addBodyParameter("seat", machineID+"");
		// A single-seat broadcast always sends quality 0.
		if (machineID != 1) {
		params.addBodyParameter("quality", quality+"");
		}else{
		params.addBodyParameter("quality", "0");
		}
		params.addBodyParameter("type", type+"");
		params.addBodyParameter("interaction", interactID+"");
		params.addBodyParameter("display", videoID+"");
		params.addBodyParameter("subscribe", appointID+"");
		params.addBodyParameter("lid", columnID+"");
		// The live-type label picks orientation: "视频直播" sends direction 0 and vr 0; anything else
		// sends direction 1 and vr 6.
		if(living_type_title_tv.getText().toString().trim().equals("视频直播")){
			params.addBodyParameter("direction", 0+"");
			params.addBodyParameter("vr", 0+"");
		}else{
			params.addBodyParameter("direction", 1+"");
			params.addBodyParameter("vr", 6+"");
		}
		CommonUtils.getRequestParameters(params, TAG + "编辑");
		x.http().post(params,
				new Callback.CommonCallback<String>() {
					private int code = -1;
					private String message;

					@Override
					public void onCancelled(
							org.xutils.common.Callback.CancelledException cex) {
						Toast.makeText(x.app(), "取消网络请求", Toast.LENGTH_LONG)
								.show();
					}

					@Override
					public void onError(Throwable ex, boolean isOnCallback) {
						Toast.makeText(x.app(), "网络连接不可用，请稍后重试",
								Toast.LENGTH_LONG).show();
					}

					@Override
					public void onFinished() {
						// onFinished follows success, error and cancel, so the dialog is closed on
						// every path.
						dismissDialog();
					}

					@Override
					public void onSuccess(String result) {
						if (result == null) {
							ToastUtils.displayToast(mActivity,
									"提交失败，请重试");
							return;
						}
						LogUtils.e(TAG, "请求地址:"
								+ Constants.URL_ACT_EDIT + "\n" + "请求结果:"
								+ result.toString());
						try {
							JSONObject json = new JSONObject(result);
							message = json.getString("message");
							code = json.getInt("code");
							if (code == 200) {
								ToastUtils.displayToast(
										mActivity, "修改成功");
								// The store is cleared only on success; on a server error the
								// screen stays open with its values intact.
								PreCreateLiveUtil.clear(mActivity);
								
								mActivity.finish();
							} else {
								ToastUtils.displayCenterToast(mActivity,
										message);
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}

					}

				});

	}

	/**
	 * Copies the current text of the three inputs into fields. Empty name or summary stops
	 * submission and focuses that field. Before returning true, it sets RESULT_CANCELED with
	 * edit=1, so the caller receives that result whether or not the request later succeeds.
	 */
	private boolean validateCreate() {
		mName = activityName.getText().toString();
		mContent = activityContent.getText().toString();
		mOpentime = tvOpentime.getText().toString().trim();
		if (CommonUtils.isNull(mName)) {
			ToastUtils.displayToast(mActivity, "请您输入活动名称");
			activityName.requestFocus();
			return false;
		}
		if (CommonUtils.isNull(mContent)) {
			ToastUtils.displayToast(mActivity, "请您输入活动介绍");
			activityContent.requestFocus();
			return false;
		}
		Intent intent = new Intent();
		intent.putExtra("edit", 1);
		setResult(RESULT_CANCELED, intent);

		return true;
	}

	/**
	 * which 1 is the album and which 2 is the camera, from the picture dialog.
	 */
	private void handleChoosePictureDialog(int which) {
		switch (which) {
		case 1:
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
					&& checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				requestPermissions(
						new String[] {
								Manifest.permission.WRITE_EXTERNAL_STORAGE,
								Manifest.permission.READ_EXTERNAL_STORAGE },
						0);
			} else {
				pickPicture();
			}
			break;
		case 2:
			// Camera choice. The request code 1 matches PERMISSION_REQUEST_CAMERA_AUDIOREC, so
			// granting the camera launches it; the storage results are not needed.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
						|| checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
						|| checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
					requestPermissions(
							new String[] {
									Manifest.permission.READ_EXTERNAL_STORAGE,
									Manifest.permission.WRITE_EXTERNAL_STORAGE,
									Manifest.permission.CAMERA }, PERMISSION_REQUEST_CAMERA_AUDIOREC);
					break;
				}
			}
			launchCamera();
			break;
		}

	}

	private void pickPicture() {
		Intent intent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		// Request code 0; the result goes on to startClipActivity.
		startActivityForResult(intent, 0);
	}

	private void launchCamera() {
		Intent intent = new Intent(mActivity, RectCameraActivity.class);
		intent.putExtra("type", 1);
		// The result returns under CHOOSE_PICTURE_CASE and is read by handleCameraBack.
		startActivityForResult(intent, CHOOSE_PICTURE_CASE);

	}


	/**
	 * 启动图片剪切界面
	 *
	 * @param path 需要去裁剪的图片路径
	 */
	public void startClipActivity(String path) {
		Intent intent=new Intent(this, PhotoClipActivity.class);
		// The clip ratio follows the live type: 16:9 for "视频直播", otherwise 9:16 portrait;
		// PhotoClipActivity returns the clipped path under request code 2.
		int width=16;
		int height=9;
		if(living_type_title_tv.getText().toString().trim().equals("视频直播")){
			 width=16;
			 height=9;
		}else{
			 width=9;
			 height=16;
		}
		intent.putExtra("width", width);
		intent.putExtra("height", height);
		intent.putExtra("path", path);
		startActivityForResult(intent, 2);
	}

	private void startPhotoZoom(Uri uri) {
		// Asks the system crop activity for a 16:9 selection scaled to 360×200 and returned as
		// data.
		Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("scale", true);//若为false则表示不进行缩放
		intent.putExtra("scaleUpIfNeeded", true);//是否放大裁剪区域
		intent.putExtra("aspectX", 16);
		intent.putExtra("aspectY", 9);
		intent.putExtra("outputX", 360);
		intent.putExtra("outputY", 200);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra("return-data", true);
		intent.putExtra("noFaceDetection", true);//是否去除脸部检测
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		System.out.println("22================");
		startActivityForResult(intent, 3);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Routes results: 0 is an album pick sent to clipping, 1 is the camera, 2 is the clipped
		// image, and RESOLUTION_CODE is the resolution choice.
		if (requestCode == 0) {
			if (resultCode == RESULT_OK) {
				startClipActivity(photoUtil.getCameraPath(data));
			}
		} else if (CHOOSE_PICTURE_CASE == requestCode) {
			// resultCode is not checked here; handleCameraBack returns early when there is no data
			// or no path.
			handleCameraBack(data);
        } else if (2 == requestCode) { //剪切图片
			if (resultCode == RESULT_OK) {
				String path = data.getStringExtra("path");
				// The clipped local path becomes the cover source, so the next save compresses and
				// uploads it.
				mPicturePath = path;
				BitmapUtils bitmapUtils = new BitmapUtils(getApplicationContext());
				Bitmap bitmap = bitmapUtils.decodeFile(path);
				if(living_type_title_tv.getText().toString().trim().equals("视频直播")){
					ivshowLogo.setScaleType(ImageView.ScaleType.FIT_XY);
				}else {
					ivshowLogo.setScaleType(ImageView.ScaleType.FIT_CENTER);
				}
				ivshowLogo.setImageBitmap(bitmap);
			}
		}else if (RESOLUTION_CODE == requestCode) { //分辩率回调
			// A cancelled resolution screen returns null data and leaves quality unchanged.
			if (data != null) {
				resolution = data.getIntExtra("resid", 3);
				switch (resolution) {
				case 1:
					resolutionTv.setText("360P");
					quality = 1;
					break;
				case 2:
					resolutionTv.setText("480P");
					quality = 2;
					break;
				case 3:
					resolutionTv.setText("540P");
					quality = 3;
					break;
				case 4:
					resolutionTv.setText("720P");
					quality = 4;
					break;

				default:
					resolutionTv.setText("540P");
					quality = 3;
					break;
				}
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		if (requestCode == PERMISSION_REQUEST_CAMERA_AUDIOREC) {
			// Only the camera entry decides the result; empty grantResults, as when the request is
			// interrupted, leave granted false and show the toast.
			boolean granted = false;
			for (int i = 0; i < grantResults.length; i++) {
				if (Manifest.permission.CAMERA.equals(permissions[i])) {
					granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
				}
			}
			if (granted) {

				launchCamera();

			} else {
				Toast.makeText(this, "相关权限未开启", Toast.LENGTH_SHORT).show();
			}

		} else {
			super.onRequestPermissionsResult(requestCode, permissions,
					grantResults);
		}
	}

	// 点击头像设置照片逻辑
	public void showDialog() {
		// Dialog id 1 comes back through onDialogEvents because this activity is passed as the
		// listener.
		DialogUtils.showSinglePictureDialog(this, this,
				1);

	}

	@Override
	public void onDialogEvents(int dialogID, int which) {
		switch (dialogID) {
		case 1:
			handleChoosePictureDialog(which);
			break;
		}

	}


	private void handleAlbumBack(Intent data) {
		try {
			// Looks up the file path of the picked content through the DATA column, then opens the
			// system crop; any exception, such as null data or a missing cursor, shows the toast.
			picUri = data.getData();
			String[] filePathColumn = { MediaStore.Images.Media.DATA };

			Cursor cursor = mContext.getContentResolver().query(picUri,
					filePathColumn, null, null, null);
			cursor.moveToFirst();
			int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
			picturePath = cursor.getString(columnIndex);
			startPhotoZoom(picUri);
		} catch (Exception e) {
			ToastUtils.displayToast(mContext, "请选择本地照片");
		}

	}

	private void handleCameraBack(Intent data) {
		if(data ==null){
			return;
		}
		// The camera screen returns the saved photo's path under path.
		picturePath = data.getStringExtra("path");
		if(picturePath == null){
			ToastUtils.displayToast(mActivity,"未选择图片");
			return;
		}
		mPicturePath = picturePath;
		if(living_type_title_tv.getText().toString().trim().equals("视频直播")){
			ivshowLogo.setScaleType(ImageView.ScaleType.FIT_XY);
		}else {
			ivshowLogo.setScaleType(ImageView.ScaleType.FIT_CENTER);
		}

		// Decodes the file at full size for the preview.
		ivshowLogo.setImageBitmap(BitmapFactory.decodeFile(picturePath));
		Uri uri = Uri.fromFile(new File(picturePath));
		// Broadcasting the file Uri to the media scanner makes the new photo appear in the
		// gallery.
		Intent intent = new Intent();
		// 设置广播动作
		intent
				.setAction("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
		intent.setData(uri);
		mContext.sendBroadcast(intent);

	}
	/** 获取屏幕信息 **/
	public static DisplayMetrics getMetrics(Context context) {
		// Fills the metrics of the default display; CompressImageTask uses the width.
		DisplayMetrics outMetrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(outMetrics);
		return outMetrics;
	}
	/**
	 * 压缩图片
	 *
	 */
	private class CompressImageTask extends
			AsyncTask<String, Void, Boolean> {

		@Override
		protected Boolean doInBackground(String... params) {
			// Target size is the screen width at 16:9, so a 1080-pixel-wide screen gives 1080 * 9
			// / 16 = 607 pixels of height.
			DisplayMetrics metrics = getMetrics(mActivity);
			int width = metrics.widthPixels;
			int height = width * 9 / 16;
			mUploadPath = CommonUtils.onCompressImage(mPicturePath,
					width, height, 280);

			// Always returns true, so onPostExecute starts the upload on the main thread even if
			// the compressed path is empty.
			return true;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			if(result){
				uploadPic();
			}
		}

	}
}
