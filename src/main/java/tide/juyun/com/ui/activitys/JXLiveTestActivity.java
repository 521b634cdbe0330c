/*
 * Screen with three text fields for an activity id, a token and a session, and two clickable
 * labels wired in init. One label fills the fields with sample values; the other trims and checks
 * the fields, then parses the id as an integer. validateJump stores the trimmed text in fields
 * that jumplive reads, so it must run first.
 */
package tide.juyun.com.ui.activitys;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.vodplayerview.utils.BrightnessUtil;

import tide.juyun.com.app.MyApplication;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

public class JXLiveTestActivity extends  AppCompatActivity implements View.OnClickListener{

	private JXLiveTestActivity activity=this;
	private EditText etId,etToken,etSession;
	private TextView testJump,jump;
	private ImageView iv_test;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jxlivetest);
		init();
	}

    @Override
    protected void onResume() {
        super.onResume();
        // Applies the app-wide brightness on each resume, so it also takes effect when returning
        // from another screen.
        BrightnessUtil.setSystemLight(this,MyApplication.AppBrightness);
    }

    private void init() {
		etId = findViewById(R.id.et_actid);
		etToken = findViewById(R.id.et_acttoken);
		etSession = findViewById(R.id.et_actsession);

		testJump = findViewById(R.id.tv_jump_test);
		jump = findViewById(R.id.tv_jump);

		testJump.setOnClickListener(this);
		jump.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_jump_test://填入测试数据
				etId.setText("3646");
				etToken.setText("YOUR_TOKEN");
				etSession.setText("YOUR_SESSION_ID");
				break;
			case R.id.tv_jump://直播间跳转
				// A false result means a toast was already shown and focus moved, so nothing more
				// is done here.
				if (!validateJump())
					return;
				jumplive();
				break;
		}
	}

	private String id,token,session;

	private boolean validateJump() {
		id = etId.getText().toString().trim();
		token = etToken.getText().toString().trim();
		session = etSession.getText().toString().trim();
		// Fields are checked in the order id, token, session, and only the first empty one gets a
		// toast and focus.
		if (isNull(id)) {
			displayToast(activity,"请输入活动id");
			etId.requestFocus();
			return false;
		} else if (isNull(token)) {
			displayToast(activity,"请输入token");
			etToken.requestFocus();
			return false;
		} else if (isNull(session)) {
			displayToast(activity,"请输入session");
			etSession.requestFocus();
			return false;
		}
		return true;
	}

	private void jumplive() {
		// Only emptiness is checked beforehand, so a non-numeric id such as "abc" is
		// rejected here.
		int actId;
		try {
			actId = Integer.valueOf(id);
		} catch (NumberFormatException e) {
			displayToast(activity,"请输入活动id");
			etId.requestFocus();
			return;
		}

	}
	private void jumpLiveTest(){
		int actId = Integer.valueOf(id);
	}

	/**
	 * True for null, blank text or the word null in any case, e.g. "NULL"; the word check uses the
	 * untrimmed string, so " null " matches it only after the caller's trim.
	 */
	public static boolean isNull(String str) {
		return str == null || "".equals(str.trim()) || "null".equalsIgnoreCase(str);
	}

	public static void displayToast(Context context, String content) {
		CustomToast.makeText(context, content, Toast.LENGTH_LONG).show();
	}
}
