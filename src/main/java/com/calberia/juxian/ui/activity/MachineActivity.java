/*
 * Lets the user choose one of eight positions shown as rows, and saves the choice under the
 * "machine" key through PreCreateLiveUtil. onCreate inflates the layout, then init binds the views
 * and paints the stored choice, then setListener attaches click handling. Each row tap in onClick
 * repaints the eight checkbox indicators so that only the tapped one has the theme color, and it
 * records the number in machineId. The complete action writes machineId through complete() and
 * then closes the screen. The back action closes the screen without writing, so taps made since
 * opening are dropped.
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

/**
 * A single onClick serves the back action, the complete action and all eight rows. The selection
 * lives only in machineId until complete() stores it.
 */
public class MachineActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Used as the Context for the typeface, color and preference calls. A field initializer runs
     * before onCreate, so this is already set when init uses it.
     */
    MachineActivity mActivity = this;
    /**
     * Header text in the middle of the top bar; init sets its label.
     */
    private TextView title;
    /**
     * Despite its name, this is bound to the back control (my_top_back). It gets the typeface from
     * IconfontUtils, and tapping it finishes the screen without saving.
     */
    private TextView mTitle;
    /**
     * The right-hand header control (my_top_store), labelled with juxian_complete. Tapping it
     * saves the selection and then finishes.
     */
    private TextView mRtitle;
    private TextView tvMachineOne;
    /**
     * This row, rlmachineTwo and machineThree through machineEight are the eight tappable rows.
     * setListener gives each of them this activity as its click listener.
     */
    private RelativeLayout rlmachineOne;
    private RelativeLayout rlmachineTwo;
    private TextView tvChat;
    private RelativeLayout machineThree;
    private TextView tvMachineThree;
    private RelativeLayout machineFour;
    private TextView tvMachineFour;
    private RelativeLayout machineFive;
    private RelativeLayout machineSix;
    private RelativeLayout machineSeven;
    private RelativeLayout machineEight;
    private TextView tvMachineFive;
    /**
     * These serve only as indicators. The code never changes their checked state; it shows the
     * selection through text color, juxian_theme_color for the chosen one and juxian_app_bg for
     * the other seven.
     */
    private CheckBox machineOneCb,machineTwoCb,machineThreeCb,machinefourCb,machineFiveCb,machineSixCb,machineSevenCb,machineEightCb;

    /**
     * The current selection. It holds the stored value as read in init, which is 0 when nothing is
     * stored. A row tap sets it to 1 through 8, and complete() turns any value outside 1..8 into 1
     * when it writes.
     */
    int machineId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView has to come before init, because every findViewById in init looks in this
        // layout. Without it the lookups return null and the first setTypeface call throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.juxian_activity_machine);
        // init must run before setListener, since setListener calls methods on the view fields
        // that init assigns.
        init();
        setListener();
    }

    /**
     * Binds every view, applies the icon typeface to the back control and to the eight checkboxes,
     * and then paints the highlight for the stored selection.
     */
    private void init() {
        mTitle = (TextView) findViewById(R.id.my_top_back);
        // IconfontUtils.getTypeface is called again for each view here and below, each time with
        // this activity as the Context.
        mTitle.setTypeface(IconfontUtils.getTypeface(mActivity));
        title = (TextView) findViewById(R.id.my_top_title);
        title.setText("机位选择");
        mRtitle = (TextView) findViewById(R.id.my_top_store);
        // Made visible so that the complete action can be seen and tapped.
        mRtitle.setVisibility(View.VISIBLE);
        mRtitle.setText(R.string.juxian_complete);
        tvMachineOne = (TextView) findViewById(R.id.tv_machine_one);
        machineOneCb = (CheckBox) findViewById(R.id.live_machine_one_cb);
        rlmachineOne = (RelativeLayout) findViewById(R.id.machine_one);
        rlmachineTwo = (RelativeLayout) findViewById(R.id.machine_two);
        tvChat = (TextView) findViewById(R.id.tv_chat);
        machineTwoCb = (CheckBox) findViewById(R.id.live_machine_two__cb);
        machineThree = (RelativeLayout) findViewById(R.id.machine_three);
        tvMachineThree = (TextView) findViewById(R.id.tv_machine_three);
        machineThreeCb = (CheckBox) findViewById(R.id.live_machine_three_cb);
        machineFour = (RelativeLayout) findViewById(R.id.machine_four);
        tvMachineFour = (TextView) findViewById(R.id.tv_machine_four);
        machinefourCb = (CheckBox) findViewById(R.id.live_machine_four_cb);
        machineFive = (RelativeLayout) findViewById(R.id.machine_five);
        machineSix = (RelativeLayout) findViewById(R.id.machine_six);
        machineSeven = (RelativeLayout) findViewById(R.id.machine_seven);
        machineEight = (RelativeLayout) findViewById(R.id.machine_eight);
        tvMachineFive = (TextView) findViewById(R.id.tv_machine_five);
        machineFiveCb = (CheckBox) findViewById(R.id.live_machine_five_cb);
        machineSixCb = (CheckBox) findViewById(R.id.live_machine_six_cb);
        machineSevenCb = (CheckBox) findViewById(R.id.live_machine_seven_cb);
        machineEightCb = (CheckBox) findViewById(R.id.live_machine_eight_cb);
        // The same typeface goes on all eight indicators, so their text draws with it like the
        // back control's.
        machineOneCb.setTypeface(IconfontUtils.getTypeface(mActivity));
        machineTwoCb.setTypeface(IconfontUtils.getTypeface(mActivity));
        machineThreeCb.setTypeface(IconfontUtils.getTypeface(mActivity));
        machinefourCb.setTypeface(IconfontUtils.getTypeface(mActivity));
        machineFiveCb.setTypeface(IconfontUtils.getTypeface(mActivity));
        machineSixCb.setTypeface(IconfontUtils.getTypeface(mActivity));
        machineSevenCb.setTypeface(IconfontUtils.getTypeface(mActivity));
        machineEightCb.setTypeface(IconfontUtils.getTypeface(mActivity));

        // Start from the saved selection so that "complete" without a new tap keeps it
        machineId = PreCreateLiveUtil.getInt(mActivity,"machine",0);
        // Each case 1 to 8 paints exactly one indicator with the theme color and the other seven
        // with juxian_app_bg. For example, a stored 6 highlights machineSixCb and dims the rest.
        // The onClick branches below paint the same patterns, so one number always matches one
        // look.
        switch (machineId){
            case 1:
                machineOneCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_theme_color));
                machineTwoCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineThreeCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machinefourCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineFiveCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineSixCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineSevenCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineEightCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                break;
            case 2:
                machineOneCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineTwoCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_theme_color));
                machineThreeCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machinefourCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineFiveCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineSixCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineSevenCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineEightCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                break;
            case 3:
                machineOneCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineTwoCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineThreeCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_theme_color));
                machinefourCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineFiveCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineSixCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineSevenCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineEightCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                break;
            case 4:
                machineOneCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineTwoCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineThreeCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machinefourCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_theme_color));
                machineFiveCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineSixCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineSevenCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineEightCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                break;
            case 5:
                machineOneCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineTwoCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineThreeCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machinefourCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineFiveCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_theme_color));
                machineSixCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineSevenCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineEightCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                break;
            case 6:
                machineOneCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineTwoCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineThreeCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machinefourCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineFiveCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineSixCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_theme_color));
                machineSevenCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineEightCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                break;
            case 7:
                machineOneCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineTwoCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineThreeCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machinefourCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineFiveCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineSixCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineSevenCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_theme_color));
                machineEightCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                break;
            case 8:
                machineOneCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineTwoCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineThreeCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machinefourCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineFiveCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineSixCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineSevenCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineEightCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_theme_color));
                break;
            // Used for 0 (nothing stored) or any value outside 1..8, and it highlights the first
            // indicator. machineId keeps its raw value here. For example, with 0 read, the first
            // row looks chosen while machineId stays 0, and pressing complete without a tap makes
            // complete() store 1, which matches the highlight.
            default:
                machineOneCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_theme_color));
                machineTwoCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineThreeCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machinefourCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineFiveCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineSixCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineSevenCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                machineEightCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
                break;
        }

    }

    /**
     * Only the two header controls and the eight rows get listeners. The checkboxes get none, so a
     * tap on a row reaches onClick through the row.
     */
    private void setListener() {
        mTitle.setOnClickListener(this);
        mRtitle.setOnClickListener(this);
        rlmachineOne.setOnClickListener(this);
        rlmachineTwo.setOnClickListener(this);
        machineThree.setOnClickListener(this);
        machineFour.setOnClickListener(this);
        machineFive.setOnClickListener(this);
        machineSix.setOnClickListener(this);
        machineSeven.setOnClickListener(this);
        machineEight.setOnClickListener(this);
    }

    /**
     * Dispatches on the id of the tapped view. Any id not matched by a branch, which includes the
     * checkboxes since they have no listener here, does nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Leaves without calling complete(), so the stored value stays as it was. The next time
        // the screen opens, init paints that old value again.
        if (id == R.id.my_top_back) {
            finish();
        } else if (id == R.id.my_top_store) {
            // complete() runs before finish() so that the choice is written while this screen
            // handles the tap. A later screen that reads "machine" then sees the new number.
            complete();//完成按钮
            finish();
        } else if (id == R.id.machine_one) {
            // Every row branch repaints all eight indicators, not just the one that changed. This
            // gives exactly one highlight whatever was highlighted before, with no need to track
            // the previous choice.
            machineOneCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_theme_color));
            machineTwoCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineThreeCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machinefourCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineFiveCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineSixCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineSevenCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineEightCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            // Only the in-memory value changes here. Nothing is saved until the complete action
            // calls complete().
            machineId=1;
        } else if (id == R.id.machine_two) {
            machineOneCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineTwoCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_theme_color));
            machineThreeCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machinefourCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineFiveCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineSixCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineSevenCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineEightCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineId=2;
        } else if (id == R.id.machine_three) {
            machineOneCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineTwoCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineThreeCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_theme_color));
            machinefourCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineFiveCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineSixCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineSevenCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineEightCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineId=3;
        } else if (id == R.id.machine_four) {
            machineOneCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineTwoCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineThreeCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machinefourCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_theme_color));
            machineFiveCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineSixCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineSevenCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineEightCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineId=4;
        } else if (id == R.id.machine_five) {
            machineOneCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineTwoCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineThreeCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machinefourCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineFiveCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_theme_color));
            machineSixCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineSevenCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineEightCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineId=5;
        } else if (id == R.id.machine_six) {
            machineOneCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineTwoCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineThreeCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machinefourCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineFiveCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineSixCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_theme_color));
            machineSevenCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineEightCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineId=6;
        } else if (id == R.id.machine_seven) {
            machineOneCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineTwoCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineThreeCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machinefourCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineFiveCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineSixCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineSevenCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_theme_color));
            machineEightCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineId=7;
        } else if (id == R.id.machine_eight) {
            machineOneCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineTwoCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineThreeCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machinefourCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineFiveCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineSixCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineSevenCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            machineEightCb.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_theme_color));
            machineId=8;
        }

    }

    /**
     * Writes machineId under the "machine" key through PreCreateLiveUtil.setInt. The value written
     * is always in 1..8, so init can later paint it through one of its numbered cases.
     */
    private void complete() {
        // Cases 1 to 8 each write the same number that machineId holds. For example, a machineId
        // of 4 writes 4.
        switch (machineId){
            case 1:
                PreCreateLiveUtil.setInt(mActivity,"machine",1);
                break;
            case 2:
                PreCreateLiveUtil.setInt(mActivity,"machine",2);
                break;
            case 3:
                PreCreateLiveUtil.setInt(mActivity,"machine",3);
                break;
            case 4:
                PreCreateLiveUtil.setInt(mActivity,"machine",4);
                break;
            case 5:
                PreCreateLiveUtil.setInt(mActivity,"machine",5);
                break;
            case 6:
                PreCreateLiveUtil.setInt(mActivity,"machine",6);
                break;
            case 7:
                PreCreateLiveUtil.setInt(mActivity,"machine",7);
                break;
            case 8:
                PreCreateLiveUtil.setInt(mActivity,"machine",8);
                break;
            default:
                // Reached when machineId is 0 or out of range, for example on a first visit where
                // no row was tapped. Writing 1 matches the first-row highlight that init shows by
                // default.
                PreCreateLiveUtil.setInt(mActivity,"machine",1);
                break;
        }
    }


}
