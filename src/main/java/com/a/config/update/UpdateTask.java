/*
 * Runs one update check on whatever thread calls run. The request body comes from the shared
 * UpdateConfig, and each URL in ServerUrls.updateUrls is tried in order. The task ends by calling
 * config.onRequestFinished, which gets the response's result only when the server reported an
 * update and null in every other case.
 */
package com.a.config.update;

import sdk.common.SdkLog;
import sdk.common.SdkHttpClient;

import android.content.Context;

import com.a.config.ServerUrls;

import org.json.JSONObject;

public class UpdateTask extends SdkHttpClient
  implements Runnable
{
  final UpdateConfig config;
  Context context;

  public UpdateTask(UpdateConfig config, Context context)
  {
    this.config = config;
    // Keeps only the application context, so the task holds no reference to the caller's own
    // context, such as an Activity.
    this.context = context.getApplicationContext();
  }

  private void requestUpdate()
  {
    JSONObject body = this.config.buildRequestBody(this.context);
    UpdateRequest request = new UpdateRequest(this.config, body);
    String[] urls = ServerUrls.updateUrls;
    UpdateResponse response = null;
    // try each server until one answers
    for (int i = 0; i < urls.length; i++)
    {
      request.setBaseUrl(urls[i]);
      // A null from execute counts as no answer: with two URLs where the first gives null, the
      // second URL's response is used.
      response = (UpdateResponse)execute(request, UpdateResponse.class);
      if (response != null)
        break;
    }
    if (response == null)
    {
      this.config.onRequestFinished(null);
      return;
    }
    // The listener fires before the response is saved and handled, so it sees the update before
    // any of the config's follow-up work.
    if (response.hasUpdate)
    {
      if (this.config.listener != null)
        this.config.listener.onUpdate(response.status, response.info);
      this.config.saveResponse(this.context, response);
      this.config.handleResponse(this.context, response);
      this.config.onRequestFinished(response.result);
      return;
    }
    this.config.onRequestFinished(null);
  }

  @Override
  public boolean isEncrypted()
  {
    return false;
  }

  @Override
  public void run()
  {
    try
    {
      requestUpdate();
      return;
    }
    catch (Exception e)
    {
      // Any exception, including one thrown by the listener or by the config's own handling, still
      // reports a null result to the config.
      this.config.onRequestFinished(null);
      SdkLog.error("MobclickAgent", "reques update error", e);
    }
  }
}
