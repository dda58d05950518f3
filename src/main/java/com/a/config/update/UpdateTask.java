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

  public UpdateTask(UpdateConfig paramUpdateConfig, Context paramContext)
  {
    this.config = paramUpdateConfig;
    this.context = paramContext.getApplicationContext();
  }

  private void requestUpdate()
  {
    JSONObject localJSONObject = this.config.buildRequestBody(this.context);
    UpdateRequest localUpdateRequest = new UpdateRequest(this.config, localJSONObject);
    String[] arrayOfString = ServerUrls.updateUrls;
    UpdateResponse localUpdateResponse = null;
    // try each server until one answers
    for (int i = 0; i < arrayOfString.length; i++)
    {
      localUpdateRequest.setBaseUrl(arrayOfString[i]);
      localUpdateResponse = (UpdateResponse)execute(localUpdateRequest, UpdateResponse.class);
      if (localUpdateResponse != null)
        break;
    }
    if (localUpdateResponse == null)
    {
      this.config.onRequestFinished(null);
      return;
    }
    if (localUpdateResponse.hasUpdate)
    {
      if (this.config.listener != null)
        this.config.listener.onUpdate(localUpdateResponse.status, localUpdateResponse.info);
      this.config.saveResponse(this.context, localUpdateResponse);
      this.config.handleResponse(this.context, localUpdateResponse);
      this.config.onRequestFinished(localUpdateResponse.result);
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
    catch (Exception localException)
    {
      this.config.onRequestFinished(null);
      SdkLog.error("MobclickAgent", "reques update error", localException);
    }
  }
}
