package com.base.module.tools.model_base.color.base;

/**
 * What a PaintEditor is given to colour; each kind of picture extends it.
 */
public abstract class BeanPaintInfo {
}
