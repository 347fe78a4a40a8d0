/*
 * Generic over T, the type of data that onSuccess hands over.
 */
package com.obtetro.coloringbynumber.base;

/**
 * Result of a model's load: the data on success, or a failure with no detail.
 */
public interface DataCallback<T> {
    void onSuccess(T data);

    void onFail();
}
