// Stand-in for the iflytek speech SDK (not served by any registry): result codes.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** Text to speak was empty. */
    public static final int ERROR_EMPTY_UTTERANCE = 20009;
}
