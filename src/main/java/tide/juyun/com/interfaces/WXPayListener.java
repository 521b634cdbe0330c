/*
 * Callback given the order id and type of a completed payment.
 */
package tide.juyun.com.interfaces;

/**
 * Told when a WeChat payment has gone through.
 */
public interface WXPayListener {
    void onWXPaySuccess(String orderId, String type);
}
