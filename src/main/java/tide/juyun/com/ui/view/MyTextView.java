/*
 * Cuts its text to at most five lines ending in "... 全文" the first time it is drawn with five or
 * more lines. onDraw walks the text one character at a time and measures the running line against
 * the view width to find where each line ends. It then rebuilds the kept lines into a new string
 * and passes it to setText. The isEdi flag stops later draws from reprocessing, so this happens
 * once per view; text shorter than five lines is left as is and is checked again on each draw.
 */
package tide.juyun.com.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextView extends AppCompatTextView {

    /**
     * Set once truncation has been applied; nothing resets it, so later setText calls are drawn as
     * given.
     */
    private boolean isEdi = false;

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEdi) {
            return;
        }
        String text = getText().toString();
        int maxLimit = 5; //最大行数
        int maxLine = maxLimit; 		//最多处理的行数
        int lineNum = 1;   				//当前获取到的行数
        int startLen = 0;				//子字符串StartIndex
        int endLen = 1; 				//子字符串endIndex
        //子字符串，由于需要回溯判断，所以需要存字符串
        String lintText = "";
        StringBuilder lintTextEnd = new StringBuilder();
        // Below five laid-out lines nothing is cut, and isEdi stays false.
        if (getLineCount() < maxLimit) {
            return;
        }
        String suffix = "... 全文";
        int w = (int) getPaint().measureText(suffix);
        // startLen and endLen bound the character being added; a line ends on a newline, on
        // overflowing the width, or on exactly filling it, and the loop stops once the fifth line
        // is handled.
        while (endLen <= text.length()  ){
            if (lineNum > maxLine)    //行数大于最大
                break;
            String measureL = text.substring(startLen, endLen);
            lintText += measureL;
            if(measureL.equals("\n")){
                //进入下一行
                Log.e("TAG","第"+lineNum+"行  "+lintText);
                if (lineNum == maxLine) {
                    int textW = getWidth() - w;
                    if (textW < getPaint().measureText(lintText)) {

                            // The fifth line is too wide to leave room for the suffix, so one, two
                            // or three trailing characters are dropped until the rest fits the
                            // width minus the suffix width; with a width of 300 and a suffix of
                            // 60, it must measure at most 240. If three are not enough, the line
                            // is left out.
                            for (int j = 1; j < 4; j++) {
                                if(lintText.length() >= j) {
                                    String substring = lintText.substring(0, lintText.length() - j) ;
                                    if ((int) getPaint().measureText(substring) <= textW) {
                                        String contntStr = substring + "... 全文";
                                        lintTextEnd.append(contntStr);
                                        break;
                                    }
                                }
                            }

                    } else {
                        // The fifth line fits with the suffix, so only its trailing newline is
                        // dropped before "... 全文" is appended.
                        lintTextEnd.append(lintText.substring(0, lintText.length() - 1)).append(suffix);
                    }
                } else {
                    lintTextEnd.append(lintText);
                }

                lintText = "";  //重置值，标准进入下一行

                lineNum++;
                startLen = endLen ;
            }else if (getPaint().measureText(lintText) > getWidth()) {
                Log.e("TAG","第"+lineNum+"行  "+lintText.substring(0, lintText.length() - 1));
                if (lineNum == maxLine) {
                    measureL = lintText.substring(0, lintText.length() - 1);
                    lintText ="";  //重置值，标准进入下一行

                    int textW = getWidth() - w;
                    if (textW < getPaint().measureText(measureL)) {
                        for (int j = 1; j < 4; j++) {
                            if(measureL.length() + 1 >= j) {
                                String substring = measureL.substring(0, measureL.length() - j) ;
                                if ((int) getPaint().measureText(substring) <= textW) {
                                    String contntStr = substring + "... 全文";
                                    lintTextEnd.append(contntStr);
                                    break;
                                }

                            }

                        }
                    }
                } else {
                    lintTextEnd.append(lintText.substring(0, lintText.length() - 1));
                    lintText = "";  //重置值，标准进入下一行

                }
                endLen--;       //回退一个字符
                lineNum++;
            } else  if (getPaint().measureText(lintText) == getWidth()) {
                Log.e("TAG","第"+lineNum+"行  "+lintText);
                if (lineNum == maxLine) {
                    measureL = lintText;
                    lintText ="";  //重置值，标准进入下一行
                    int textW = getWidth() - w;
                    if (textW < getPaint().measureText(measureL)) {
                        for (int j = 1; j < 4; j++) {
                            if(measureL.length() >= j  ) {
                                String substring = measureL.substring(0, measureL.length() - j)+"... 全文" ;
                                if ((int) getPaint().measureText(substring) <= textW) {
                                    String ss = measureL.substring(0, measureL.length() - j);
                                    lintTextEnd.append(ss);
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    lintTextEnd.append(lintText);
                    lintText = "";  //重置值，标准进入下一行

                }
                lineNum++;
                startLen = endLen;
            } else{
                //继续往后走
                startLen = endLen;
            }
            //往后走
            endLen++;
        }
        // Whatever is left in lintText after the loop is appended; after a line break it is empty.
        lintTextEnd.append(lintText);
        //给文本赋值
        setText(lintTextEnd.toString());

        // Marks the text as processed, so the redraw that setText triggers returns early.
        isEdi =true;
    }
}
