/*
 * Fields are read with the org.json opt getters, so a missing key gives false, 0 or an empty
 * string instead of throwing.
 */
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

  public UpdateResponse(JSONObject json)
  {
    this.hasUpdate = json.optBoolean("hasUpdate");
    this.status = json.optInt("status");
    this.info = json.optString("info");
    this.result = json.optString("result");
  }
}
