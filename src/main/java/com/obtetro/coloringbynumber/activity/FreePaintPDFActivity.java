/*
 * Block-coloring screen for free paint that adds nothing to BlockColorActivity.
 */
package com.obtetro.coloringbynumber.activity;

public final class FreePaintPDFActivity extends BlockColorActivity {

}
