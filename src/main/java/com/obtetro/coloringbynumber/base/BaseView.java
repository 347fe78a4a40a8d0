package com.obtetro.coloringbynumber.base;

/**
 * Marks the view side of an MVP screen; a presenter talks to it only while it is attached.
 */
public interface BaseView {
}
