/*
 * Receives a dialog's outcome: either an optional template record with a required color file name,
 * or a cancellation.
 */
package com.obtetro.coloringbynumber.dialog;

import relation.BeanResourceRelationTemplateInfo2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface DialogCallback {

    void onResult(@Nullable BeanResourceRelationTemplateInfo2 datum, @NonNull String colorDatumFileName);
    void onCancel();

}
