/*
 * A bottom-sheet dialog that offers camera and album choices, plus a second camera/album pair, and
 * reports the choice to a listener as a code: 0 camera_tv, 1 album_tv, 2 camera_tv2, 3 album_tv2,
 * 4 cancel or back. The constructors only store flags. onCreate reads those flags when the dialog
 * is first created and decides which rows and divider lines show, so the flags must be settled
 * before the dialog is shown. An optional OnDismissListener runs after each call to dismiss,
 * including the ones made by the item handlers.
 */
package tide.juyun.com.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class CameraAlbumDialog extends Dialog implements View.OnClickListener{

	private TextView mCameraTv;
	private TextView mAlbumTv;
	private TextView mCameraTv2;
	private TextView mAlbumTv2;
	private TextView mCancelTv;
	private ItemClickListener mListener;
	private Context mContext;
	/**
	 * When both this and isBao are false, the second pair and line_3 are hidden.
	 */
	private boolean mVideoShow = false;
	/**
	 * Defaults to false, so constructors that do not set it leave camera_tv hidden.
	 */
	private boolean mCameraShow;
	private OnDismissListener ondismisslistener;
	private boolean isBao;
	
	private View line_1;
	private View line_2;
	private View line_3;
	public CameraAlbumDialog(Context context) {
		super(context,R.style.ActionSheetDialogStyle3);
		init(context);
	}

	/**
	 * pos is never read. This constructor shows camera_tv and, with isBao false, hides camera_tv2,
	 * album_tv2 and line_3.
	 */
	public CameraAlbumDialog(Context mContext, int pos) {
		super(mContext, R.style.ActionSheetDialogStyle3);

		init(mContext);
		this.mVideoShow = false;
		this.mCameraShow = true;
	}

	public CameraAlbumDialog(Context mContext, boolean mVideoShow) {
		super(mContext, R.style.ActionSheetDialogStyle3);

		init(mContext);
		this.mVideoShow = mVideoShow;
	}

	public CameraAlbumDialog(Context mContext, boolean mVideoShow, boolean carmeraShow) {
		super(mContext, R.style.ActionSheetDialogStyle3);
		
		init(mContext);
		this.mVideoShow = mVideoShow;
		this.mCameraShow = carmeraShow;
	}

	public CameraAlbumDialog(Context mContext, boolean mVideoShow, boolean carmeraShow, boolean isBao) {
		super(mContext, R.style.ActionSheetDialogStyle3);
		
		init(mContext);
		this.mVideoShow = mVideoShow;
		this.mCameraShow = carmeraShow;
		this.isBao = isBao;
	}
	
	public void setOnItemClickListener(ItemClickListener listener){
		mListener = listener;
	}
	private void init(Context context) {
		mContext = context;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// super.onBackPressed cancels the dialog when it is cancelable. The listener then receives
		// 4, the same code as the cancel button.
		if (mListener != null) {
			mListener.OnItemClick(4);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utils.setContentPageGray(getWindow().getDecorView());
		setContentView(R.layout.camera_album_pop_layout);
		// Touching outside does not close the sheet. The remaining ways out are a row, the cancel
		// button or back, and each of them calls the listener when one is set.
		setCanceledOnTouchOutside(false);
		getWindow().setGravity(Gravity.BOTTOM);
		
		mCameraTv = (TextView) findViewById(R.id.camera_tv);
		mAlbumTv = (TextView) findViewById(R.id.album_tv);
		mCancelTv = (TextView) findViewById(R.id.cancel_tv);
		
		mCameraTv2 = (TextView) findViewById(R.id.camera_tv2);
		mAlbumTv2 = (TextView) findViewById(R.id.album_tv2);
		
		line_1 = findViewById(R.id.line_1);
		line_2 = findViewById(R.id.line_2);
		line_3 = findViewById(R.id.line_3);

		// In this mode camera_tv2 and album_tv2 both follow the baoliao_submit config value: 0
		// hides them and any other value shows them. line_3 keeps its layout visibility.
		if (isBao){
			mCameraTv.setVisibility(View.VISIBLE);
			mCancelTv.setVisibility(View.VISIBLE);
			//判断是否有爆料摄影入口
			if (AppConfigUtils.getAppConfigStateInt("baoliao_submit") == 0){
				mCameraTv2.setVisibility(View.GONE);
				mAlbumTv2.setVisibility(View.GONE);

			}else {
				mCameraTv2.setVisibility(View.VISIBLE);
				mAlbumTv2.setVisibility(View.VISIBLE);
			}

		}else {
			if(mVideoShow){
				mCameraTv2.setVisibility(View.GONE);
				mAlbumTv2.setVisibility(View.VISIBLE);
				line_3.setVisibility(View.VISIBLE);
			}else{
				mCameraTv2.setVisibility(View.GONE);
				mAlbumTv2.setVisibility(View.GONE);
				line_3.setVisibility(View.GONE);
			}
		}


		// This runs after the branch above, so mCameraShow false hides camera_tv even in the isBao
		// mode. line_1 ends up hidden in both cases.
		if(mCameraShow){
			mCameraTv.setVisibility(View.VISIBLE);
			line_1.setVisibility(View.GONE);
		}else{
			mCameraTv.setVisibility(View.GONE);
			line_1.setVisibility(View.GONE);
		}
		
		// Divider cascade: line_1 is always GONE by this point, so line_2 is hidden whenever
		// line_3 is, and line_3 is hidden whenever line_2 is. For example, with isBao and
		// mVideoShow both false, line_3 is hidden, so line_2 goes too. With mVideoShow true,
		// line_3 stays only if line_2 is visible in the layout.
		if(line_1.getVisibility() == View.GONE && line_3.getVisibility() == View.GONE){
			line_2.setVisibility(View.GONE);
		}
		
		if(line_2.getVisibility() == View.GONE && line_3.getVisibility() == View.GONE){
			line_1.setVisibility(View.GONE);
		}
		
		if(line_1.getVisibility() == View.GONE && line_2.getVisibility() == View.GONE){
			line_3.setVisibility(View.GONE);
		}

		mCameraTv.setOnClickListener(this);
		mAlbumTv.setOnClickListener(this);
		mCancelTv.setOnClickListener(this);
		
		mCameraTv2.setOnClickListener(this);
		mAlbumTv2.setOnClickListener(this);
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.camera_tv:
			if (null != mListener) {
				mListener.OnItemClick(0);
			}
			dismiss();
			break;
		case R.id.album_tv:
			if (null != mListener) {
				mListener.OnItemClick(1);
			}
			dismiss();
			break;
		case R.id.camera_tv2:
			if (null != mListener) {
				mListener.OnItemClick(2);
			}
			dismiss();
			break;
		case R.id.album_tv2:
			if (null != mListener) {
				mListener.OnItemClick(3);
			}
			dismiss();
			break;
		case R.id.cancel_tv:
			// Here dismiss runs before the callback, so the OnDismissListener fires before
			// OnItemClick(4); the other cases call the item listener first.
			dismiss();
			if (null != mListener) {
				mListener.OnItemClick(4);
			}
			break;
		}
	}
	public void setOndismisslistener(OnDismissListener ondismisslistener) {
		this.ondismisslistener = ondismisslistener;
	}

	@Override
	public void dismiss() {
		// The extra listener is called after the dialog itself is dismissed, on every path through
		// this method.
		super.dismiss();
		if(this.ondismisslistener != null){
			this.ondismisslistener.dismiss();
		}
	}

	public interface ItemClickListener{
		void OnItemClick(int position);
	}

	public interface OnDismissListener{
		void dismiss();
	}

	/**
	 * 隐藏发送视频
	 */
	public void hiddenSelectVideoList(){
		// mAlbumTv2 is assigned only in onCreate, so this must be called after the dialog has been
		// shown; calling it earlier throws NullPointerException.
		mAlbumTv2.setVisibility(View.GONE);

	}
}
