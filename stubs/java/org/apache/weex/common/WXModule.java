// Stand-in for the Weex SDK (not served by any registry), written from the app's calls:
// the base of a native module that page scripts call.
package org.apache.weex.common;

import org.apache.weex.WXSDKInstance;

public abstract class WXModule {
    public WXSDKInstance mWXSDKInstance;
}
