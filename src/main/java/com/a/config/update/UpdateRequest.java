/*
 * Wraps a prebuilt JSON body as an SdkRequest. The URL is kept separately, and getUrl returns null
 * until setBaseUrl has set it.
 */
package com.a.config.update;

import sdk.common.SdkRequest;

import org.json.JSONObject;

public class UpdateRequest implements SdkRequest
{
  final UpdateConfig config;
  final JSONObject body;
  String baseUrl;

  public UpdateRequest(UpdateConfig config, JSONObject body)
  {
    this.config = config;
    this.body = body;
  }

  public void setBaseUrl(String baseUrl)
  {
    this.baseUrl = baseUrl;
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
