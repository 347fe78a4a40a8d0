package com.obtetro.coloringbynumber.view;

import android.widget.PopupWindow;

/**
 * Real-name (anti-addiction) check popup of the old splash screen, which only declares it.
 */
public class FcmPopup extends PopupWindow {
}
