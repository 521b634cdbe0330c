/*
 * Shows a Weex page in this activity. onCreate creates a WXSDKInstance and registers the activity
 * as its render listener. It then waits for the Weex engine to finish initializing before
 * rendering a remote script by URL. When the instance reports its root view, the activity swaps
 * its own layout for that view. Lifecycle events are passed on to the instance, and render results
 * are only logged.
 */
package tide.juyun.com;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.apache.weex.IWXRenderListener;
import org.apache.weex.WXSDKEngine;
import org.apache.weex.WXSDKInstance;
import org.apache.weex.common.WXRenderStrategy;

import calberia.app.xmx.R;

public class MainActivity extends AppCompatActivity implements IWXRenderListener {
    private WXSDKInstance wXSDKInstance;
    private static final String TAG = "WXSampleTAG";

    private void loadPages() {
        // Renders with the APPEND_ASYNC strategy, passing null for both the options map and the
        // initial JSON data.
        wXSDKInstance.renderByUrl("WXSample",
                "https://sample-host.example/Test.js",
                null, null, WXRenderStrategy.APPEND_ASYNC);
    }

    /**
     * While the engine is not yet initialized, this method posts itself to the container view's
     * queue with a 1 ms delay. It keeps polling on the UI thread instead of blocking, with no
     * retry limit, and calls loadPages once initialization is reported.
     */
    private void asyncLoadPages(final View view) {
        if (!WXSDKEngine.isInitialized()) {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    asyncLoadPages(view);
                }
            }, 1);
        } else {
            loadPages();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.testetste);
        final View container = findViewById(R.id.activity_main);
        wXSDKInstance = new WXSDKInstance(this);
        // The listener is registered before rendering starts so that onViewCreated and the success
        // or exception callbacks reach this activity.
        wXSDKInstance.registerRenderListener(this);
        // render js file.
        asyncLoadPages(container);

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        // The rendered Weex root view replaces the whole inflated layout, including the container
        // that was used for polling.
        setContentView(view);
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
        Log.i(TAG, "onRenderSuccess");
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {
        Log.i(TAG, "onRefreshSuccess");
    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {
        Log.e(TAG, "onException：" + msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wXSDKInstance != null) {
            wXSDKInstance.onActivityResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (wXSDKInstance != null) {
            wXSDKInstance.onActivityPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (wXSDKInstance != null) {
            wXSDKInstance.onActivityStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wXSDKInstance != null) {
            wXSDKInstance.onActivityDestroy();
        }
    }

}
