/*
 * Callback that receives an update's numeric status and its info text.
 */
package com.a.config.update;

public interface UpdateListener
{
  void onUpdate(int status, String info);
}
