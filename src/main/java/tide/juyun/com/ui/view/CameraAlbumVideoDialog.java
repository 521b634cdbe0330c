/*
 * A bottom-sheet dialog that reuses the camera/album layout. Three flags given at construction
 * decide in onCreate which rows show: videHide hides camera_tv2, isReport leaves only album_tv and
 * cancel, and isShortVideo relabels camera_tv2 and keeps it with album_tv2. A choice reaches the
 * listener as 0 camera_tv, 1 album_tv, 2 camera_tv2 or 3 album_tv2. Cancel, back and outside
 * touches close the dialog without any callback.
 */
package tide.juyun.com.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class CameraAlbumVideoDialog extends Dialog implements View.OnClickListener{

	private TextView mCameraTv;
	private TextView mAlbumTv;

	private TextView mCameraTv2;
	private TextView mAlbumTv2;

	private TextView mCancelTv;
	private ItemClickListener mListener;
	private Context mContext;

	/**
	 * true hides camera_tv2 and line_3; false shows both.
	 */
	private boolean mVideoHide;
	private boolean isReport = false;
	private boolean isShortVideo = false;
	
	private View line_1;
	private View line_2;
	private View line_3;
	public CameraAlbumVideoDialog(Context context,boolean videHide) {
		super(context,R.style.ActionSheetDialogStyle3);
		mVideoHide = videHide;
	}
	public CameraAlbumVideoDialog(Context context,boolean videHide,boolean isReport) {
		super(context,R.style.ActionSheetDialogStyle3);
		mVideoHide = videHide;
		this.isReport = isReport;
	}

	public CameraAlbumVideoDialog(Context context,boolean videHide,boolean isReport,boolean isShortVideo) {
		super(context,R.style.ActionSheetDialogStyle3);
		mVideoHide = videHide;
		this.isReport = isReport;
		this.isShortVideo = isShortVideo;
	}

	public void setOnItemClickListener(ItemClickListener listener){
		mListener = listener;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utils.setContentPageGray(getWindow().getDecorView());
		setContentView(R.layout.camera_album_pop_layout);
		// Unlike CameraAlbumDialog, an outside touch closes this sheet, and the listener is not
		// told about it.
		setCanceledOnTouchOutside(true);
		getWindow().setGravity(Gravity.BOTTOM);
		
		mCameraTv = (TextView) findViewById(R.id.camera_tv);
		mAlbumTv = (TextView) findViewById(R.id.album_tv);

		mCameraTv2 = (TextView) findViewById(R.id.camera_tv2);
		mAlbumTv2 = (TextView) findViewById(R.id.album_tv2);

		mCancelTv = (TextView) findViewById(R.id.cancel_tv);
		
		line_1 = findViewById(R.id.line_1);
		line_2 = findViewById(R.id.line_2);
		line_3 = findViewById(R.id.line_3);
		if(mVideoHide){
			mCameraTv2.setVisibility(View.GONE);
			line_3.setVisibility(View.GONE);
		}else{
			mCameraTv2.setVisibility(View.VISIBLE);
			line_3.setVisibility(View.VISIBLE);
		}
		
		// This is the same divider cascade as in CameraAlbumDialog, except that line_1 keeps its
		// layout visibility here. For example, with videHide true line_3 is GONE, so line_2 is
		// hidden only if line_1 is also GONE in the layout.
		if(line_1.getVisibility() == View.GONE && line_3.getVisibility() == View.GONE){
			line_2.setVisibility(View.GONE);
		}
		
		if(line_2.getVisibility() == View.GONE && line_3.getVisibility() == View.GONE){
			line_1.setVisibility(View.GONE);
		}
		
		if(line_1.getVisibility() == View.GONE && line_2.getVisibility() == View.GONE){
			line_3.setVisibility(View.GONE);
		}

		// In report mode, album_tv and cancel are the only entries left.
		if(isReport){
			line_1.setVisibility(View.GONE);
			mCameraTv.setVisibility(View.GONE);
			line_2.setVisibility(View.GONE);
			mCameraTv2.setVisibility(View.GONE);
			line_3.setVisibility(View.GONE);
			mAlbumTv2.setVisibility(View.GONE);
		}

		// Applied last, so it overrides both isReport and videHide. camera_tv2 is forced visible
		// with a new label, and camera_tv2, album_tv2 and cancel remain with line_3 between them.
		// For example, isReport and isShortVideo both true produce this short-video layout.
		if(isShortVideo){
			line_1.setVisibility(View.GONE);
			mCameraTv.setVisibility(View.GONE);
			mAlbumTv.setVisibility(View.GONE);
			line_2.setVisibility(View.GONE);
			mCameraTv2.setText("拍视频");
			mCameraTv2.setVisibility(View.VISIBLE);
			line_3.setVisibility(View.VISIBLE);
			mAlbumTv2.setVisibility(View.VISIBLE);
		}

		mCameraTv.setOnClickListener(this);
		mAlbumTv.setOnClickListener(this);
		mCameraTv2.setOnClickListener(this);
		mAlbumTv2.setOnClickListener(this);
		mCancelTv.setOnClickListener(this);
	}

	@Override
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
				// Cancel only dismisses. The listener is not told, unlike code 4 in
				// CameraAlbumDialog.
				dismiss();
				break;
		}
	}

	public interface ItemClickListener{
		void OnItemClick(int position);
	}
}
