/*
 * SVG coloring screen for free paint that adds nothing to SvgColorActivity.
 */
package com.obtetro.coloringbynumber.activity;

public final class FreePaintSvgActivity extends SvgColorActivity {

}
