/*
 * Replacement for the SDK's sdk.common HTTP client (the package isn't served): posts a request's JSON
 * to its URL and reads the JSON answer into the response class; null when nothing answers.
 */
package sdk.common;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public abstract class SdkHttpClient {
    public abstract boolean isEncrypted();

    protected Object execute(SdkRequest request, Class<?> responseClass) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json");
            OutputStream out = conn.getOutputStream();
            out.write(request.getBody().toString().getBytes("UTF-8"));
            out.close();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
                return null;
            String answer = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A").next();
            return responseClass.getConstructor(JSONObject.class).newInstance(new JSONObject(answer));
        } catch (Exception e) {
            SdkLog.error("SdkHttpClient", "no answer from " + request.getUrl(), e);
            return null;
        } finally {
            if (conn != null)
                conn.disconnect();
        }
    }
}
