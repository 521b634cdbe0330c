// Stand-in for the Weex SDK (not served by any registry): the engine's start-up settings. The
// stand-in engine has no adapters to set, so the builder only builds.
package org.apache.weex;

public class InitConfig {
    private InitConfig() {
    }

    public static class Builder {
        public InitConfig build() {
            return new InitConfig();
        }
    }
}
