// Stand-in for the Aliyun one-key (phone number) login SDK (not served by any registry):
// the listener that receives the SDK's results as JSON text (see TokenRet).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
