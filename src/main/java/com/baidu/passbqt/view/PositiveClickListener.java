/*
 * Wraps the builder's positive listener: a click runs that listener with the clicked view, then
 * dismisses the dialog this wrapper was created for.
 */
package com.baidu.passbqt.view;

import android.view.View;

class PositiveClickListener implements View.OnClickListener {

    final CommonDialog.Builder builder;
    final CommonDialog dialog;

    PositiveClickListener(CommonDialog.Builder builder, CommonDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.positiveListener.onClick(v);
        dialog.dismiss();
    }
}
