/*
 * Base for list holders that keep one optional item and bind it through the subclass's initData,
 * which also receives a string callback. getDisplayName picks a label from the item's runtime
 * type. An ImgInfo gives its id when AppPreferences.isNewUser220() is true, otherwise its name. A
 * BeanResourceRelationTemplateInfo gives its snapshot code. A null item, any other type or any
 * missing value falls back to "Paint".
 */
package com.obtetro.coloringbynumber.view

import com.obtetro.coloringbynumber.bean.BeanResourceRelationTemplateInfo
import com.obtetro.coloringbynumber.database.ImgInfo
import com.obtetro.coloringbynumber.tools.AppPreferences

abstract class ItemHolder<T> {

    private var item: T? = null

    fun getDisplayName(): String {
        item?.let { item ->
            when (item) {
                is ImgInfo -> {
                    return if (AppPreferences.isNewUser220()) {
                        item.id.toString()
                    } else {
                        item.name ?: "Paint"
                    }
                }

                is BeanResourceRelationTemplateInfo -> {
                    return item.beanResourceContents?.contentSnapshot?.code ?: "Paint"
                }

                else -> {
                    return "Paint"
                }
            }
        } ?: kotlin.run {
            return "Paint"
        }
    }

    abstract fun initData(data: T, paintData: (String) -> Unit)

    fun getItem(): T? {
        return item
    }

    fun setItem(item: T?) {
        this.item = item
    }
}
