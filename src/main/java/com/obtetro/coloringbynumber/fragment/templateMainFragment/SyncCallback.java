/*
 * Reports a sync outcome: success with a needUpdate flag, or failure.
 */
package com.obtetro.coloringbynumber.fragment.templateMainFragment;

public interface SyncCallback {

    void onSuccess(boolean needUpdate);

    void onFail();
}
