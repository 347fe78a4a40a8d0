/*
 * Declares an empty final class with no fields or methods.
 */
package com.obtetro.coloringbynumber.view;

public final class PopupPlaceholderOne {
}
