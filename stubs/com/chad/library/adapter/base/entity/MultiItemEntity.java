// Stand-in for BaseRecyclerViewAdapterHelper 2.x MultiItemEntity (com.github.CymChad, not served on Maven Central).
package com.chad.library.adapter.base.entity;

/** A list item that names its own view type, which BaseMultiItemQuickAdapter maps to a layout. */
public interface MultiItemEntity {
    int getItemType();
}
