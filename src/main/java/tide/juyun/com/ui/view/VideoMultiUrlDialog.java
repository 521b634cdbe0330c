package tide.juyun.com.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import tide.juyun.com.bean.VideoInfoBean;

/**
 * The video quality picker: one line per source (its label), the current one highlighted; a tap
 * picks that source and closes the dialog.
 */
public class VideoMultiUrlDialog extends Dialog {

    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(VideoInfoBean.Data data, int pos);
    }

    public VideoMultiUrlDialog(Activity activity, final List<VideoInfoBean.Data> dataList, int selectPos) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xCC000000);
        int padding = (int) (14 * density);
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                final int pos = i;
                final VideoInfoBean.Data data = dataList.get(i);
                TextView item = new TextView(activity);
                item.setText(data.getLabel());
                item.setGravity(Gravity.CENTER);
                item.setPadding(padding * 3, padding, padding * 3, padding);
                item.setTextColor(i == selectPos ? 0xFF5B9BF0 : Color.WHITE);
                item.setOnClickListener(v -> {
                    dismiss();
                    if (mListener != null) {
                        mListener.onItemClick(data, pos);
                    }
                });
                list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        setContentView(list);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }
}
