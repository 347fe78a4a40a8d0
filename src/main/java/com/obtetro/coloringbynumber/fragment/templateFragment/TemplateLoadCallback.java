/*
 * Reuses DataCallback's result type T, so one listener follows a template load from start to
 * result.
 */
package com.obtetro.coloringbynumber.fragment.templateFragment;

import com.obtetro.coloringbynumber.base.DataCallback;

/**
 * DataCallback with onStart, called before the query begins.
 */
public interface TemplateLoadCallback<T> extends DataCallback<T> {
    void onStart();
}
