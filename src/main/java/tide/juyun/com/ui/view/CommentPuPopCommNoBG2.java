/*
 * Shows a bottom comment-input popup over an Activity or a given Dialog, and passes the typed text
 * to an ItemClickListener when the send button is tapped. The constructors store the options
 * (hint, length cap, host dialog), inflate the layout and call initShareWindow, which wires the
 * views, the live character counter, the back key and the dismiss handling. showWindow dims the
 * host window, while showWindow2 puts a ShadowPopuWindow behind the popup instead. Both then focus
 * the EditText and raise the keyboard after a short delay. Dismissal, whether by send, back key,
 * outside touch or dismiss(), runs one listener that undoes whichever dimming was used and then
 * notifies the OnDismissListener.
 */
package tide.juyun.com.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class CommentPuPopCommNoBG2  implements View.OnClickListener{
	
	private Context mContext;

	/**
	 * Receives the send tap. This class always passes position 0 and the full text of the input
	 * field.
	 */
	public interface ItemClickListener {
		void OnItemClick(int position,String content);
	}
	private PopupWindow mCommentWindow;
	private View mCommentView;
	private TextView mSendTv,mLookTv;
	private ItemClickListener mListener;
	private float mAlpha;
	/**
	 * Used both for the LengthFilter and for the "n/maxsize" counter. The four- and five-argument
	 * constructors override the default of 200.
	 */
	private int maxsize=200;
	private String rePlay="";
	private EditText et_content;
	private static final String TAG = "CommentPuPopCommNoBG";
	private OnDismissListener onDismissListener;
	private String hint;
	/**
	 * Set only by showWindow2. The dismiss listener uses it to decide between closing the shadow
	 * and restoring the host window's alpha.
	 */
	private ShadowPopuWindow shadowPopuWindow;
	/**
	 * When non-null, this dialog's window is the popup anchor and the window that gets dimmed, in
	 * place of the Activity's.
	 */
	private Dialog dialog;

	public CommentPuPopCommNoBG2(Context mContext,String rePlay) {
		this.rePlay=rePlay;
		this.mContext = mContext;
		mCommentView = Utils.inflate(R.layout.comment_publish_short_video_dialog);
		initShareWindow();
	}

	public CommentPuPopCommNoBG2(Context mContext,String rePlay,int count) {
		this.rePlay=rePlay;
		this.mContext = mContext;
		mCommentView = Utils.inflate(R.layout.comment_publish_short_video_dialog);
		initShareWindow();
	}
	public CommentPuPopCommNoBG2(Context mContext,String rePlay,int maxsize,String hint) {
		this.rePlay=rePlay;
		this.mContext = mContext;
		this.maxsize=maxsize;
		this.hint=hint;
		mCommentView = Utils.inflate(R.layout.comment_publish_short_video_dialog);
		initShareWindow();
	}
	public CommentPuPopCommNoBG2(Context mContext,String rePlay,int maxsize,String hint,Dialog dialog) {
		this.rePlay=rePlay;
		this.mContext = mContext;
		this.maxsize=maxsize;
		this.hint=hint;
		this.dialog=dialog;
		mCommentView = Utils.inflate(R.layout.comment_publish_short_video_dialog);
		initShareWindow();
	}
	public CommentPuPopCommNoBG2(Context mContext,String rePlay,Dialog dialog) {
		this.rePlay=rePlay;
		this.mContext = mContext;
		this.dialog=dialog;
		mCommentView = Utils.inflate(R.layout.comment_publish_short_video_dialog);
		initShareWindow();
	}
	public CommentPuPopCommNoBG2(Context mContext,String rePlay,String hint) {
		this.rePlay=rePlay;
		this.mContext = mContext;
		this.hint=hint;
		mCommentView = Utils.inflate(R.layout.comment_publish_short_video_dialog);
		initShareWindow();
	}



	private void initShareWindow() {
		mSendTv = mCommentView.findViewById(R.id.send_tv);
		et_content = mCommentView.findViewById(R.id.et_content);
		mLookTv = mCommentView.findViewById(R.id.look_tv);
		AppStyleMananger.setBgShapeBottonRad(mLookTv);
		AppStyleMananger.setBgShapeBottonRad( mSendTv);
		Typeface type;
		// The preference defaults to true, so the platform default typeface is used unless
		// "is_font_defaut" was stored as false.
		if (!SharePreUtil.getBoolean(mContext, "is_font_defaut", true)) {
			type= MyApplication.getJianSongTypeFace();
		} else {
			type= Typeface.DEFAULT;
		}
		mSendTv.setTypeface(type);
		mLookTv.setTypeface(type);
		et_content.setTypeface(type);
		mLookTv.setText("0/"+maxsize);
		mSendTv.setBackgroundResource(R.drawable.round_gray_shape);

		// Caps input at maxsize chars, so with maxsize 200 a paste of 250 chars keeps the first
		// 200.
		et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxsize)});
		// rePlay is shown as a hint, not as text. Because the hint check runs afterwards, a
		// non-empty hint replaces it.
		if(!TextUtils.isEmpty(rePlay)){
			et_content.setHint(rePlay);
			et_content.requestFocus();
			et_content.setSelection(et_content.getText().length());
		}
		if(hint!=null&&!hint.isEmpty()){
			et_content.setHint(hint);
		}
		et_content.addTextChangedListener(new TextWatcher() {
							   @Override
							   public void beforeTextChanged(CharSequence s, int start, int count, int after) {

							   }

							   @Override
							   public void onTextChanged(CharSequence s, int start, int before, int count) {
								   // Keeps the counter in step with the text, e.g. typing "abc"
								   // with maxsize 200 shows "3/200". When the field is emptied,
								   // the send button turns gray and is disabled.
								   mLookTv.setText(s.length()+"/"+maxsize);
								   if(s.length()==0){
									   GradientDrawable myGrad = (GradientDrawable)  mSendTv.getBackground();
									   if(myGrad!=null){
										   myGrad.setColor(Color.parseColor("#EBEBEB"));
									   }
									   mSendTv.setEnabled(false);
								   }else{
									   AppStyleMananger.setBgShapeBottonRad(mSendTv);
									   mSendTv.setEnabled(true);
								   }
							   }

							   @Override
							   public void afterTextChanged(Editable s) {
							   }
						   });

		mSendTv.setOnClickListener(this);

		// The focusable flag lets the EditText inside the popup take keyboard input.
		mCommentWindow = new PopupWindow(mCommentView, WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT,true);
		mCommentWindow.setAnimationStyle(R.style.bottom_up_down_style);
		ColorDrawable dw = new ColorDrawable(0x00000000);
		mCommentWindow.setBackgroundDrawable(dw);
		mCommentWindow.setFocusable(true);// 设置弹出窗口可获取焦点
		mCommentWindow.setOutsideTouchable(true);// 设置弹出窗口外部可点击
		// ADJUST_RESIZE lets the bottom-anchored popup move up above the soft keyboard.
		mCommentWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		mCommentView.setFocusable(true);
		mCommentView.setFocusableInTouchMode(true);

		mCommentWindow.setBackgroundDrawable(new BitmapDrawable());
		// The content view is focusable, so it gets the back key. onKey fires for both the down
		// and the up event, and the isShowing guard in dismiss makes the second call do nothing.
		mCommentView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				Log.e(TAG, "收到返回键事件了。。。"+keyCode);
				if(keyCode==KeyEvent.KEYCODE_BACK){
					CommentPuPopCommNoBG2.this.dismiss();
					return true;
				}
				return false;
			}
		});
		// Runs on every kind of dismissal. If showWindow2 was used, the shadow is closed and
		// cleared; otherwise the alpha saved by showWindow is written back.
		mCommentWindow.setOnDismissListener(() -> {
			if (shadowPopuWindow!=null){
				shadowPopuWindow.dismiss();
				shadowPopuWindow=null;
			}else{
				setAlpha(false, 0.0f);
			}
			if(null!=onDismissListener){
				onDismissListener.onDismiss();
			}
		});

	}
	public void setOnDismissListener(OnDismissListener onDismissListener) {
		this.onDismissListener = onDismissListener;
	}
	public void showWindow() {
		// Saves the host window's current alpha and sets it to 0.5 before the popup appears. This
		// assumes mContext is an Activity when no dialog was given.
		setAlpha(true, 0.5f);
		if(dialog!=null){
			mCommentWindow.showAtLocation(dialog.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
		}else{
			mCommentWindow.showAtLocation(((Activity)mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
		}



		// The 200 ms delay gives the popup window time to attach before focus is requested and the
		// keyboard is shown.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				et_content.setFocusable(true);
				et_content.setFocusableInTouchMode(true);
				et_content.requestFocus();
				Utils.toggleSoftInput(mContext);
				InputMethodManager imm = (InputMethodManager) et_content.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(et_content, 0);
			}
		}, 200);


	}
	/**
	 * Always anchors to the Activity and does not touch window alpha. The shadow window is placed
	 * at the top and the comment popup at the bottom.
	 */
	public void showWindow2() {
		if(shadowPopuWindow==null){
			shadowPopuWindow=new ShadowPopuWindow((Activity)mContext);
		}
		shadowPopuWindow.showAtLocation(((Activity)mContext).getWindow().getDecorView(), Gravity.TOP, 0, 0);
		mCommentWindow.showAtLocation(((Activity)mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				et_content.setFocusable(true);
				et_content.setFocusableInTouchMode(true);
				et_content.requestFocus();
				InputMethodManager imm = (InputMethodManager) et_content.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(et_content, 0);
			}
		}, 200);

	}
	private void setAlpha(boolean isAlpha, float alpha) {
		// With isAlpha true, the current alpha is saved, e.g. 1.0 into mAlpha, and 0.5 is applied.
		// With false, the saved 1.0 is restored and the alpha argument is ignored.
		Window window = dialog!=null ? dialog.getWindow() : ((Activity)mContext).getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		if (isAlpha) {
			mAlpha = lp.alpha;
			lp.alpha = alpha;
		} else {
			lp.alpha = mAlpha;
		}
		window.setAttributes(lp);
	}


	@Override
	public void onClick(View v) {
		// Hands the text over before clearing the field, so the listener sees the input and not
		// "". Clearing also resets the counter to "0/maxsize" through the watcher.
		if(v.getId()==R.id.send_tv){
			if (mListener != null) {
				mListener.OnItemClick(0,et_content.getText().toString());
			}
			et_content.setText("");
			et_content.clearFocus();
			Utils.hideSoftInput(mContext, et_content);
			dismiss();
		}
	}

	public boolean isShowing() {
		return mCommentWindow != null && mCommentWindow.isShowing();
	}

	public void setOnItemClickListener(ItemClickListener listener) {
		this.mListener = listener;
	}

	/**
	 * Does nothing when the popup is not showing. It hides the keyboard before closing, and the
	 * window's dismiss listener then handles alpha or shadow cleanup.
	 */
	public void dismiss() {
		if (mCommentWindow != null && mCommentWindow.isShowing()) {
			Utils.hideSoftInput(mContext, et_content);
			et_content.clearFocus();
			mCommentWindow.dismiss();
		}
	}
	/**
	 * 处理评论词长度限制，汉字占两个长度，如果超出长度，截取最大长度的子字符串
	 */
	private String handleText(String resourceText, int maxCount) {
		if (TextUtils.isEmpty(resourceText)) {
			return resourceText;
		}
		int length = 0;
		int lastSubIndex = 0;
		char[] chars = resourceText.toCharArray();
		for(int i = 0; i < chars.length; i++) {
			char chr = resourceText.charAt(i);
			if(chr < 128) {
				length += 1;
			} else {
				length += 2;
			}
			if(maxCount == length || (chr >= 128 && maxCount + 1 == length)) {
				lastSubIndex = i;
			}
		}
		if (length <= maxCount) {
			return resourceText;
		} else {
			return resourceText.substring(0, lastSubIndex + 1);
		}


	}





	public interface OnDismissListener {
	    void onDismiss();
	}

	class NameLengthFilter implements InputFilter {

		/** 允许最大长度 */
		int MAX_EN;

		public NameLengthFilter(int count) {
			super();
			this.MAX_EN = count;
		}

		@Override
		public CharSequence filter(CharSequence source, int start, int end,
								   Spanned dest, int dstart, int dend) {

			String disSource = dest.toString(); // 原内容

			// ------ 原长度 算出中文算两个字符
			int destCount = disSource.length() + getChineseCount(disSource);
			int resCount = source.toString().length() + getChineseCount(source.toString());

			// ------ 新输入数据，如果是需要长度还有多的话，则直接追加，
			if ((destCount + resCount) > MAX_EN) {
				// 还能允许输入的长度
				int canInput = MAX_EN - destCount;
				String str = "";
				for (int i = 0; canInput > 0; i++) {
					char c = source.charAt(i);
					if (isChinest(c + "")) {
						if (resCount >= 2) {
							str += c;
						}
						canInput -= 2;
					} else {
						str += c;
						canInput--;
					}
				}
				return str;
			} else {
				return source;
			}
		}

		/**
		 * 计算中文长度
		 */
		private int getChineseCount(String str) {
			String regEx = "[\\u4e00-\\u9fa5]";
			Pattern p = Pattern.compile(regEx);
			Matcher m = p.matcher(str);
			int i = 0;
			while (m.find()) {
				for (int j = 0; j <= m.groupCount(); j++) {
					i++;
				}
			}
			return i;
		}

		/**
		 * 判断是否为中文
		 */
		private boolean isChinest(String str) {
			String regEx = "[\\u4e00-\\u9fa5]";
			return Pattern.matches(regEx, str);
		}

	}

}
