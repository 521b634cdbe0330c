/*
 * Lists audio entries with their title, duration and publish date, and marks one selected row with
 * the theme color and a play or pause icon that follows AudioPlayer's state. setSelectPos moves
 * the mark, with a full rebind only when the index changes, and playerTypeChange rebinds just the
 * marked row so its icon can follow playback.
 */
package tide.juyun.com.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tide.juyun.com.bean.VideoCollectionBean;
import tide.juyun.com.listenjuxian.AudioPlayer;
import tide.juyun.com.manager.AppStyleMananger;

import calberia.app.xmx.R;

public class FlashAudioAdapter extends BaseQuickAdapter<VideoCollectionBean.Video, BaseViewHolder> {

    public FlashAudioAdapter() {
        super(R.layout.item_flash_audio);
    }

    /**
     * Adapter position of the marked row; it is 0 until set, so the first row starts out marked.
     */
    private int selectPos = 0;

    public void setSelectPos(int selectPos) {

        // Skips the full refresh when the same index is passed again.
        if (this.selectPos != selectPos) {
            this.selectPos = selectPos;
            notifyDataSetChanged();
        }
    }

    public void playerTypeChange() {
        notifyItemChanged(selectPos);
    }

    public int getSelectPos() {
        return selectPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoCollectionBean.Video item) {
        TextView textView = (TextView) helper.findView(cn.aldavio.R.id.tv_title);
        TextView tv_audio_duration = (TextView) helper.findView(R.id.tv_audio_duration);
        TextView tv_audio_date = (TextView) helper.findView(R.id.tv_audio_date);
        ImageView imageView = (ImageView) helper.findView(R.id.iv_play);
        textView.setText(item.getTitle());
        // The duration is shown only when it is non-empty and not the string "0"; otherwise its
        // view is hidden.
        if (!TextUtils.isEmpty(item.getDuration()) && !item.getDuration().equals("0")) {
            tv_audio_duration.setText(item.getDuration());
            tv_audio_duration.setVisibility(View.VISIBLE);
        } else {
            tv_audio_duration.setVisibility(View.GONE);
        }

        // The marked row shows ic_fa_play while playing and ic_fa_pause otherwise; unmarked rows
        // always get black text and the grey pause icon.
        if (selectPos == helper.getAdapterPosition()) {
            textView.setTextColor(AppStyleMananger.getInstance().getThemeColor());
            if (AudioPlayer.get().isPlaying()) {
                imageView.setImageResource(R.mipmap.ic_fa_play);
            } else {
                imageView.setImageResource(R.mipmap.ic_fa_pause);
            }
            imageView.setColorFilter(AppStyleMananger.getInstance().getThemeColor());
        } else {
            textView.setTextColor(Color.BLACK);
            imageView.setImageResource(R.mipmap.ic_fa_pause);
            imageView.setColorFilter(Color.parseColor("#C6C6C6"));
        }
        // The publish date follows the same rule as the duration: an empty value or "0" hides it.
        if (!TextUtils.isEmpty(item.getPublishDate()) && !item.getPublishDate().equals("0")) {
            tv_audio_date.setText(item.getPublishDate());
            tv_audio_date.setVisibility(View.VISIBLE);
        } else {
            tv_audio_date.setVisibility(View.GONE);
        }

    }

}
