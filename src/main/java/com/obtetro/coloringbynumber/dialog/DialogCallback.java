package com.obtetro.coloringbynumber.dialog;

import relation.BeanResourceRelationTemplateInfo2;

import annotations.NonNull2;
import annotations.Nullable2;

public interface DialogCallback {

    /**
     * datum may be null. The color data file name is always given.
     */
    void onResult(@Nullable2 BeanResourceRelationTemplateInfo2 datum, @NonNull2 String colorDatumFileName);
    void onCancel();

}
