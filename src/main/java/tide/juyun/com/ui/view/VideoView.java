package tide.juyun.com.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The video area of the video player screen; it fills its whole area like the splash video.
 */
public class VideoView extends CustomVideoView {

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
