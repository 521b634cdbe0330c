// Stand-in for the Aliyun live pusher SDK (not served by any registry), written from the app's calls:
// the audio encoder profiles.
package com.alivc.live.pusher;

public enum AlivcAudioAACProfileEnum {
    AAC_LC,
    HE_AAC,
    HE_AAC_v2,
    AAC_LD
}
