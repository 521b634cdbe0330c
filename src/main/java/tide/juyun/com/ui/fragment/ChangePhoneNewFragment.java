/*
 * Lets the user change the bound phone number. The user types the current number into phone_edit
 * and the new number into code_edit, while the verification-code row stays hidden. Two text
 * watchers re-run validateChangeState on every edit and enable and restyle the submit button only
 * while both trimmed fields are 11 characters long. On submit, the current number must equal the
 * "userphone" value in shared preferences and must differ from the new one. It then opens
 * PublicUseFirstActivity with the new number and finishes the host activity.
 */
package tide.juyun.com.ui.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.ui.activitys.PublicUseFirstActivity;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * 更换绑定手机号页面：输入当前手机号与新手机号
 */
public class ChangePhoneNewFragment extends BaseFragment {

    /**
     * Despite its name, this field holds the new phone number; initView changes its hint to say
     * so.
     */
    @BindView(R.id.code_edit)
    EditText code_edit;

    @BindView(R.id.ll_code)
    LinearLayout ll_code;

    @BindView(R.id.phone_edit)
    EditText phone_edit;

    @BindView(R.id.regButton)
    Button regButton;

    @BindView(R.id.tv_bind_hint)
    TextView tv_bind_hint;


    public static ChangePhoneNewFragment getInstance() {
        return new ChangePhoneNewFragment();
    }

    @Override
    public void initView() {

        // These lines adapt the layout for this screen: the phone field is shown for the current
        // number, and the verification-code row is hidden.
        tv_bind_hint.setText("更换手机号后可以使用新手机及当前密码登录");
        code_edit.setHint("请输入新的手机号");
        phone_edit.setVisibility(View.VISIBLE);
        ll_code.setVisibility(View.GONE);
    }

    @Override
    public void init() {

    }


    @Override
    public void initData() {
        // Logs the stored number from the same "userphone" key that onClick compares against.
        Log.d("vs321", "---:" + SharePreUtil.getString(mContext, "userphone", ""));
    }

    @OnClick({R.id.regButton})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.regButton:
                String oldPhone = phone_edit.getText().toString().trim();
                String newPhone = code_edit.getText().toString().trim();
                // The typed current number must match the stored one exactly after trimming. For
                // example, stored 13800000000 and typed 13800000001 shows a toast and launches
                // nothing.
                if (!oldPhone.equals(SharePreUtil.getString(mContext, "userphone", ""))) {
                    showToast("当前手机号不正确");
                    return;
                }
                // Rejects typing the same number in both fields, since that would not change
                // anything.
                if (oldPhone.equals(newPhone)) {
                    showToast("更换手机号需与当前绑定手机号不同");
                    return;
                }

                Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
                // The next activity receives this button's resource id under "page_login" and the
                // trimmed new number under "newPhone".
                intent.putExtra("page_login", R.id.regButton);
                intent.putExtra("newPhone", code_edit.getText().toString().trim());
                mContext.startActivity(intent);
                // Finishing the host activity means Back does not return to this screen after the
                // hand-off.
                getActivity().finish();
                break;
        }
    }

    /**
     * Returns true only when both trimmed fields are exactly 11 characters. Trim strips only the
     * ends, so inner spaces count: "1380000000" (10 characters) gives false.
     */
    private boolean validateChangeState() {

        if ("".equals(phone_edit.getText().toString().trim()))
            return false;
        else if (phone_edit.getText().toString().trim().length() != 11)
            return false;
        else if ("".equals(code_edit.getText().toString().trim()))
            return false;
        else if (code_edit.getText().toString().trim().length() != 11)
            return false;
        else
            return true;

    }

    @Override
    public void initListener() {

        phone_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every keystroke in the current-number field. When the check passes, the
                // button is enabled, selected and given the active shape, then restyled by
                // AppStyleMananger. Otherwise it is disabled and grey.
                if (validateChangeState()) {
                    regButton.setEnabled(true);
                    regButton.setSelected(true);
                    regButton.setBackgroundResource(R.drawable.shape_bind_phone2);
                    AppStyleMananger.setBgShapeBottonRad(regButton);
                } else {
                    regButton.setEnabled(false);
                    regButton.setSelected(false);
                    regButton.setBackgroundResource(R.drawable.shape_itemdivider_2_gray);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        code_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Uses the same check as the other watcher, so editing either field re-evaluates
                // both together.
                if (validateChangeState()) {
                    regButton.setEnabled(true);
                    regButton.setSelected(true);
                    regButton.setBackgroundResource(R.drawable.shape_bind_phone2);
                    AppStyleMananger.setBgShapeBottonRad(regButton);
                } else {
                    regButton.setEnabled(false);
                    regButton.setSelected(false);
                    regButton.setBackgroundResource(R.drawable.shape_itemdivider_2_gray);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }


    @Override
    public int setLayoutId() {
        // Uses the shared bind-phone layout, which initView adjusts for changing the number.
        return R.layout.bind_phone_new_layout;
    }
}
