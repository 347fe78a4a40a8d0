/*
 * Single-method callback that delivers one int result to the caller.
 */
package com.obtetro.coloringbynumber.tools;

public interface IntCallback {
  void onResult(int result);
}
