/*
 * Turns system network broadcasts into log lines and a callback. A Wi‑Fi state change is only
 * logged. A connectivity change is read from its NetworkInfo extra. A connected, available Wi‑Fi
 * or mobile link notifies the registered NetStatusMonitor. Any other state is only logged, and
 * getConnectionType supplies the log label.
 */
package tide.juyun.com.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Parcelable;
import android.util.Log;

/**
 * Description : 网络变化监听
 **/

public class NetWorkChangReceiver extends BroadcastReceiver {

    /**
     * Set through setStatusMonitor and may stay null; onReceive checks for null before calling it.
     */
    private NetStatusMonitor netStatusMonitor;

    @Override
    public void onReceive(Context context, Intent intent) {
        //WiFi状态变化
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // A missing extra yields 0; the value is only written to the log.
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
            Log.e("TAG", "wifiState:" + wifiState);
        }

        //监听网络连接，包括wifi和移动数据的打开和关闭,以及连接上可用的连接都会接到监听
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // Without the NetworkInfo extra the broadcast is ignored.
            Parcelable parcelableExtra = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (parcelableExtra != null) {
                //获取联网状态的NetworkInfo 对象
                NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                //获取网络连接状态
                if (NetworkInfo.State.CONNECTED == networkInfo.getState() && networkInfo.isAvailable()) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        Log.i("TAG", getConnectionType(networkInfo.getType()) + "连上");
                        // onNetChange is only ever called with true here, so the monitor hears
                        // about connections but never about losses.
                        if (netStatusMonitor != null){
                            netStatusMonitor.onNetChange(true);
                        }
                    }
                } else {
                    // For a type other than Wi‑Fi or mobile the label is empty, so only "断开" is
                    // logged.
                    Log.i("TAG", getConnectionType(networkInfo.getType()) + "断开");
                }
            }
        }
    }

    /**
     * Replaces any earlier monitor; passing null stops notifications.
     */
    public void setStatusMonitor(NetStatusMonitor statusMonitor) {
        this.netStatusMonitor = statusMonitor;
    }

    /**
     * 获取网络连接类型
     */
    private String getConnectionType(int type) {
        // Other network types, such as Ethernet, return this empty string.
        String connType = "";
        if (type == ConnectivityManager.TYPE_MOBILE) {
            connType = "3G网络数据";
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            connType = "WIFI网络";
        }
        return connType;
    }

    public interface NetStatusMonitor {
        void onNetChange(boolean avaliable);
    }

}
