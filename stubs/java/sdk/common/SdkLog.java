/*
 * Replacement for the SDK's sdk.common log (the package isn't served): writes through android.util.Log.
 */
package sdk.common;

import android.util.Log;

public class SdkLog {
    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
