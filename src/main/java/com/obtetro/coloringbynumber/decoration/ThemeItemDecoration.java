/*
 * Adds left, right and bottom spacing to grid items of type 5 or more, reading types from a
 * caller-supplied list indexed directly by adapter position. Columns are counted from the first
 * such item seen. That position is kept across calls, and setData does not change it.
 */
package com.obtetro.coloringbynumber.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obtetro.coloringbynumber.database.ThemeMultipleItem;

import java.util.List;

import androidx.annotation.NonNull;

public class ThemeItemDecoration extends RecyclerView.ItemDecoration {

    private int margin; // 间隔
    private int spacing; // 每个Item Decoration的大小
    private int firstPosition; // 第一个类型>=5的item的position
    private int spanCount;
    private List<ThemeMultipleItem> data;


    public ThemeItemDecoration(int spanCount, int margin, int spacing, List<ThemeMultipleItem> data) {
        this.firstPosition = -1;
        this.margin = margin;
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.data = data;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition == RecyclerView.NO_POSITION) {
            return;
        }
        if (data.get(itemPosition).getItemType() >= 5) {
            if (firstPosition == -1) {
                firstPosition = itemPosition;
            }
            // Example: with spanCount 3 and firstPosition 2, position 5 gives 3%3 = 0 and gets the
            // margin on the left and half spacing on the right; position 6 gives 1 and gets the
            // reverse.
            if ((itemPosition - firstPosition) % spanCount == 0) { // 第一列
                outRect.set(margin, 0, spacing / 2, spacing);
            } else {
                outRect.set(spacing / 2, 0, margin, spacing);
            }
        }

    }


    public void setData(List<ThemeMultipleItem> data) {
        this.data = data;
    }
}
