/*
 * Stands in for com.chad.library.adapter.base.entity.MultiItemEntity of BaseRecyclerViewAdapterHelper
 * (com.github.CymChad, not served): an item that tells a BaseMultiItemQuickAdapter its row type.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
