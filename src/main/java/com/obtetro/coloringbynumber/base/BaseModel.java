package com.obtetro.coloringbynumber.base;

/**
 * Marks the model side of an MVP screen, the part that loads the data.
 */
public interface BaseModel {
}
