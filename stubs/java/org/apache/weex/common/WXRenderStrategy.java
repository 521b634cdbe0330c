// Stand-in for the Weex SDK (not served by any registry): how a page is rendered.
package org.apache.weex.common;

public enum WXRenderStrategy {
    APPEND_ASYNC,
    APPEND_ONCE
}
