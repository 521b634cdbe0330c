/*
 * Each getter asks NetApi anew, so a changed base address there is seen on the next call.
 */
package tide.juyun.com.constants;

import tide.juyun.com.http.NetApi;

/**
 * The server addresses this build of the app is packaged with.
 */
public class AutoPackageConstant {
    public static String getHomeURL() {
        return NetApi.getHomeURL();
    }

    public static String getPHPUrl() {
        return NetApi.getPHPURL();
    }
}
