/*
 * Lists Music items for a dialog and marks one selected row with the theme color and a play or
 * pause icon that follows AudioPlayer's current state. setSelectPos moves the mark and rebinds
 * every row, while playerTypeChange rebinds only the marked row so its icon can follow playback
 * changes.
 */
package tide.juyun.com.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tide.juyun.com.listenjuxian.AudioPlayer;
import tide.juyun.com.listenjuxian.model.Music;
import tide.juyun.com.manager.AppStyleMananger;

import calberia.app.xmx.R;

public class FaDialogListAdapter extends BaseQuickAdapter<Music, BaseViewHolder> {

    public FaDialogListAdapter() {
        super(R.layout.item_flash_audio_dialog);
    }

    /**
     * Adapter position of the marked row; it is 0 until set, so the first row starts out marked.
     */
    private int selectPos = 0;

    public void setSelectPos(int selectPos) {
        // Rebinds only when the value changes; e.g. with row 2 selected, setSelectPos(2) does
        // nothing and setSelectPos(3) refreshes all rows.
        if (this.selectPos != selectPos) {
            this.selectPos = selectPos;
            notifyDataSetChanged();
        }
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void playerTypeChange() {
        notifyItemChanged(selectPos);
    }

    @Override
    protected void convert(BaseViewHolder helper, Music item) {
        TextView textView = (TextView) helper.findView(cn.aldavio.R.id.tv_title);
        ImageView imageView = (ImageView) helper.findView(R.id.iv_play);
        textView.setText(item.getTitle());
        if (selectPos == helper.getAdapterPosition()) {

            textView.setTextColor(AppStyleMananger.getInstance().getThemeColor());
            // ic_fa_play is shown while audio is playing and ic_fa_pause otherwise, both tinted
            // with the theme color.
            if (AudioPlayer.get().isPlaying()) {
                imageView.setImageResource(R.mipmap.ic_fa_play);
            } else {
                imageView.setImageResource(R.mipmap.ic_fa_pause);
            }
            imageView.setColorFilter(AppStyleMananger.getInstance().getThemeColor());
        } else {
            // Unmarked rows always get black text and the pause icon tinted grey, whatever the
            // player is doing.
            textView.setTextColor(Color.BLACK);
            imageView.setImageResource(R.mipmap.ic_fa_pause);
            imageView.setColorFilter(Color.parseColor("#C6C6C6"));
        }
    }
}
