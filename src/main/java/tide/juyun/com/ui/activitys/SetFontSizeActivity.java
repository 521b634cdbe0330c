/*
 * Lets the user pick a text size on a FontSizeView, previews it on two sample text views and
 * stores the choice. The stored "font_size" is the slider position plus 1, and "my_fontsize" is
 * the scale factor derived from it. Leaving with the back arrow or the back key saves both and
 * posts FontChangeEvent(1) through Utils.sendEventBus. onDestroy does the same, but only when the
 * position differs from the stored one.
 */
package tide.juyun.com.ui.activitys;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.event.FontChangeEvent;
import tide.juyun.com.ui.view.FontSizeView;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 *  设置字体大小界面
 */
public class SetFontSizeActivity extends BaseActivity{

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @BindView(R.id.title_name)
    TextView title_name;

        private FontSizeView fsvFontSize;
    private TextView tv_font1;
    private TextView tv_font2;
    /**
     * Scale saved as "my_fontsize"; computed in initViews and again on every slider change.
     */
    private float fontSizeScale=0.0f;

    /**
     * Position after 3 is remapped to 4, used only for the scale in initViews.
     */
    private int fontSize=3;
    /**
     * Zero-based slider position, saved as pos + 1 without the 3-to-4 remap; e.g. position 3 is
     * stored as 4.
     */
    private int pos=1;

    @Override
    public void init() {

        LogUtil.i("activity_start_tag","进入 设置字体大小 界面");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initViews();
    }

    @Override
    public void initListener() {
        setListeners();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_set_fontsize;
    }

    private void initViews() {
        title_name.setText(R.string.juxian_my_fontsize_review);
        fsvFontSize = (FontSizeView) findViewById(R.id.fsv_font_size);
        tv_font1 = (TextView) findViewById(R.id.tv_font1);
        tv_font2 = (TextView) findViewById(R.id.tv_font2);
        // The stored value is one-based and defaults to 2, so with nothing stored the slider
        // starts on position 1.
        fsvFontSize.setDefaultPosition(SharePreUtil.getInt(this, "font_size", 2) - 1);
        pos=SharePreUtil.getInt(this, "font_size", 2) - 1;

        fontSize = SharePreUtil.getInt(this, "font_size", 2) - 1;


        // Position 3 is scaled as if it were 4, which skips the 1.25 step.
        if (fontSize == 3) {
            fontSize = 4;
        }


        int font1Px =  getResources().getDimensionPixelSize(R.dimen.sp_big2);
        int font2Px =  getResources().getDimensionPixelSize(R.dimen.sp_small);

        // Scale = 0.875 + position * 0.125: position 0 gives 0.875, 1 gives 1.0, 2 gives 1.125,
        // and 3 (remapped to 4) gives 1.375. Each preview size is the dimension converted to sp,
        // times the scale, truncated to int.
        fontSizeScale= (float) (0.875 + fontSize * 0.125);
        int font1Sp = (int) (Utils.px2sp(this, font1Px) * fontSizeScale);
        int font2Sp = (int) (Utils.px2sp(this, font2Px) * fontSizeScale);

        changeTextSize(font1Sp, font2Sp);

    }

    private void setListeners() {
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //保存我的页面字体大小
                SharePreUtil.saveFloat(SetFontSizeActivity.this, "my_fontsize", fontSizeScale);
                SharePreUtil.saveInt(SetFontSizeActivity.this, "font_size", pos + 1);
                Utils.sendEventBus(new FontChangeEvent(1));

                finish();

            }
        });
        fsvFontSize.setChangeCallbackListener(new FontSizeView.OnChangeCallbackListener() {

            @Override
            public void onChangeListener(int position) {

                Log.d("sd265asz1","----:"+position);
                // pos keeps the raw position, taken before the 3-to-4 remap below.
                pos=position;
                int font1Px =  getResources().getDimensionPixelSize(R.dimen.sp_big2);
                int font2Px =  getResources().getDimensionPixelSize(R.dimen.sp_small);

                if(position==3){
                    position=4;
                }

                fontSizeScale = (float) (0.875 + position * 0.125);

                float font1Sp = Utils.px2sp(SetFontSizeActivity.this, font1Px) * fontSizeScale;
                float font2Sp = Utils.px2sp(SetFontSizeActivity.this, font2Px) * fontSizeScale;

                changeTextSize((int) font1Sp, (int) font2Sp);
                // The new position is written on every change, not only on exit.
                SharePreUtil.saveInt(SetFontSizeActivity.this, "font_size", pos + 1);
            }
        });
    }

    /**
     * TextView.setTextSize(float) takes sp, which matches the sp values the callers compute; the
     * first sample is also drawn fake-bold.
     */
    private void changeTextSize(int font1Sp, int font2Sp) {
        tv_font1.setTextSize(font1Sp);
        tv_font1.getPaint().setFakeBoldText(true);
        tv_font2.setTextSize(font2Sp);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes the activity first; the saves and the event below still
        // run afterwards within this same call.
        super.onBackPressed();

        //保存我的页面字体大小
        SharePreUtil.saveFloat(SetFontSizeActivity.this, "my_fontsize", fontSizeScale);
        SharePreUtil.saveInt(SetFontSizeActivity.this, "font_size", pos + 1);

        Utils.sendEventBus(new FontChangeEvent(1));
    }


    @Override
    protected void onDestroy() {

        LogUtil.i("activity_start_tag","退出 设置字体大小 界面");

        // Compares pos with the stored one-based value, so nothing is saved or posted when pos + 1
        // is already stored.
        if(pos!=(SharePreUtil.getInt(this, "font_size", 2) - 1)){
            //保存我的页面字体大小
            SharePreUtil.saveFloat(SetFontSizeActivity.this, "my_fontsize", fontSizeScale);
            SharePreUtil.saveInt(SetFontSizeActivity.this, "font_size", pos + 1);

            Utils.sendEventBus(new FontChangeEvent(1));
        }

        super.onDestroy();
    }
}
