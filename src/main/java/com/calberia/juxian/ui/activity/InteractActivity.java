/*
 * Lets the user turn three interaction options, chat, dynamic and reward, on or off before a live
 * is created. init loads each option from PreCreateLiveUtil under the keys "chat", "dynamic" and
 * "reward", with defaults of true, false and false. Each option is shown by its checkbox's text
 * color: theme color for on, app background color for off. A tap on a row flips the matching field
 * and color in memory only; complete writes all three and closes, and back closes without writing.
 * The "inter" intent extra decides which rows and help texts appear.
 */
package com.calberia.juxian.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calberia.juxian.R;
import com.calberia.juxian.utils.IconfontUtils;
import com.calberia.juxian.utils.PreCreateLiveUtil;
import com.calberia.juxian.utils.ToastUtils;

public class InteractActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * The same object as this, used both as the Context for the helpers and as the click listener.
     */
    InteractActivity mActivity = this;

    private TextView mTitle, tilte;
    private TextView mRtitle;
    private TextView tvChat, tvDynamic, tvReward;
    private RelativeLayout rlChat, rlDynamic, rlReward;
    private CheckBox cbChat, cbdynamic, cbReward;
    private TextView tvward, tvContent;

    /**
     * init replaces these initial values with the saved ones, so they only matter before init
     * runs.
     */
    boolean isChat = true;
    boolean isdynamic;
    boolean isreward;
    private View lineView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.juxian_activity_interact);

        init();

        setListener();
    }

    private void init() {
        // Defaults to 0 when the extra is absent, which matches no case in the switch below and
        // leaves the layout as inflated.
        int inter = getIntent().getIntExtra("inter", 0);
        mTitle = (TextView) findViewById(R.id.my_top_back);
        mTitle.setTypeface(IconfontUtils.getTypeface(mActivity));
        tilte = (TextView) findViewById(R.id.my_top_title);
        tilte.setText("互动组件");
        mRtitle = (TextView) findViewById(R.id.my_top_store);
        mRtitle.setVisibility(View.VISIBLE);
        mRtitle.setText(R.string.juxian_complete);

        tvChat = (TextView) findViewById(R.id.tv_chat);
        tvDynamic = (TextView) findViewById(R.id.tv_dynamic);
        tvReward = (TextView) findViewById(R.id.tv_reward);


        cbChat = (CheckBox) findViewById(R.id.live_chat_cb);
        cbChat.setTypeface(IconfontUtils.getTypeface(mActivity));

        cbdynamic = (CheckBox) findViewById(R.id.live_dynamic_cb);
        cbdynamic.setTypeface(IconfontUtils.getTypeface(mActivity));

        cbReward = (CheckBox) findViewById(R.id.live_reward_cb);
        cbReward.setTypeface(IconfontUtils.getTypeface(mActivity));


        rlChat = (RelativeLayout) findViewById(R.id.rl_chat);
        rlDynamic = (RelativeLayout) findViewById(R.id.rl_dynamic);
        rlReward = (RelativeLayout) findViewById(R.id.rl_reward);
        tvward = (TextView) findViewById(R.id.tv_reward_content);
        tvContent = (TextView) findViewById(R.id.tv_chat_content);
        lineView = findViewById(R.id.view1);


        //获取是否选择聊天室，设置为默认选择
        isChat = PreCreateLiveUtil.getBoolean(mActivity, "chat", true);
        // State is shown by text color only, not by the checkbox's checked flag, which nothing
        // here sets; onClick recolors with the same two colors.
        if (isChat == true) {
            cbChat.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_theme_color));
        } else if (isChat == false) {
            cbChat.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
        } else {
            cbChat.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_theme_color));
        }
        // Unlike chat, dynamic and reward default to off when nothing is saved, so a first visit
        // shows only chat selected.
        isdynamic = PreCreateLiveUtil.getBoolean(mActivity, "dynamic", false);

        if (isdynamic == true) {
            cbdynamic.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_theme_color));
        } else if (isdynamic == false) {
            cbdynamic.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
        } else {
            cbdynamic.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
        }

        isreward = PreCreateLiveUtil.getBoolean(mActivity, "reward", false);
        if (isreward == true) {
            cbReward.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_theme_color));
        } else if (isreward == false) {
            cbReward.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
        } else {
            cbReward.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
        }

        // Hiding rlDynamic in cases 1 and 3 leaves isdynamic as loaded, so a stored true still
        // counts in complete and is written back as true.
        switch (inter) {

            //视频
            case 1:
                rlDynamic.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
                tvContent.setText(getResources().getString(R.string.juxian_video_msg));
                tvward.setText(getResources().getString(R.string.juxian_reward_msg_video));
                break;
            case 2:
                rlDynamic.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
                tvContent.setText(getResources().getString(R.string.juxian_chat_msg));
                tvward.setText(getResources().getString(R.string.juxian_reward_msg));
                break;
            //图片
            case 3:
                // In case 3 the chat row gets a different label, but its state still lives in
                // isChat and is stored under "chat".
                tvChat.setText("评论");
                rlDynamic.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);

                tvContent.setText(getResources().getString(R.string.juxian_pic_msg));
                tvward.setText(getResources().getString(R.string.juxian_reward_msg_image));
                break;
        }
    }

    private void setListener() {
        // Every listener is this activity, so all clicks go through onClick, which tells them
        // apart by view id.
        mRtitle.setOnClickListener(mActivity);
        mTitle.setOnClickListener(mActivity);
        rlChat.setOnClickListener(mActivity);
        rlDynamic.setOnClickListener(mActivity);
        rlReward.setOnClickListener(mActivity);

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.my_top_back) {
            finish();
        } else if (id == R.id.my_top_store) {
            complete();
        } else if (id == R.id.rl_chat) {
            // A toggle changes only the field and the color; nothing is saved until complete. For
            // example, with chat on, tapping rl_chat and then back leaves the stored "chat" as
            // true.
            isChat = !isChat;
            if (isChat == true) {
                cbChat.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_theme_color));
            } else {
                cbChat.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
            }
        } else if (id == R.id.rl_dynamic) {
            isdynamic = !isdynamic;
            if (isdynamic == true) {
                cbdynamic.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_theme_color));
            } else {
                cbdynamic.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
            }
        } else if (id == R.id.rl_reward) {
            isreward = !isreward;
            if (isreward == true) {
                cbReward.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_theme_color));
            } else {
                cbReward.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
            }
        }
    }

    /**
     * Saves all three flags only when at least one is selected; otherwise nothing is written
     * and the screen stays open.
     */
    private void complete() {
        // This check runs before any write, so with all three off nothing is stored. For example,
        // turning chat off on a first visit, where dynamic and reward default to false, shows the
        // toast and keeps the screen open.
        if (!isreward && !isChat && !isdynamic) {
            ToastUtils.displayToast(mActivity, "至少选择一项");
            return;
        }
        //1 默认是聊天室
        if (isChat == true) {
            // Each key gets the field's current value, so the next init reads back exactly this
            // selection. For example, chat off and reward on stores false, false, true for chat,
            // dynamic and reward.
            PreCreateLiveUtil.setBoolean(mActivity, "chat", true);
        } else if (isChat == false) {
            PreCreateLiveUtil.setBoolean(mActivity, "chat", false);
        } else {
            PreCreateLiveUtil.setBoolean(mActivity, "chat", true);
        }

        if (isdynamic == true) {
            PreCreateLiveUtil.setBoolean(mActivity, "dynamic", true);
        } else if (isdynamic == false) {
            PreCreateLiveUtil.setBoolean(mActivity, "dynamic", false);
        } else {
            PreCreateLiveUtil.setBoolean(mActivity, "dynamic", false);
        }

        if (isreward == true) {
            PreCreateLiveUtil.setBoolean(mActivity, "reward", true);
        } else if (isreward == false) {
            PreCreateLiveUtil.setBoolean(mActivity, "reward", false);
        } else {
            PreCreateLiveUtil.setBoolean(mActivity, "reward", false);
        }

        if (isreward || isChat || isdynamic) {

            finish();
        } else {
            ToastUtils.displayToast(mActivity, "至少选择一项");
        }
    }
}
