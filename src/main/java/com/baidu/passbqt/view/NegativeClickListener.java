/*
 * Wraps the builder's negative listener: a click runs that listener with the clicked view, then
 * dismisses the dialog this wrapper was created for.
 */
package com.baidu.passbqt.view;

import android.view.View;

class NegativeClickListener implements View.OnClickListener {

    final CommonDialog.Builder builder;
    final CommonDialog dialog;

    NegativeClickListener(CommonDialog.Builder builder, CommonDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.negativeListener.onClick(v);
        dialog.dismiss();
    }
}
