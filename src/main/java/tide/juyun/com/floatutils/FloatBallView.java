/*
 * Builds the small draggable floating ball by inflating its layout into this DragView and wiring
 * two taps: the home area posts a FloatBallEvent on the event bus, and the ball reopens the item
 * stored in MyApplication.floatNewsBean.
 */
package tide.juyun.com.floatutils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.event.FloatBallEvent;
import tide.juyun.com.router.RouterManager;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class FloatBallView extends DragView {

    public FloatBallView(Context context) {
        super(context);
        LayoutInflater lif = LayoutInflater.from(context);
        // With this as root the layout is attached here, so view is this ball itself.
        View view = lif.inflate(R.layout.float_small_drag_ball, this);

        view
                .findViewById(R.id.view_home)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.sendEventBus(new FloatBallEvent());
                    }
                });

        view
                .findViewById(R.id.ball)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Read on each tap, so the latest stored item opens; null means no
                            // action, and failures are swallowed.
                            NewsBean newsBean = MyApplication.floatNewsBean;
                            if (newsBean != null) {
                                RouterManager.jumpByNewsBeanDoctype(newsBean,null,false);
                            }
                        } catch (Exception e) {

                        }
                    }
                });

    }

}
