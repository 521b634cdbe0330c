// Stand-in for the Weex SDK (not served by any registry), written from the app's calls. The engine
// has no JavaScript runtime: initialize() marks it ready at once and registerModule() records the
// module class; pages are not run (see WXSDKInstance).
package org.apache.weex;

import android.app.Application;

import org.apache.weex.common.WXException;
import org.apache.weex.common.WXModule;

import java.util.HashMap;
import java.util.Map;

public class WXSDKEngine {
    private static volatile boolean initialized;
    private static final Map<String, Class<? extends WXModule>> modules = new HashMap<>();

    public static void initialize(Application application, InitConfig config) {
        // Ignores both arguments and is ready at once, unlike Weex, which first starts its
        // JavaScript framework.
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static synchronized boolean registerModule(String moduleName, Class<? extends WXModule> moduleClass) throws WXException {
        if (moduleName == null || moduleClass == null) {
            throw new WXException("module name and class are needed");
        }
        modules.put(moduleName, moduleClass);
        return true;
    }
}
