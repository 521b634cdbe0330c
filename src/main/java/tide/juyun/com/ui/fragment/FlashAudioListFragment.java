/*
 * Shows a list of audio episodes passed in as arguments, highlights the selected one, and drives
 * the shared AudioPlayer singleton from row taps and play-button taps. The fragment registers
 * itself as a player event listener in initView and removes itself in onDestroy. Player callbacks
 * keep selectPos in step with the player's play position and refresh the adapter's play/pause
 * state. On start and pause it builds RecordBehaviorBean records through audioPlay and hands them
 * to RecordBehaviorController. init must run before initView, which reads videoList, and
 * initListener must run after initView, because it uses the adapter that initView creates.
 */
package tide.juyun.com.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.minoto.recordbehavior.RecordBehaviorBean;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.adapter.FlashAudioAdapter;
import tide.juyun.com.app.CustomNotifier;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.VideoCollectionBean;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.listenjuxian.AudioPlayer;
import tide.juyun.com.listenjuxian.OnPlayerEventListener;
import tide.juyun.com.listenjuxian.model.Music;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class FlashAudioListFragment extends BaseFragment implements OnPlayerEventListener {
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.tv_audio_count)
    TextView tv_audio_count;
    @BindView(R.id.tv_sort)
    TextView tv_sort;


    /**
     * Episode list read from the "list" argument; it can be null, in which case the count label is
     * hidden and the sort click is ignored.
     */
    private List<VideoCollectionBean.Video> videoList;
    private FlashAudioAdapter flashAudioAdapter;
   //标记是不是第一次
    private boolean isFirst = true;
    //当前选中的位置
    private int selectPos = 0;
    private LinearLayoutManager layoutManager;
    //上一次播放的位置和时长
    private int lastPlayPos = 0,lastPlayDuration = 0;

    /**
     * Stores the list and the starting index under the "list" and "selectPos" keys that init reads
     * back.
     */
    public static FlashAudioListFragment getInstacne(ArrayList<VideoCollectionBean.Video> values, int selectPos) {
        FlashAudioListFragment fragment = new FlashAudioListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("selectPos",selectPos);
        bundle.putParcelableArrayList("list",values);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        videoList = getArguments().getParcelableArrayList("list");
        // Both start at the passed index, so the first onPlayerStart for that same item reports no
        // previous item.
        lastPlayPos = selectPos =   getArguments().getInt("selectPos");
    }

    @OnClick({R.id.tv_sort})
    public void setClick(View view){
        if (view.getId()==R.id.tv_sort&&null!=videoList){
            // Reverse layout plus stackFromEnd flips the display so the last episode sits at the
            // top; the adapter data is untouched, so adapter positions still match player
            // positions.
            if (layoutManager.getReverseLayout()){
                layoutManager.setReverseLayout(false);
                layoutManager.setStackFromEnd(false);
                tv_sort.setText("顺序");
            }else {
                layoutManager.setReverseLayout(true);
                layoutManager.setStackFromEnd(true);
                tv_sort.setText("倒序");
            }
        }
    }
    @Override
    public void initView() {
        if (null!=videoList){
            tv_audio_count.setText("共" + videoList.size() + "集");
            tv_audio_count.setVisibility(View.VISIBLE);
        }else {
            tv_audio_count.setVisibility(View.GONE);
        }
        layoutManager = new LinearLayoutManager(getContext());
        rv_content.setLayoutManager(layoutManager);
        flashAudioAdapter = new FlashAudioAdapter();
        rv_content.setAdapter(flashAudioAdapter);
        flashAudioAdapter.addChildClickViewIds(R.id.iv_play);

        // The highlight is set after the data so the adapter marks the row at selectPos in the new
        // list.
        flashAudioAdapter.setNewInstance(videoList);
        flashAudioAdapter.setSelectPos(selectPos);
        // Paired with removeOnPlayEventListener in onDestroy; without that removal the player
        // would keep calling a destroyed fragment.
        AudioPlayer.get().addOnPlayEventListener(this);
        AudioPlayer.get().setOnPrepareListener(mp -> {
        });
    }

    private void audioPlay(String playType, String globalid, String channelid, String channelName, String share_title, int content_time, boolean is_finish, int play_duration, int play_count, int comment_count, int like_count,boolean status) {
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

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because selectPos already comes from the arguments; on later
        // resumes the player may have changed track while the fragment was hidden, so the
        // highlight is re-read from it.
        if (null!=flashAudioAdapter&&!isFirst){
            selectPos = AudioPlayer.get().getPlayPosition();
            flashAudioAdapter.setSelectPos(selectPos);
        }
        isFirst = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AudioPlayer.get().removeOnPlayEventListener(this);
    }

    @Override
    public void initListener() {
        // Tapping the already selected row does nothing; any other row starts that index, records
        // its title and photo in MyApplication's static fields, moves the highlight and shows the
        // notification.
        flashAudioAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectPos!=position){
                selectPos = position;
                AudioPlayer.get().play(position);
                MyApplication.isFlashAudio = true;
                MyApplication.isNotifiPlaying = true;
                MyApplication.floatTitle = flashAudioAdapter.getData().get(position).getTitle();
                MyApplication.floatImageUrl = flashAudioAdapter.getData().get(position).getPhoto();
                flashAudioAdapter.setSelectPos(position);
                CustomNotifier.get().showPlay(flashAudioAdapter.getData().get(position).getTitle(), flashAudioAdapter.getData().get(position).getPhoto(), 1);
            }

        });

        // On the selected row the button acts by player state: preparing stops, playing pauses,
        // pausing resumes, and any other state replays the player's current index. On any other
        // row it acts like a row tap.
        flashAudioAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (position == flashAudioAdapter.getSelectPos()) {
                // The adapter's play/pause state is flipped before the player state is checked.
                flashAudioAdapter.playerTypeChange();
                if (AudioPlayer.get().isPreparing()) {
                    AudioPlayer.get().stopPlayer();
                } else if (AudioPlayer.get().isPlaying()) {
                    AudioPlayer.get().pausePlayer();
                } else if (AudioPlayer.get().isPausing()) {
                    AudioPlayer.get().startPlayer();
                    CustomNotifier.get().showPlay(flashAudioAdapter.getData().get(position).getTitle(), flashAudioAdapter.getData().get(position).getPhoto(), 1);
                } else {
                    AudioPlayer.get().play(AudioPlayer.get().getPlayPosition());
                    CustomNotifier.get().showPlay(flashAudioAdapter.getData().get(position).getTitle(), flashAudioAdapter.getData().get(position).getPhoto(), 1);
                }
            } else {
               AudioPlayer.get().play(position);
                MyApplication.isFlashAudio = true;
                MyApplication.isNotifiPlaying = true;
                MyApplication.floatTitle = flashAudioAdapter.getData().get(position).getTitle();
                MyApplication.floatImageUrl = flashAudioAdapter.getData().get(position).getPhoto();
                flashAudioAdapter.setSelectPos(position);
                CustomNotifier.get().showPlay(flashAudioAdapter.getData().get(position).getTitle(), flashAudioAdapter.getData().get(position).getPhoto(), 1);
                selectPos = position;
            }
        });



    }

    @Override
    public void initData() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_flash_list;
    }


    //---------------------------------AudioPlayer----------------------------
    @Override
    public void onChange(Music music, boolean isDelete) {
        if (music != null) {
            // Saves the new track's album id as a string under "playing_music_id".
            SharePreUtil.saveString(mContext, "playing_music_id", music.getAlbumId() + "");
        }
        // The highlight follows the player's index whenever the track changes; the adapter is
        // null-checked before use.
        selectPos = AudioPlayer.get().getPlayPosition();
        if (null!=flashAudioAdapter)
        flashAudioAdapter.setSelectPos(selectPos);
    }

    @Override
    public void onPlayerStart() {
        MyApplication.playMode  = 1;
        flashAudioAdapter.playerTypeChange();
        //上报上一个音频的播放时长
        if (lastPlayPos!=selectPos&&lastPlayPos < videoList.size()) {
            audioPlay("手动播放",String.valueOf(videoList.get(lastPlayPos).getVideoid()), "", "", videoList.get(lastPlayPos).getTitle(),lastPlayDuration, false,0,0,0,0,false);
        }
        //上报当前音频开始播放
        audioPlay("手动播放",String.valueOf(AudioPlayer.get().getPlayMusic().getId()),"","",AudioPlayer.get().getPlayMusic().getTitle(),(int)AudioPlayer.get().getPlayMusic().getDuration(),false,0,0,0,0,true);
        lastPlayDuration = (int)AudioPlayer.get().getPlayMusic().getDuration();
        lastPlayPos = selectPos;
    }

    @Override
    public void onPlayerPause() {
        flashAudioAdapter.playerTypeChange();
        // Pause is reported with status false and the track's full duration.
        audioPlay("手动播放",String.valueOf(AudioPlayer.get().getPlayMusic().getId()),"","",AudioPlayer.get().getPlayMusic().getTitle(),(int)AudioPlayer.get().getPlayMusic().getDuration(),false,0,0,0,0,false);
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }




    @Override
    public void onPublish(long progress, long maxProgress) {

    }

}
