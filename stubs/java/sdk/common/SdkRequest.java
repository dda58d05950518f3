/*
 * Replacement for the SDK's sdk.common request (the package isn't served): a JSON body for a URL.
 */
package sdk.common;

import org.json.JSONObject;

public interface SdkRequest {
    String getUrl();

    JSONObject getBody();
}
