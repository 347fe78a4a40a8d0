/*
 * Handler that holds its message callback only weakly, so queued messages do not keep it alive;
 * once it is collected, messages are dropped.
 */
package com.obtetro.coloringbynumber.tools;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {

  private final WeakReference<MessageCallback> handlerRef;

  /**
   * Binds to the calling thread's Looper; the caller must keep its own strong reference to the
   * callback.
   */
  public WeakHandler(MessageCallback mCallback) {
    handlerRef = new WeakReference<MessageCallback>(mCallback);
  }

  public WeakHandler(Looper looper, MessageCallback mCallback) {
    super(looper);
    handlerRef = new WeakReference<MessageCallback>(mCallback);
  }

  @Override
  public void handleMessage(Message msg) {
    MessageCallback mCallback = handlerRef.get();
    if (mCallback != null && msg != null) {
      mCallback.handleMsg(msg);
    }
  }

  public interface MessageCallback {
    void handleMsg(Message msg);
  }

}
