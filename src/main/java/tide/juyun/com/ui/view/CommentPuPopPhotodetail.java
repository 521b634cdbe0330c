/*
 * Shows a bottom comment popup over an Activity with two action views, look_tv and send_tv. Each
 * one passes the typed text to an ItemClickListener, with position 1 or 0, then clears the field
 * and closes the popup. A global layout listener on the input field keeps a spacer view as tall as
 * the soft keyboard, so the input row stays above it. showWindow opens the popup and toggles the
 * keyboard at once, and dismiss hides the keyboard before closing.
 */
package tide.juyun.com.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class CommentPuPopPhotodetail  implements View.OnClickListener{
	
	private Context mContext;

	public interface ItemClickListener {
		void OnItemClick(int position,String content);
	}
	private PopupWindow mCommentWindow;
	private View mCommentView;
	private TextView mSendTv,mLookTv;
	private ItemClickListener mListener;
	private float mAlpha;
	private String rePlay="";
	private EditText et_content;
	private View view_padd;
	private static final String TAG = "CommentPuPopCommNoBG";
	private LinearLayout ll_popwindow;
	private boolean isPopFirstShow=true;

	public CommentPuPopPhotodetail(Context mContext) {
		this.mContext = mContext;
		mCommentView = Utils.inflate(R.layout.comment_publish_dialog_community);
		initShareWindow();
	}



	private void initShareWindow() {
		mSendTv = mCommentView.findViewById(R.id.send_tv);
		et_content = mCommentView.findViewById(R.id.et_content);
		view_padd = mCommentView.findViewById(R.id.view_padd);

		if(!TextUtils.isEmpty(rePlay)){
			et_content.setText(rePlay);
			et_content.requestFocus();
			et_content.setSelection(et_content.getText().length());
		}


		mSendTv.setOnClickListener(this);
		mLookTv = mCommentView.findViewById(R.id.look_tv);
		mLookTv.setOnClickListener(this);

		// Made without the focusable constructor flag. setFocusable(true) below makes it focusable
		// before it is shown.
		mCommentWindow = new PopupWindow(mCommentView, WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		mCommentWindow.setAnimationStyle(R.style.bottom_up_down_style);
		mCommentWindow.setFocusable(true);// 设置弹出窗口可获取焦点
		mCommentWindow.setOutsideTouchable(true);// 设置弹出窗口外部可点击
		mCommentView.setFocusable(true);
		mCommentView.setFocusableInTouchMode(true);

		mCommentWindow.setBackgroundDrawable(new BitmapDrawable());
		mCommentView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				Log.e(TAG, "收到返回键事件了。。。"+keyCode);
				if(keyCode==KeyEvent.KEYCODE_BACK){
					CommentPuPopPhotodetail.this.dismiss();
					return true;
				}
				return false;
			}
		});
		mCommentWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				isPopFirstShow=false;
			}
		});
		// Sets the spacer height to the root height minus the visible frame's bottom minus the
		// virtual navigation bar height. For example, 2400 − 1500 − 120 gives a 780 px spacer
		// while the keyboard is up. Once the keyboard closes, the bottom is 2280, so the spacer
		// height becomes 0.
		et_content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				Rect r = new Rect();
				((Activity)mContext).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

				int mInvisibleHeightPrevious = ((Activity)mContext).getWindow().getDecorView().getRootView().getHeight()-r.bottom- Utils.getVirtualBarHeight(mContext);

				LinearLayout.LayoutParams params=(LinearLayout.LayoutParams)view_padd.getLayoutParams();
				params.height=mInvisibleHeightPrevious;
				view_padd.setLayoutParams(params);

			}

		});

	}

	/**
	 * Unlike the other popup, this requests focus and toggles the keyboard immediately after
	 * showing, with no delay and no dimming.
	 */
	public void showWindow() {

		mCommentWindow.showAtLocation(((Activity)mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
		et_content.requestFocus();
		Utils.toggleSoftInput(mContext);

	}

	private void setAlpha(boolean isAlpha, float alpha) {
		Window window = ((Activity)mContext).getWindow();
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
		int id = v.getId();
		// Both actions read the text before clearing it and then close the popup. Only the
		// position passed on differs: 1 for look_tv and 0 for send_tv.
		if (id == R.id.look_tv) {
			if (mListener != null) {
				mListener.OnItemClick(1,et_content.getText().toString());
			}
			et_content.setText("");
			et_content.clearFocus();
			Utils.hideSoftInput(mContext, et_content);
			dismiss();

		} else if (id == R.id.send_tv) {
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
	 * Acts only while the popup is showing. The keyboard is hidden before the window closes.
	 */
	public void dismiss() {
		if (mCommentWindow != null && mCommentWindow.isShowing()) {
			Utils.hideSoftInput(mContext, et_content);
			et_content.clearFocus();
			mCommentWindow.dismiss();
		}
	}


}
