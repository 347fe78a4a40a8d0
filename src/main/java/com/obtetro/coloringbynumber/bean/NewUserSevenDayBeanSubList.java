/*
 * A string list used as one row of NewUserSevenDayBean, with the same type guards: lookups and
 * removals taking Object pass only String arguments to ArrayList and answer false or -1 for
 * anything else, null included.
 */
package com.obtetro.coloringbynumber.bean;

import java.util.ArrayList;

public final class NewUserSevenDayBeanSubList extends ArrayList<String>{
  @Override
  public final boolean contains(Object element) {
    if (element instanceof String) {
      // The cast selects the contains(String) overload, which calls super, so this does not loop
      // back into itself.
      return contains((String) element);
    } else {
      return false;
    }
  }

  public int getSize() {
    return super.size();
  }

  @Override
  public final int indexOf(Object element) {
    if (element instanceof String) {
      return indexOf((String) element);
    } else {
      return -1;
    }
  }

  @Override
  public final int lastIndexOf(Object element) {
    if (element instanceof String) {
      return lastIndexOf((String) element);
    } else {
      return -1;
    }
  }

  /**
   * Overrides ArrayList.remove(int) and removes by position through removeAt.
   */
  public final String remove(int index) {
    return removeAt(index);
  }

  @Override
  public final int size() {
    return getSize();
  }

  public boolean contains(String element) {
    return super.contains(element);
  }

  public int indexOf(String element) {
    return super.indexOf(element);
  }

  public int lastIndexOf(String element) {
    return super.lastIndexOf(element);
  }

  @Override
  public final boolean remove(Object element) {
    if (element instanceof String) {
      return remove((String) element);
    } else {
      return false;
    }
  }

  public boolean remove(String element) {
    return super.remove(element);
  }

  public String removeAt(int index) {
    return super.remove(index);
  }
}
