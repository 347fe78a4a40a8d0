/*
 * Shows the palette of BeanPaintColor balls. Each holder's ColorCodeBallView reports its events to
 * mColorListener. That listener passes them all to the outer PaintColorListListener, and on a pick
 * it also moves selectPosition. Changing selectPosition tells the listener, animates the newly
 * selected and previously selected beans, and rebinds both rows. After painting progress changes,
 * refreshPaintInfo checks whether the selected color is full and, if so, asks for the gift and
 * finish checks. A finished bean shows a ViewFinishAnim in place of its ball.
 */
package com.obtetro.coloringbynumber.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obtetro.coloringbynumber.bean.BeanPaintColor
import com.obtetro.coloringbynumber.view.ColorCodeBallView
import com.obtetro.coloringbynumber.view.ViewFinishAnim
import com.paint.number.draw.wallpaper.R
import i2.PaintColorListListener
import com.obtetro.coloringbynumber.adapter.PaintEventListener

class PaintColorListAdapter(private var listener: PaintColorListListener): RecyclerView.Adapter<PaintColorListAdapter.MyViewHolder>() {
    val mList: MutableList<BeanPaintColor> = ArrayList()

    /**
     * A value of -1 means nothing is selected, and setting the same value again does nothing.
     * onSelectionChanged fires before either bean animates. Indices outside mList are stored but
     * get no animation or redraw.
     */
    var selectPosition = -1
        set(value) {
            val old = field
            if (value != old) {
                field = value

                listener.onSelectionChanged()

                // 选中
                if (selectPosition >= 0 && selectPosition < mList.size) {
                    mList[selectPosition].mSelectedAnimation()
                    notifyItemChanged(selectPosition)
                }

                // 非选中
                if (old >= 0 && old < mList.size) {
                    mList[old].mUnSelectedAnimation()
                    notifyItemChanged(old)
                }
            }
        }

    /**
     * Holds the gift icon of the last bound row whose bean has showGift. It is not cleared when
     * that holder is later bound to a bean without a gift.
     */
    var mGiftIcon: View? = null

    private val mColorListener = object : PaintEventListener {

        override fun onPaintBallClick(mBean: BeanPaintColor) {
            listener.onPaintBallClick(mBean)
        }

        override fun onProgress(f: Float) {
            listener.onProgress(f)
        }

        override fun onColorSelected(mBean: BeanPaintColor) {
            // indexOf returns -1 for a bean not in mList, which clears the selection.
            selectPosition = mList.indexOf(mBean)

            listener.onColorSelected(mBean)
        }

        override fun onProgressUpdate(b: Float, mBean: BeanPaintColor) {
            listener.onProgressUpdate(b, mBean)
        }

        override fun onPaintComplete(mBean: BeanPaintColor) {
            listener.onPaintComplete(mBean)
        }

        override fun onPaintUpdate(f: Float, mBean: BeanPaintColor) {
            listener.onPaintUpdate(f, mBean)
        }

    }

    fun deletePaintInfo(curPosition: BeanPaintColor): Int {
        // Clearing the selection first plays the unselect animation and redraws the old row while
        // its index still points at the same bean.
        selectPosition = -1
        val indexOf = mList.indexOf(curPosition)
        mList.removeAt(indexOf)
        notifyItemRemoved(indexOf)
        return indexOf
    }

    inner class MyViewHolder(mView: View): RecyclerView.ViewHolder(mView) {
        var mColorCodeBallView: ColorCodeBallView = mView.findViewById(R.id.adapterColorListPaintColorView)
        var mFinishAnimView: ViewFinishAnim = mView.findViewById(R.id.adapterColorFinishPaintColorView)
        val mGiftIconImg: ImageView = mView.findViewById(R.id.adapterColorGiftIconImg)

        init {
            mColorCodeBallView.setMListener(mColorListener)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun refreshPaintInfo() {
        val maxSize = mList.size
        // A progress of 360f counts as fully painted. For example, with progress 360f, showGift
        // true and abTestSurprise true, onShowGift and then onFinishCheck run for that index. The
        // row is redrawn either way.
        if (selectPosition in 0 until maxSize) {
            val color = mList[selectPosition]
            // 当前颜色填色进度达到 100%
            if (color.curPaintProgress() == 360f) {
                if (color.showGift && abTestSurprise) {
                    listener.onShowGift(selectPosition)
                }
                listener.onFinishCheck(selectPosition)
            }

            notifyItemChanged(selectPosition)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun testPaintFinish() {
        mList.forEach {
            it.mBlockColorItem?.let { item ->
                item.numberPainted = item.blockCount
            }

            it.mSvgColorItem?.let { item ->
                item.paintCount = item.totalCount
            }

            it.finishPainted = true
        }

        notifyDataSetChanged()
    }

    fun updateIndex(index:Int) {
        for ((position, mBean) in mList.withIndex()) {
            // Only the first bean whose curColorIndex matches is used. onFinishCheck runs before
            // it becomes selected, and if no bean matches, nothing happens.
            if (mBean.curColorIndex() == index) {
                listener.onFinishCheck(position)
                selectPosition = position
                break
            }
        }
    }

    /**
     * Controls whether the gift icon shows in onBindViewHolder and whether onShowGift fires in
     * refreshPaintInfo. Changing it does not rebind rows by itself.
     */
    var abTestSurprise = false

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val color = mList[position]
        holder.mFinishAnimView.visibility = if (color.finishPainted) View.VISIBLE else View.GONE
        holder.mColorCodeBallView.visibility = if (color.finishPainted) View.GONE else View.VISIBLE

        if (color.showGift) {
            mGiftIcon = holder.mGiftIconImg
        }
        // The icon stays visible only while the gift color is not yet full.
        holder.mGiftIconImg.visibility = if (color.showGift && color.curPaintProgress() != 360f && abTestSurprise) View.VISIBLE else View.GONE

        if (color.finishPainted) {
            holder.mFinishAnimView.settingPaintInfo(color)
        } else {
            // The selected state is decided by comparing selectPosition with the holder's
            // layoutPosition.
            holder.mColorCodeBallView.bind(color, selectPosition == holder.layoutPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflating with no parent means the root's layout attributes are not resolved against the
        // RecyclerView.
        val itemView = View.inflate(parent.context, R.layout.adapter_paint_color_list, null)
        return MyViewHolder(itemView)
    }
}
