// Stand-in for the Weex SDK (not served by any registry): an error in registering with the engine.
package org.apache.weex.common;

public class WXException extends Exception {
    public WXException(String message) {
        super(message);
    }
}
