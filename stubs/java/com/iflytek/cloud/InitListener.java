// Stand-in for the iflytek speech SDK (not served by any registry): told when a synthesizer is set up.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
