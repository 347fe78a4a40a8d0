/*
 * Sets spacing around story items of type 5 or more in a RecyclerView, but only when the adapter
 * is an AdapterStory. Each call looks up the item after subtracting the adapter's header rows and
 * stores the position of the most recent HEADER-type item in shared state. It then picks the
 * column from that item's distance to the header.
 */
package com.obtetro.coloringbynumber.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtetro.coloringbynumber.adapter.AdapterStory;
import com.obtetro.coloringbynumber.database.ThemeMultipleItem;

import androidx.annotation.NonNull;

public class StoryItemDecoration extends RecyclerView.ItemDecoration {

    private int margin; // 间隔
    private int spacing; // 每个Item Decoration的大小
    private int firstPosition; // 类型为1的item的position
    private int spanCount;

    public StoryItemDecoration(int spanCount, int margin, int spacing) {
        this.firstPosition = -1;
        this.margin = margin;
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);

        BaseQuickAdapter adapter = null;
        if (parent.getAdapter() instanceof AdapterStory) {
            adapter = (AdapterStory) parent.getAdapter();
        }
        if (adapter != null) {
            ThemeMultipleItem themeMultipleItem = (ThemeMultipleItem) adapter.getItem(itemPosition - adapter.getHeaderLayoutCount());
            if (themeMultipleItem != null) {
                if (themeMultipleItem.getItemType() == ThemeMultipleItem.HEADER) {
                    // This is set only when the header's own offsets are computed, so items laid
                    // out after a header count their columns from it.
                    firstPosition = itemPosition;
                }

                if (themeMultipleItem.getItemType() >= 5) {
                    // Example: spanCount 2, one header layout and a HEADER item at position 3.
                    // Position 4 gives (4-3-1)%2 = 0, the first column, with the margin on the
                    // left; position 5 gives 1, with the margin on the right.
                    if (((itemPosition - firstPosition) - adapter.getHeaderLayoutCount()) % spanCount == 0) { // 第一列
                        outRect.set(margin, 0, spacing / 2, spacing);
                    } else {
                        outRect.set(spacing / 2, 0, margin, spacing);
                    }
                }
            }
        }

    }
}
