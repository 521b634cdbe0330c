/*
 * Lets the user choose who may watch a live broadcast (public, paid or passcode) and saves that
 * choice through PreCreateLiveUtil. init restores the saved label and watchid, highlights the
 * matching option and refills the amount or passcode field. Tapping an option row only changes
 * colors, field visibility and watchId. Nothing is stored until the complete button runs complete,
 * which validates the active choice, writes the keys and closes the screen.
 */
package com.calberia.juxian.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calberia.juxian.R;
import com.calberia.juxian.utils.CommonUtils;
import com.calberia.juxian.utils.IconfontUtils;
import com.calberia.juxian.utils.PreCreateLiveUtil;
import com.calberia.juxian.utils.ToastUtils;

public class LiveWatchActivity extends BaseFragmentActivity implements View.OnClickListener{


    private TextView mTitle;
    private TextView title;
    private TextView mRtitle;
    private RelativeLayout rlpublic;
    private RelativeLayout rlpay;
    private RelativeLayout rlCommand;
    LiveWatchActivity mActivity = this;
    private CheckBox cbPublic;
    private CheckBox cbPay;
    private EditText etPay;
    private CheckBox cbCommand;
    private EditText etCommand;
    private LinearLayout llPay;
    private LinearLayout llCommand;
    /**
     * Trimmed field text, refreshed by complete before any validation.
     */
    String payNum;
    String commandNum;
    /**
     * The selected option, shared by init, onClick and complete: 0 is public, 1 is paid, 2 is
     * passcode.
     */
    int watchId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.juxian_activity_live_watch);
        init();
        setListener();
    }

    private void init(){
        mTitle = (TextView) findViewById(R.id.my_top_back);
        mTitle.setTypeface(IconfontUtils.getTypeface(mActivity));
        title = (TextView) findViewById(R.id.my_top_title);
        title.setText("谁可以看");
        mRtitle = (TextView) findViewById(R.id.my_top_store);
        mRtitle.setVisibility(View.VISIBLE);
        mRtitle.setText(R.string.juxian_complete);
        cbPublic = (CheckBox)findViewById(R.id.live_public_watch_cb);
        cbPublic.setTypeface(IconfontUtils.getTypeface(mActivity));
        cbPay = (CheckBox)findViewById(R.id.live_pay_watch_cb);
        cbPay.setTypeface(IconfontUtils.getTypeface(mActivity));
        etPay = (EditText) findViewById(R.id.et_pay_num);
        cbCommand = (CheckBox)findViewById(R.id.live_command_watch_cb);
        cbCommand.setTypeface(IconfontUtils.getTypeface(mActivity));
        etCommand = (EditText) findViewById(R.id.et_command_num);
        rlpublic = (RelativeLayout)findViewById(R.id.watch_public);
        rlpay = (RelativeLayout)findViewById(R.id.watch_pay);
        rlCommand = (RelativeLayout)findViewById(R.id.watch_command);
        llPay = (LinearLayout) findViewById(R.id.ll_pay_num);
        llCommand = (LinearLayout) findViewById(R.id.ll_command_num);

        // The stored label decides the selection. watchId is read first, so the default branch,
        // reached for a missing or unknown label, keeps the stored id while showing public as
        // selected.
        String watch = PreCreateLiveUtil.getString(mActivity, "watch", "");
        watchId = PreCreateLiveUtil.getInt(mActivity, "watchid", 0);
        switch (watch){
            case "公开":
                // The selected option gets the theme color and the other two get the background
                // color. The same pattern repeats in every branch here and in onClick.
                cbPublic.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_theme_color));
                cbPay.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
                cbCommand.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
                llPay.setVisibility(View.GONE);
                llCommand.setVisibility(View.GONE);
                watchId = 0;
                break;
            case "付费":
                cbPublic.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
                cbPay.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_theme_color));
                cbCommand.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
                llPay.setVisibility(View.VISIBLE);
                llCommand.setVisibility(View.GONE);
                // Refills the amount field from the last saved draft, which complete writes even
                // when a check fails.
                payNum = PreCreateLiveUtil.getString(mActivity, "moneynum", "");
                etPay.setText(payNum);
                watchId = 1;
                break;
            case "口令":
                cbPublic.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
                cbPay.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
                cbCommand.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_theme_color));
                llCommand.setVisibility(View.VISIBLE);
                llPay.setVisibility(View.GONE);
                commandNum = PreCreateLiveUtil.getString(mActivity, "commandcodenum", "");
                etCommand.setText(commandNum);
                watchId = 2;
                break;
            default:
                cbPublic.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_theme_color));
                cbPay.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
                cbCommand.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
                llPay.setVisibility(View.GONE);
                llCommand.setVisibility(View.GONE);
                break;
        }
    }

    private void setListener() {
        mRtitle.setOnClickListener(mActivity);
        mTitle.setOnClickListener(mActivity);
        rlCommand.setOnClickListener(mActivity);
        rlpublic.setOnClickListener(mActivity);
        rlpay.setOnClickListener(mActivity);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.my_top_back) {
            finish();
        } else if (id == R.id.my_top_store) {
            complete();
        } else if (id == R.id.watch_public) {
            // Option taps only hide the other input rows and do not clear them, so typed text
            // survives switching between options.
            cbPublic.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_theme_color));
            cbPay.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
            cbCommand.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
            llPay.setVisibility(View.GONE);
            llCommand.setVisibility(View.GONE);
            watchId =0;
        } else if (id == R.id.watch_pay) {
            cbPublic.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
            cbPay.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_theme_color));
            cbCommand.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
            llPay.setVisibility(View.VISIBLE);
            llCommand.setVisibility(View.GONE);
            watchId = 1;
        } else if (id == R.id.watch_command) {
            cbPublic.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
            cbPay.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
            cbCommand.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_theme_color));
            llCommand.setVisibility(View.VISIBLE);
            llPay.setVisibility(View.GONE);
            watchId = 2;
        }
    }

    /**
     * Runs when the complete button is tapped. Any failed check returns before watchid is saved
     * and before finish, so the screen stays open showing the message or error.
     */
    private void complete() {
        payNum = etPay.getText().toString().trim();
        commandNum = etCommand.getText().toString().trim();
        // Both drafts are written before the switch, so they persist even when a later check
        // rejects the input.
        PreCreateLiveUtil.setString(mActivity, "moneynum", payNum);
        PreCreateLiveUtil.setString(mActivity, "commandcodenum", commandNum);
        switch (watchId){
            case 0:
                PreCreateLiveUtil.setString(mActivity, "watch", "公开");
                break;
            case 1:
                if (CommonUtils.isNull(payNum)){
                    ToastUtils.displayToast(mActivity, "请您输入费用金额");
                    etPay.requestFocus();
                    return;
                }
                PreCreateLiveUtil.setString(mActivity, "watch", "付费");
                PreCreateLiveUtil.setString(mActivity, "pay", payNum);
                break;
            case 2:
                if (CommonUtils.isNull(commandNum)){
                    ToastUtils.displayToast(mActivity, "请您输入口令");
                    etCommand.requestFocus();
                    return;
                }
                // Together with the check below, this allows 6 to 20 characters after trimming.
                // Example: "abc" fails on length, and "abc def" passes both length checks but
                // fails on the inner space, which trim does not remove.
                if (commandNum.length() < 6 && commandNum.length() > 0){
                    etCommand.setError("请输入正确长度的口令");
                    return;
                }
                if (commandNum.length() > 20){
                    etCommand.setError("请输入正确长度的口令");
                    return;
                }
                if (commandNum.contains(" ")){
                    etCommand.setError("口令格式不正确");
                    return;
                }
                // The label written here is the value init matches against on the next launch.
                PreCreateLiveUtil.setString(mActivity, "watch", "口令");
                PreCreateLiveUtil.setString(mActivity, "command", commandNum);
                break;
            default:
                PreCreateLiveUtil.setString(mActivity, "watch", "公开");
                break;
        }
        // Reached only after a valid choice. The id is saved alongside the label, so init can keep
        // it when the label does not match any option.
        PreCreateLiveUtil.setInt(mActivity, "watchid", watchId);
        finish();
    }
}
