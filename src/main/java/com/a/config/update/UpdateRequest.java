package com.a.config.update;

import sdk.common.SdkRequest;

import org.json.JSONObject;

public class UpdateRequest implements SdkRequest
{
  final UpdateConfig config;
  final JSONObject body;
  String baseUrl;

  public UpdateRequest(UpdateConfig paramUpdateConfig, JSONObject paramJSONObject)
  {
    this.config = paramUpdateConfig;
    this.body = paramJSONObject;
  }

  public void setBaseUrl(String paramString)
  {
    this.baseUrl = paramString;
  }

  @Override
  public String getUrl()
  {
    return this.baseUrl;
  }

  @Override
  public JSONObject getBody()
  {
    return this.body;
  }
}
