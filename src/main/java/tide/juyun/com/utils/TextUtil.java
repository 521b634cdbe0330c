/*
 * Sets a TextView's size in one of two ways. Normally the size is taken as sp. When the global
 * flag isBigSize is on, the requested sp value is replaced by a fixed pixel size. The constants
 * map sizes 9 through 18 onto pixel values that grow by 3 per step, from 24 to 51.
 */
package tide.juyun.com.utils;

import android.util.TypedValue;
import android.widget.TextView;

public class TextUtil {
    public static final int comm_tv_13=36;
    public static final int comm_tv_10=27;
    public static final int comm_tv_12=33;
    public static final int comm_tv_14=39;
    public static final int comm_tv_15=42;
    public static final int comm_tv_16=45;
    public static final int comm_tv_17=48;
    public static final int comm_tv_18=51;

    public static final int comm_tv_9=24;
    public static final int comm_tv_11=30;


    /**
     * Shared mutable switch read on every call; changing it affects only views sized afterwards.
     */
    public static boolean isBigSize;

    public static void setTextSize(TextView textView,int size){
        if(isBigSize) {
            switch (size){
                case 13:
                    size=comm_tv_13;
                    break;
                case 10:
                    size=comm_tv_10;
                    break;
                case 12:
                    size=comm_tv_12;
                    break;
                case 14:
                    size=comm_tv_14;
                    break;
                case 15:
                    size=comm_tv_15;
                    break;
                case 17:
                    size=comm_tv_17;
                    break;
                case 18:
                    size=comm_tv_18;
                    break;
                case 9:
                    size=comm_tv_9;
                    break;
                case 11:
                    size=comm_tv_11;
                    break;
                case 16:
                // Any size outside 9 to 18 also lands here, so 20 becomes 45 px.
                default:
                    size=comm_tv_16;
                    break;
            }
            // Pixel units ignore the user's font scale and screen density, so the same number
            // appears smaller on denser screens.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,size);
        }else{
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
        }
    }
}
