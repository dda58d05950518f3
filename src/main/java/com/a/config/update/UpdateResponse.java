package com.a.config.update;

import org.json.JSONObject;

/**
 * The update server's answer: whether there is an update, its version code (status), its version
 * name (info) and where to get it (result).
 */
public class UpdateResponse
{
  public final boolean hasUpdate;
  public final int status;
  public final String info;
  public final String result;

  public UpdateResponse(JSONObject paramJSONObject)
  {
    this.hasUpdate = paramJSONObject.optBoolean("hasUpdate");
    this.status = paramJSONObject.optInt("status");
    this.info = paramJSONObject.optString("info");
    this.result = paramJSONObject.optString("result");
  }
}
