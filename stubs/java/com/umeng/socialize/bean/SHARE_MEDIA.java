// Stand-in for the UMeng share SDK (not served by any registry), written from the app's calls:
// the share platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA,
    TENCENT,
    DINGTALK,
    EMAIL,
    MORE
}
