/*
 * Start, success and failure notifications that carry no result data.
 */
package com.obtetro.coloringbynumber.fragment.templateMainFragment;

public interface LoadCallback {

    void onStart();

    void onSuccess();

    void onFail();
}
