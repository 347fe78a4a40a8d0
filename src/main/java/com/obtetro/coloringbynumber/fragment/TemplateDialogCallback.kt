/*
 * Bridges a TemplateDialog back to painting. A result carrying resource contents opens
 * ColoringActivity with those contents and the result's template info. Cancelling asks the owning
 * fragment's TemplateActivity to refresh its template state.
 */
package com.obtetro.coloringbynumber.fragment

import com.obtetro.coloringbynumber.activity.ColoringActivity
import com.obtetro.coloringbynumber.dialog.DialogCallback
import com.obtetro.coloringbynumber.dialog.TemplateDialog
import relation.BeanResourceRelationTemplateInfo2

class TemplateDialogCallback(val dialog: TemplateDialog,
                             val fragment: UserWorkIncompleteFragment
) : DialogCallback {

    override fun onResult(beanResourceRelationTemplateInfo2: BeanResourceRelationTemplateInfo2?, tag: String) {

        if (beanResourceRelationTemplateInfo2 == null) {
            return
        }

        val beanTemplateInfo = beanResourceRelationTemplateInfo2.templateInfo
        val beanResourceV10 = beanResourceRelationTemplateInfo2.resourceContents

        // A result whose resourceContents is null launches nothing, even when templateInfo is
        // present.
        beanResourceV10?.let {
            ColoringActivity.startPaintActivity(dialog.requireContext(), beanResourceV10, beanTemplateInfo, false)
        }
    }

    override fun onCancel() {
        fragment.mActivity?.refreshTemplateNoUserWork()
    }
}
