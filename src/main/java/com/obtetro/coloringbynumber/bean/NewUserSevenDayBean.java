/*
 * A list of NewUserSevenDayBeanSubList rows, each itself a list of strings, so together they form
 * a two-level string table. Each lookup or removal that takes Object is final and checks the
 * element's type first. Typed overloads delegate to ArrayList, and any other argument, null
 * included, answers false or -1 without searching.
 */
package com.obtetro.coloringbynumber.bean;

import java.util.ArrayList;

public final class NewUserSevenDayBean extends ArrayList<NewUserSevenDayBeanSubList>{
  public boolean contains(NewUserSevenDayBeanSubList element) {
    return super.contains(element);
  }

  public int getSize() {
    return super.size();
  }

  public int indexOf(NewUserSevenDayBeanSubList element) {
    return super.indexOf(element);
  }

  public int lastIndexOf(NewUserSevenDayBeanSubList element) {
    return super.lastIndexOf(element);
  }

  public boolean remove(NewUserSevenDayBeanSubList element) {
    return super.remove(element);
  }

  /**
   * Final override of ArrayList.remove(int) routed through removeAt, so both names remove by
   * position and throw the same IndexOutOfBoundsException for a bad index.
   */
  public final NewUserSevenDayBeanSubList remove(int index) {
    return removeAt(index);
  }

  public NewUserSevenDayBeanSubList removeAt(int index) {
    return super.remove(index);
  }

  /**
   * Reports through getSize, which calls ArrayList.size() directly, so the two methods never
   * recurse into each other.
   */
  @Override
  public final int size() {
    return getSize();
  }

  @Override
  public final boolean contains(Object element) {
    if (element instanceof NewUserSevenDayBeanSubList) {
      return contains((NewUserSevenDayBeanSubList) element);
    } else {
      return false;
    }
  }

  @Override
  public final int indexOf(Object element) {
    if (element instanceof NewUserSevenDayBeanSubList) {
      return indexOf((NewUserSevenDayBeanSubList) element);
    } else {
      return -1;
    }
  }

  @Override
  public final int lastIndexOf(Object element) {
    if (element instanceof NewUserSevenDayBeanSubList) {
      return lastIndexOf((NewUserSevenDayBeanSubList) element);
    } else {
      return -1;
    }
  }

  @Override
  public final boolean remove(Object element) {
    if (element instanceof NewUserSevenDayBeanSubList) {
      return remove((NewUserSevenDayBeanSubList) element);
    } else {
      return false;
    }
  }
}
