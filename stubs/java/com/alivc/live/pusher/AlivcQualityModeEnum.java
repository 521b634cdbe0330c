// Stand-in for the Aliyun live pusher SDK (not served by any registry), written from the app's calls:
// what the bit rate control favours.
package com.alivc.live.pusher;

public enum AlivcQualityModeEnum {
    QM_RESOLUTION_FIRST,
    QM_FLUENCY_FIRST,
    QM_CUSTOM
}
