/*
 * Shows a bottom-anchored choice sheet with camera, album and cancel rows, and reports which row
 * was tapped. The AlertDialog is built lazily on the first show(), which inflates the layout,
 * wires all three rows to this object's onClick and shows the window. Later show() calls reshow
 * that same dialog. A camera or album tap passes a fixed code (2 or 3) to the optional listener
 * and then dismisses, while cancel only dismisses. The camera row is visible only when the
 * two-argument constructor received true.
 */
package tide.juyun.com.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import calberia.app.xmx.R;

public class VideoChooseDialog implements View.OnClickListener {

    public void setOnItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    public interface ItemClickListener {
        void OnItemClick(int position);
    }

    /**
     * Defaults to false, so the one-argument constructor hides the camera row. It is read only
     * while building, so the choice is fixed from the first show() on.
     */
    private boolean mCameraShow;
    private ItemClickListener mListener;
    private Context mContext;

    private View mContentView;

    private TextView mCameraTv;
    private TextView mAlbumTv;
    private TextView mCancelTv;

    private AlertDialog mDialog;

    public VideoChooseDialog(Context context) {
        init(context);
    }

    public VideoChooseDialog(Context context, boolean cameraShow) {
        mCameraShow = cameraShow;
        init(context);
    }

    private void init(Context context) {
        mContext = context;
    }

    /**
     * Building also shows the dialog, so the first call never needs the reshow branch. The
     * isShowing check keeps repeated calls from reshowing a window that is already visible.
     */
    public void show() {
        if (mDialog == null) {
            build(mContext);
        } else {
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
        }
    }

    private void build(Context context) {
        mDialog = new AlertDialog.Builder(context).create();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mContentView =
                LayoutInflater.from(context).inflate(R.layout.video_pop_layout, null);

        mCameraTv = mContentView.findViewById(R.id.camera_tv);
        mAlbumTv = mContentView.findViewById(R.id.album_tv);
        mCancelTv = mContentView.findViewById(R.id.cancel_tv);
        if (mCameraShow) {
            mCameraTv.setVisibility(View.VISIBLE);
        } else {
            mCameraTv.setVisibility(View.GONE);
        }
        mCameraTv.setOnClickListener(this);
        mAlbumTv.setOnClickListener(this);
        mCancelTv.setOnClickListener(this);

        mDialog.getWindow().setWindowAnimations(R.style.dialog_in_out);
        mDialog.show();
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Content view is set after show() so the dialog window is already created
        mDialog.setContentView(mContentView);
    }

    @Override
    public void onClick(View v) {
        // Camera maps to 2 and album to 3. Cancel has no code, so the listener never learns of a
        // cancel tap, nor of a dismissal by touching outside, which never reaches this method.
        switch (v.getId()) {
            case R.id.camera_tv:
                if (mListener != null) {
                    mListener.OnItemClick(2);
                }
                dismiss();
                break;

            case R.id.album_tv:
                if (mListener != null) {
                    mListener.OnItemClick(3);
                }
                dismiss();
                break;

            case R.id.cancel_tv:
                dismiss();
                break;
        }
    }


    /**
     * Does nothing if the dialog was never built or is already hidden, so every row's handler can
     * call it unconditionally.
     */
    public void dismiss(){
        if(mDialog != null && mDialog.isShowing()){
            mDialog.dismiss();
        }
    }

}
