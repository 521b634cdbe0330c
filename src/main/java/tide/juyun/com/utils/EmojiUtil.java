/*
 * Turns bracketed tags such as "[微笑]" in a string into inline smiley images, and offers a few
 * soft-keyboard helpers. A static, insertion-ordered map links each tag to a drawable id, and a
 * list of Emoji entries is built from it, presumably to lay out a picker. toSpannableString finds
 * candidate tags with PHIZ_URL, looks each one up in the map, and covers every known tag with an
 * ImageSpan holding a bitmap scaled to a fixed pixel size. Tags that are not in the map stay as
 * plain text.
 */
package tide.juyun.com.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import calberia.app.xmx.R;

public class EmojiUtil {
    /**
     * Keys include the square brackets because lookups use the whole regex match, group 0, not the
     * captured inner text. LinkedHashMap keeps insertion order, so the Emoji list follows the
     * order of the puts below.
     */
    private static LinkedHashMap<String,Integer> mEmojiMap = new LinkedHashMap<String, Integer>();
    /**
     * The static block further down replaces this initial empty list. Static initializers run in
     * source order, so that block sees the map already filled.
     */
    public static ArrayList<Emoji> mEmojiDatas = new ArrayList();

    static {
        // Each put adds one tag-to-drawable pair; a repeated key would overwrite the earlier
        // drawable and keep its original position.
        mEmojiMap.put("[微笑]", R.drawable.smiley_100);
        mEmojiMap.put("[伤心]", R.drawable.smiley_101);
        mEmojiMap.put("[美女]", R.drawable.smiley_102);
        mEmojiMap.put("[发呆]", R.drawable.smiley_103);
        mEmojiMap.put("[墨镜]", R.drawable.smiley_104);
        mEmojiMap.put("[流泪]", R.drawable.smiley_105);
        mEmojiMap.put("[羞]", R.drawable.smiley_106);
        mEmojiMap.put("[哑]", R.drawable.smiley_107);
        mEmojiMap.put("[睡]", R.drawable.smiley_108);
        mEmojiMap.put("[哭]", R.drawable.smiley_109);
        mEmojiMap.put("[囧]", R.drawable.smiley_110);
        mEmojiMap.put("[怒]", R.drawable.smiley_111);
        mEmojiMap.put("[调皮]", R.drawable.smiley_112);
        mEmojiMap.put("[呲牙]", R.drawable.smiley_113);
        mEmojiMap.put("[惊讶]", R.drawable.smiley_114);
        mEmojiMap.put("[难过]", R.drawable.smiley_115);
        mEmojiMap.put("[酷]", R.drawable.smiley_116);
        mEmojiMap.put("[冷汗]", R.drawable.smiley_117);
        mEmojiMap.put("[抓狂]", R.drawable.smiley_118);
        mEmojiMap.put("[吐]", R.drawable.smiley_119);
        mEmojiMap.put("[偷笑]", R.drawable.smiley_120);
        mEmojiMap.put("[快乐]", R.drawable.smiley_121);
        mEmojiMap.put("[奇]", R.drawable.smiley_122);
        mEmojiMap.put("[傲]", R.drawable.smiley_123);
        mEmojiMap.put("[饿]", R.drawable.smiley_124);
        mEmojiMap.put("[累]", R.drawable.smiley_125);
        mEmojiMap.put("[惊恐]", R.drawable.smiley_126);
        mEmojiMap.put("[流汗]", R.drawable.smiley_127);
        mEmojiMap.put("[高兴]", R.drawable.smiley_128);
        mEmojiMap.put("[大兵]", R.drawable.smiley_129);
        mEmojiMap.put("[奋斗]", R.drawable.smiley_130);
        mEmojiMap.put("[骂]", R.drawable.smiley_131);
        mEmojiMap.put("[疑问]", R.drawable.smiley_132);
        mEmojiMap.put("[嘘]", R.drawable.smiley_133);
        mEmojiMap.put("[晕]", R.drawable.smiley_134);
        mEmojiMap.put("[痛苦]", R.drawable.smiley_135);
        mEmojiMap.put("[衰]", R.drawable.smiley_136);
        mEmojiMap.put("[鬼]", R.drawable.smiley_137);
        mEmojiMap.put("[敲打]", R.drawable.smiley_138);
        mEmojiMap.put("[再见]", R.drawable.smiley_139);
        mEmojiMap.put("[擦汗]", R.drawable.smiley_140);
        mEmojiMap.put("[挖鼻]", R.drawable.smiley_141);
        mEmojiMap.put("[鼓掌]", R.drawable.smiley_142);
        mEmojiMap.put("[出丑]", R.drawable.smiley_143);
        mEmojiMap.put("[坏笑]", R.drawable.smiley_144);
        mEmojiMap.put("[左嘘]", R.drawable.smiley_145);
        mEmojiMap.put("[右嘘]", R.drawable.smiley_146);
        mEmojiMap.put("[打哈欠]", R.drawable.smiley_147);
        mEmojiMap.put("[鄙视]", R.drawable.smiley_148);
        mEmojiMap.put("[委屈]", R.drawable.smiley_149);
        mEmojiMap.put("[快哭了]", R.drawable.smiley_150);
        mEmojiMap.put("[邪恶]", R.drawable.smiley_151);
        mEmojiMap.put("[亲亲]", R.drawable.smiley_152);
        mEmojiMap.put("[吓吓]", R.drawable.smiley_153);
        mEmojiMap.put("[可怜]", R.drawable.smiley_154);
        mEmojiMap.put("[菜刀]", R.drawable.smiley_155);
        mEmojiMap.put("[西瓜]", R.drawable.smiley_156);
        mEmojiMap.put("[啤酒]", R.drawable.smiley_157);
        mEmojiMap.put("[篮球]", R.drawable.smiley_158);
        mEmojiMap.put("[乒乓球]", R.drawable.smiley_159);
        mEmojiMap.put("[喝茶]", R.drawable.smiley_160);
        mEmojiMap.put("[吃饭]", R.drawable.smiley_161);
        mEmojiMap.put("[猪头]", R.drawable.smiley_162);
        mEmojiMap.put("[鲜花]", R.drawable.smiley_163);
        mEmojiMap.put("[花谢]", R.drawable.smiley_164);
        mEmojiMap.put("[吻]", R.drawable.smiley_165);
        mEmojiMap.put("[红心]", R.drawable.smiley_166);
        mEmojiMap.put("[心碎]", R.drawable.smiley_167);
        mEmojiMap.put("[生日]", R.drawable.smiley_168);
        mEmojiMap.put("[闪电]", R.drawable.smiley_169);
        mEmojiMap.put("[地雷]", R.drawable.smiley_170);
        mEmojiMap.put("[刀]", R.drawable.smiley_171);
        mEmojiMap.put("[足球]", R.drawable.smiley_172);
        mEmojiMap.put("[甲虫]", R.drawable.smiley_173);
        mEmojiMap.put("[便便]", R.drawable.smiley_174);
        mEmojiMap.put("[月亮]", R.drawable.smiley_175);
        mEmojiMap.put("[太阳]", R.drawable.smiley_176);
        mEmojiMap.put("[礼物]", R.drawable.smiley_177);
        mEmojiMap.put("[拥抱]", R.drawable.smiley_178);
        mEmojiMap.put("[强]", R.drawable.smiley_179);
        mEmojiMap.put("[弱]", R.drawable.smiley_180);
        mEmojiMap.put("[握手]", R.drawable.smiley_181);
        mEmojiMap.put("[胜利]", R.drawable.smiley_182);
        mEmojiMap.put("[抱拳]", R.drawable.smiley_183);
        mEmojiMap.put("[勾引]", R.drawable.smiley_184);
        mEmojiMap.put("[握拳]", R.drawable.smiley_185);
        mEmojiMap.put("[差劲]", R.drawable.smiley_186);
        mEmojiMap.put("[爱你]", R.drawable.smiley_187);
        mEmojiMap.put("[No]", R.drawable.smiley_188);
        mEmojiMap.put("[OK]", R.drawable.smiley_189);
        mEmojiMap.put("[爱情]", R.drawable.smiley_190);
        mEmojiMap.put("[飞吻]", R.drawable.smiley_191);
        mEmojiMap.put("[跳跳]", R.drawable.smiley_192);
        mEmojiMap.put("[发抖]", R.drawable.smiley_193);
        mEmojiMap.put("[怄火]", R.drawable.smiley_194);
        mEmojiMap.put("[转圈]", R.drawable.smiley_195);
        mEmojiMap.put("[磕头]", R.drawable.smiley_196);
        mEmojiMap.put("[回头]", R.drawable.smiley_197);
        mEmojiMap.put("[跳绳]", R.drawable.smiley_198);
        mEmojiMap.put("[投降]", R.drawable.smiley_199);
        mEmojiMap.put("[激动]", R.drawable.smiley_200);
        mEmojiMap.put("[乱舞]", R.drawable.smiley_201);
        mEmojiMap.put("[献吻]", R.drawable.smiley_202);
        mEmojiMap.put("[左太极]", R.drawable.smiley_203);
        mEmojiMap.put("[右太极]", R.drawable.smiley_204);
        mEmojiMap.put("[憨笑]", R.drawable.smiley_205);
        mEmojiMap.put("[生病]", R.drawable.smiley_206);
        mEmojiMap.put("[哭泣]", R.drawable.smiley_207);
        mEmojiMap.put("[吐舌]", R.drawable.smiley_208);
        mEmojiMap.put("[迷糊]", R.drawable.smiley_209);
        mEmojiMap.put("[瞪眼]", R.drawable.smiley_210);
        mEmojiMap.put("[恐怖]", R.drawable.smiley_211);
        mEmojiMap.put("[忧愁]", R.drawable.smiley_212);
        mEmojiMap.put("[眨眉]", R.drawable.smiley_213);
        mEmojiMap.put("[闭眼]", R.drawable.smiley_214);
        mEmojiMap.put("[凝视]", R.drawable.smiley_215);
        mEmojiMap.put("[阴暗]", R.drawable.smiley_216);
        mEmojiMap.put("[小鬼]", R.drawable.smiley_217);
        mEmojiMap.put("[爱心]", R.drawable.smiley_218);
        mEmojiMap.put("[拜佛]", R.drawable.smiley_219);
        mEmojiMap.put("[力量]", R.drawable.smiley_220);
        mEmojiMap.put("[金钱]", R.drawable.smiley_221);
        mEmojiMap.put("[蛋糕]", R.drawable.smiley_222);
        mEmojiMap.put("[彩带]", R.drawable.smiley_223);
        mEmojiMap.put("[盒子]", R.drawable.smiley_224);
    }

    /**
     * Matches "[" then one or more non-whitespace characters, taken lazily, then "]". Because it
     * is lazy, "[微笑][伤心]" yields two matches rather than one spanning both, and a space inside
     * brackets prevents a match.
     */
    public static final Pattern PHIZ_URL = Pattern.compile("\\[(\\S+?)\\]");

    /**
     * 静态加载表情文字
     */
    public static void setTextWithEmoji(Context context, TextView textView, String str) {
        // BufferType.NORMAL is enough here because the spans travel inside the SpannableString
        // itself.
        CharSequence charSequence = toSpannableString(context, str);
        textView.setText(charSequence, TextView.BufferType.NORMAL);
    }

    public static void setTextWithEmoji(Context context, TextView textView, String str, int width) {
        CharSequence charSequence = toSpannableString(context, str, width);
        textView.setText(charSequence, TextView.BufferType.NORMAL);
    }

    public static CharSequence toSpannableString(Context context, String str) {

        // Skips the regex and bitmap work when no tag can be present. A null or empty input is
        // returned as is, so null stays null on this path.
        if (TextUtils.isEmpty(str) || !str.contains("[")) {
            return str;
        }
        // Example: 20 dp on a screen with density 3.0 gives a 60 px image size.
        int width = dp2px(context, 20);
        return toSpannableString(context, str, width);
    }

    private static int dp2px(Context context, int dp) {
        // The cast truncates, so 20 dp at density 1.33 gives 26 px, not 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    private static CharSequence toSpannableString(Context context, String str, int width) {
        // Unlike the public overload, this one maps null or empty input to "", not to the input
        // itself.
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        //图片文字替换
        SpannableString spannableString = SpannableString.valueOf(str);
        // The matcher runs over the same text that gets the spans, so the start and end offsets
        // line up with positions in spannableString.
        Matcher matcher = PHIZ_URL.matcher(spannableString);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String group = matcher.group(0);//表情文字
            // Bracketed text that is not a known tag, such as "[abc]", is left as plain text.
            if (!mEmojiMap.containsKey(group)) {
                continue;
            }
            // A fresh bitmap is decoded and scaled for every match, so a string with the same tag
            // five times decodes it five times.
            Bitmap bitmap = createFixSizeBitmap(context, width, mEmojiMap.get(group));

            ImageSpan span = new ImageSpan(context, bitmap, ImageSpan.ALIGN_BOTTOM);
            // The span replaces the visual of the whole tag, brackets included.
            // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge from becoming part of the span.
            spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//span包含着bitmap跟对应的资源文件
        }
        return spannableString;
    }

    private static Bitmap createFixSizeBitmap(Context context, int width, int resId) {
        // Decodes the full-size source before scaling; the source bitmap is not reused after
        // createBitmap.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        int src_bitmap_w = bitmap.getWidth();
        int src_bitmap_h = bitmap.getHeight();
        float scaleWidth = width;//固定dp

        Matrix matrix = new Matrix();
        // The x factor is divided by the source height and the y factor by the source width. For a
        // square source both are equal: a 48×48 drawable with a 60 px target scales by 1.25 each
        // way to 60×60.
        matrix.postScale((scaleWidth) / src_bitmap_h, (scaleWidth) / src_bitmap_w);
        // The final true turns on filtering, which smooths the resampled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, src_bitmap_w, src_bitmap_h, matrix, true);
    }

    private static ArrayList<Emoji> initList(LinkedHashMap<String,Integer> mEmojiMap) {
        ArrayList<Emoji> mEmojiDatas=new ArrayList<>();
        // Builds one Emoji per map entry in map order, with the resource id and the tag text as
        // desc.
        for (Map.Entry<String, Integer> entry : mEmojiMap.entrySet()) {
            mEmojiDatas.add(new Emoji(entry.getValue(),entry.getKey()));
        }
        return mEmojiDatas;
    }


    static {
        // Must stay after the first static block, or the list would be built from an empty map.
        mEmojiDatas=initList(mEmojiMap);
    }


    public static int getIdByMessage(String str) {
        if (TextUtils.isEmpty(str)) {
            // The launcher icon is the fallback both for empty input and when no known tag is
            // found.
            return R.mipmap.ic_launcher;
        }
        SpannableString spannableString = SpannableString.valueOf(str);
        Matcher matcher = PHIZ_URL.matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String group = matcher.group(0);//表情文字
            if (!mEmojiMap.containsKey(group)) {
                continue;
            }
            // Returns on the first known tag. For "a[xyz]b[哭]" the unknown "[xyz]" is skipped and
            // the id for "[哭]" is returned.
            return mEmojiMap.get(group);
        }
        return R.mipmap.ic_launcher;
    }


    /**
     * Pairs a drawable id with its bracketed tag, as copied from the map.
     */
    public static class Emoji {
        public int resId;
        public String desc;

        public Emoji(int resId, String desc) {
            this.resId = resId;
            this.desc = desc;
        }
    }

    /**
     * 隐藏软件盘
     */
    public static void hideInputMethod(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the given view's window token, so the view must be attached to the window that owns
        // the keyboard. The flag 0 means no extra hide conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //隐藏键盘
    }

    public static void showInputMethod(final EditText mEditText){
        // The work is wrapped in a Runnable posted to the handler from Utils.getHandler() instead
        // of running inline.
        Utils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Focus is requested first because the input method shows only for the view it is
                // currently serving.
                mEditText.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mEditText, 0);
            }
        });
    }

    /**
     * 隐藏软件盘
     */
    public static void hideInputMethod(Activity activity) {
        Window window = activity.getWindow();
        // setSoftInputMode replaces the window's whole soft-input mode, so any adjust flag set
        // earlier is not kept alongside the hidden state.
        window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN); //隐藏键盘
    }
}
