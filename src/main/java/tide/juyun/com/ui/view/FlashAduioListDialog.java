/*
 * Dialog that lists AudioPlayer's music list and lets the user play, pause or switch tracks.
 * Tapping a row or its play button drives AudioPlayer, updates MyApplication's floating-player
 * fields and the CustomNotifier notification, and records behaviour. When the user switches
 * tracks, the previous track is recorded with status false and the new one with status true.
 * lastPlayPos and videoList hold the previous track between clicks, and show() reloads the adapter
 * from the player before each display.
 */
package tide.juyun.com.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minoto.recordbehavior.RecordBehaviorBean;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.adapter.FaDialogListAdapter;
import tide.juyun.com.app.CustomNotifier;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.listenjuxian.AudioPlayer;
import tide.juyun.com.listenjuxian.model.Music;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class FlashAduioListDialog extends Dialog {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private FaDialogListAdapter faDialogListAdapter;
    /**
     * Replaced in onCreate by the player's own list, which supplies the previous track's details.
     */
    private List<Music> videoList = new ArrayList<>();//没有数据

    private Activity mContext;
    /**
     * Index of the track last recorded as started, used to send a stop record for it when another
     * track is chosen.
     */
    private int lastPlayPos = 0;
    private int lastPlayDuration = 0;
    public FlashAduioListDialog(Activity context) {
        super(context, R.style.ActionSheetDialogStyle4);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setContentPageGray(getWindow().getDecorView());

        setContentView(R.layout.dialog_flash_audio);
        // Binding must follow setContentView so the recyclerview field resolves against the
        // inflated layout.
        ButterKnife.bind(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        faDialogListAdapter = new FaDialogListAdapter();
        recyclerview.setAdapter(faDialogListAdapter);
        // Only child views registered here reach the child-click listener below.
        faDialogListAdapter.addChildClickViewIds(R.id.iv_play);
        // Row tap: always starts the tapped track, even if it is the selected one.
        faDialogListAdapter.setOnItemClickListener((adapter, view, position) -> {
            AudioPlayer.get().play(position);
            MyApplication.isFlashAudio = true;
            MyApplication.isNotifiPlaying = true;
            MyApplication.floatTitle = faDialogListAdapter.getData().get(position).getTitle();
            MyApplication.floatImageUrl = faDialogListAdapter.getData().get(position).getCoverPath();
            faDialogListAdapter.setSelectPos(position);
            CustomNotifier.get().showPlay(faDialogListAdapter.getData().get(position).getTitle(), faDialogListAdapter.getData().get(position).getCoverPath(), 1);
            // Sends a stop record for the previous track only when it differs from the new one and
            // its index is still inside the list.
            if(lastPlayPos != position && lastPlayPos < videoList.size())
                audioPlay("手动播放",String.valueOf(videoList.get(lastPlayPos).getId())
                        , "", "",videoList.get(lastPlayPos).getTitle(),
                        (int)videoList.get(lastPlayPos).getDuration()
                        ,false,0,0,0
                        ,0,false);
            // Reads the now-playing track back from AudioPlayer after play(position), then records
            // it as started.
            audioPlay("手动播放",String.valueOf(AudioPlayer.get().getPlayMusic().getId())
                    , "", "",AudioPlayer.get().getPlayMusic().getTitle(),
                    (int)AudioPlayer.get().getPlayMusic().getDuration()
                    ,false,0,0,0
                    ,0,true);
            lastPlayPos = position;
        });
        // The adapter is filled after the listeners are attached, with the selection set to the
        // player's current position.
        faDialogListAdapter.setNewInstance(AudioPlayer.get().getMusicList());
        faDialogListAdapter.setSelectPos(AudioPlayer.get().getPlayPosition());
        videoList = AudioPlayer.get().getMusicList();
        // lastPlayPos starts at the player's position, so the first switch records the track that
        // was already playing.
        lastPlayPos = AudioPlayer.get().getPlayPosition();
        faDialogListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Play-button tap on the selected row: the action depends on the player's state and
            // runs in the order preparing, playing, paused, then anything else.
            if (position == faDialogListAdapter.getSelectPos()) {
                faDialogListAdapter.playerTypeChange();
                // A track still preparing is recorded as stopped before the player stops.
                if (AudioPlayer.get().isPreparing()) {
                    audioPlay("手动播放",String.valueOf(AudioPlayer.get().getPlayMusic().getId())
                            , "", "",AudioPlayer.get().getPlayMusic().getTitle(),
                            (int)AudioPlayer.get().getPlayMusic().getDuration()
                            ,false,0,0,0
                            ,0,false);
                    AudioPlayer.get().stopPlayer();
                } else if (AudioPlayer.get().isPlaying()) {
                    AudioPlayer.get().pausePlayer();
                    audioPlay("手动播放",String.valueOf(AudioPlayer.get().getPlayMusic().getId())
                            , "", "",AudioPlayer.get().getPlayMusic().getTitle(),
                            (int)AudioPlayer.get().getPlayMusic().getDuration()
                            ,false,0,0,0
                            ,0,false);
                } else if (AudioPlayer.get().isPausing()) {
                    // Resumes, records a start, and shows the notification for this row again.
                    AudioPlayer.get().startPlayer();
                    audioPlay("手动播放",String.valueOf(AudioPlayer.get().getPlayMusic().getId())
                            , "", "",AudioPlayer.get().getPlayMusic().getTitle(),
                            (int)AudioPlayer.get().getPlayMusic().getDuration()
                            ,false,0,0,0
                            ,0,true);
                    CustomNotifier.get().showPlay(faDialogListAdapter.getData().get(position).getTitle(), faDialogListAdapter.getData().get(position).getCoverPath(), 1);

                } else {
                    // In any other state the current position is played from the start after a
                    // start record.
                    audioPlay("手动播放",String.valueOf(AudioPlayer.get().getPlayMusic().getId())
                            , "", "",AudioPlayer.get().getPlayMusic().getTitle(),
                            (int)AudioPlayer.get().getPlayMusic().getDuration()
                            ,false,0,0,0
                            ,0,true);
                    AudioPlayer.get().play(AudioPlayer.get().getPlayPosition());
                    CustomNotifier.get().showPlay(faDialogListAdapter.getData().get(position).getTitle(), faDialogListAdapter.getData().get(position).getCoverPath(), 1);
                }
            } else {
                // Play button on another row: the same steps as a row tap.
                AudioPlayer.get().play(position);
                MyApplication.isFlashAudio = true;
                MyApplication.isNotifiPlaying = true;
                MyApplication.floatTitle = faDialogListAdapter.getData().get(position).getTitle();
                MyApplication.floatImageUrl = faDialogListAdapter.getData().get(position).getCoverPath();
                faDialogListAdapter.setSelectPos(position);
                CustomNotifier.get().showPlay(faDialogListAdapter.getData().get(position).getTitle(), faDialogListAdapter.getData().get(position).getCoverPath(), 1);
                if(lastPlayPos != position && lastPlayPos < videoList.size())
                    audioPlay("手动播放",String.valueOf(videoList.get(lastPlayPos).getId())
                            , "", "",videoList.get(lastPlayPos).getTitle(),
                            (int)videoList.get(lastPlayPos).getDuration()
                            ,false,0,0,0
                            ,0,false);
                audioPlay("手动播放",String.valueOf(AudioPlayer.get().getPlayMusic().getId())
                        , "", "",AudioPlayer.get().getPlayMusic().getTitle(),
                        (int)AudioPlayer.get().getPlayMusic().getDuration()
                        ,false,0,0,0
                        ,0,true);
                lastPlayPos = position;
            }
        });
    }

    /**
     * Only the back button is bound; it closes the dialog.
     */
    @OnClick(R.id.iv_back)
    public void setClick(View v) {
        int i = v.getId();
        switch (i) {
            case R.id.iv_back:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        // The adapter is null until onCreate runs on the first show, and onCreate loads the list
        // itself.
        if(faDialogListAdapter != null){
            faDialogListAdapter.setNewInstance(AudioPlayer.get().getMusicList());
            faDialogListAdapter.setSelectPos(AudioPlayer.get().getPlayPosition());
        }
        super.show();
    }

    /**
     * Moves the highlighted row only; lastPlayPos and the player stay unchanged.
     */
    public void setPlayPosition(int position){
        if(faDialogListAdapter != null){
            //更新position
            faDialogListAdapter.setSelectPos(position);
        }
    }

    public void setPlayType(){
        if(faDialogListAdapter != null){
            faDialogListAdapter.playerTypeChange();
        }
    }

    /**
     * 记录用户行为字段
     */
    private void audioPlay(String playType, String globalid, String channelid, String channelName, String share_title,
                                  int content_time, boolean is_finish, int play_duration, int play_count, int comment_count,
                                  int like_count,boolean status) {
        // Copies the arguments into a RecordBehaviorBean, with globalid as the content id, and
        // passes it to RecordBehaviorController. Every call in this dialog sends empty channel
        // fields, zero counts, is_finish false and "手动播放" as the play type.
        RecordBehaviorBean bean = new RecordBehaviorBean();
        bean.setPlay_type(playType);
        bean.setChannelId(channelid);
        bean.setChannelName(channelName);
        bean.setContentId(globalid);
        bean.setTitle(share_title);
        bean.setContent_time(content_time);
        bean.setIs_finish(is_finish);
        bean.setPlay_duration(play_duration);
        bean.setPlay_count(play_count);
        bean.setComment_count(comment_count);
        bean.setLike_count(like_count);
        bean.setStatus(status);
        RecordBehaviorController.audioPlay(bean);
    }

}
