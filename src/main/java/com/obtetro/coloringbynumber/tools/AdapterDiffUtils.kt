/*
 * Pushes a replacement list into a BaseQuickAdapter and notifies it with fine-grained changes
 * computed by DiffUtil instead of a full refresh. Each submit method snapshots the adapter's
 * current data and the new list. It falls back to setNewData when either list is empty and skips
 * lists that are already equal. Otherwise it diffs them with string keys: an identity key decides
 * whether two positions hold the same item, and a content key decides whether that item must be
 * rebound. The adapter's backing list is replaced before the diff is dispatched, and
 * AdapterUpdateCallback shifts every reported position past the header views.
 */
package com.obtetro.coloringbynumber.tools

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obtetro.coloringbynumber.bean.BeanUserPaintInfo
import com.obtetro.coloringbynumber.bean.TemplateMultipleItem

object AdapterDiffUtils {
    fun submitTemplateItems(
        adapter: BaseQuickAdapter<TemplateMultipleItem, *>,
        newList: List<TemplateMultipleItem>
    ) {
        // Both lists are copied so the diff callbacks read a stable snapshot even after
        // adapter.data is cleared below.
        val oldList = ArrayList(adapter.data)
        val nextList = ArrayList(newList)

        // An empty side leaves nothing to diff, so setNewData replaces the data and refreshes the
        // whole list.
        if (oldList.isEmpty() || nextList.isEmpty()) {
            adapter.setNewData(nextList)
            return
        }

        // This compares the items with their equals; when the lists match element by element, no
        // notification is sent and adapter.data stays as it is.
        if (oldList == nextList) return

        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldList.size
            override fun getNewListSize(): Int = nextList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = nextList[newItemPosition]
                // Items match when they share a resourceId, an image id or, lacking both, a layout
                // type, so two items without ids but of one layout type count as the same item.
                return buildTemplateIdKey(oldItem) == buildTemplateIdKey(newItem)
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = nextList[newItemPosition]
                return buildTemplateContentKey(oldItem) == buildTemplateContentKey(newItem)
            }
        })

        // The adapter must already hold the new list when the notify calls arrive, because
        // RecyclerView then binds positions against adapter.data.
        adapter.data.clear()
        adapter.data.addAll(nextList)
        // headerLayoutCount is read at dispatch time, so the header views present now shift every
        // reported position.
        diffResult.dispatchUpdatesTo(AdapterUpdateCallback(adapter, adapter.headerLayoutCount))
    }

    /**
     * Follows the same flow as submitTemplateItems, but keys the items on user works and resource
     * relations.
     */
    fun submitUserPaintItems(
        adapter: BaseQuickAdapter<BeanUserPaintInfo, *>,
        newList: List<BeanUserPaintInfo>
    ) {
        val oldList = ArrayList(adapter.data)
        val nextList = ArrayList(newList)

        if (oldList.isEmpty() || nextList.isEmpty()) {
            adapter.setNewData(nextList)
            return
        }

        if (oldList == nextList) return

        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldList.size
            override fun getNewListSize(): Int = nextList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = nextList[newItemPosition]
                return buildPaintIdKey(oldItem) == buildPaintIdKey(newItem)
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = nextList[newItemPosition]
                return buildPaintContentKey(oldItem) == buildPaintContentKey(newItem)
            }
        })

        adapter.data.clear()
        adapter.data.addAll(nextList)
        diffResult.dispatchUpdatesTo(AdapterUpdateCallback(adapter, adapter.headerLayoutCount))
    }

    /**
     * The prefixes keep ids from the two sources apart: resourceId 42 gives "new:42" and image id
     * 42 gives "old:42", so these two never match.
     */
    private fun buildTemplateIdKey(item: TemplateMultipleItem): String {
        item.mRelationInfo?.resourceId?.let { return "new:$it" }
        item.mImgInfo?.id?.let { return "old:$it" }
        return "type:${item.itemLayoutType}"
    }

    /**
     * Joins with "|" the fields whose change should redraw a row; a bound template with resourceId
     * r1, updateTime 5, painted true and progress 30 yields "new|r1|5|true|30". Null strings
     * become empty, so null and "" compare equal.
     */
    private fun buildTemplateContentKey(item: TemplateMultipleItem): String {
        val relation = item.mRelationInfo
        if (relation != null) {
            val beanTemplate = relation.beanTemplateInfo
            if (beanTemplate != null) {
                return listOf(
                    "new",
                    relation.resourceId ?: "",
                    beanTemplate.updateTime,
                    beanTemplate.isPainted,
                    beanTemplate.paintProgress
                ).joinToString("|")
            }
            return listOf(
                "new",
                relation.resourceId ?: "",
                relation.resourceCode ?: "",
                relation.resourceThumbnail ?: "",
                relation.activeDate ?: ""
            ).joinToString("|")
        }
        val img = item.mImgInfo
        if (img != null) {
            return listOf(
                "old",
                img.id,
                img.signature,
                img.isPainted,
                img.paintProgress,
                img.isSubscriptionUsed,
                img.thumbnailUrl ?: ""
            ).joinToString("|")
        }
        // Items with neither info share this key, so they are always treated as unchanged.
        return "empty"
    }

    private fun buildPaintIdKey(info: BeanUserPaintInfo): String {
        val userWork = info.userWork
        if (userWork != null) {
            // A user work takes precedence over any resource relation; its key joins imgInfoId and
            // svgFileName, so one image with two svg files gives two distinct items.
            return "old:${userWork.imgInfoId}:${userWork.svgFileName}"
        }
        info.beanResourceRelationTemplateInfo?.resourceId?.let { return "new:$it" }
        return "type:${info.type}"
    }

    private fun buildPaintContentKey(info: BeanUserPaintInfo): String {
        val userWork = info.userWork
        if (userWork != null) {
            // paintPathJson contributes only its hashCode, which keeps the key short while still
            // catching most path changes; a null path counts as 0.
            return listOf(
                "old",
                userWork.imgInfoId,
                userWork.signature,
                userWork.paintProgress,
                userWork.isFinished,
                userWork.paintTime,
                userWork.paintPathJson?.hashCode() ?: 0,
                userWork.thumbnailUrl ?: "",
                userWork.finishPicUrl ?: ""
            ).joinToString("|")
        }
        val relation = info.beanResourceRelationTemplateInfo
        if (relation != null) {
            val beanTemplate = relation.beanTemplateInfo
            if (beanTemplate != null) {
                return listOf(
                    "new",
                    relation.resourceId ?: "",
                    beanTemplate.updateTime,
                    beanTemplate.isPainted,
                    beanTemplate.paintProgress
                ).joinToString("|")
            }
            return listOf(
                "new",
                relation.resourceId ?: "",
                relation.resourceCode ?: "",
                relation.resourceThumbnail ?: "",
                relation.activeDate ?: ""
            ).joinToString("|")
        }
        return "empty"
    }

    /**
     * Converts DiffUtil positions, which count only data items, into adapter positions: with two
     * headers, data index 0 is notified as position 2.
     */
    private class AdapterUpdateCallback(
        private val adapter: BaseQuickAdapter<*, *>,
        private val headerCount: Int
    ) : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {
            adapter.notifyItemRangeInserted(position + headerCount, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            adapter.notifyItemRangeRemoved(position + headerCount, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            adapter.notifyItemMoved(fromPosition + headerCount, toPosition + headerCount)
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            adapter.notifyItemRangeChanged(position + headerCount, count, payload)
        }
    }
}
