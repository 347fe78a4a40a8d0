/*
 * Shows banner images in a RecyclerView, one per string Triple, where the third element is the
 * image URL that Glide loads. Each binding stores the position in the item view's tag. The click
 * listener, created once per holder, reads that tag so it passes the current Triple to itemClick
 * even after the holder has been reused.
 */
package com.obtetro.coloringbynumber.fragment.templateFragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.paint.number.draw.wallpaper.R

class HomeBannerAdapter(
    val data: MutableList<Triple<String, String, String>>,
    val context: Context,
    private val itemClick: ((Triple<String, String, String>) -> Unit)? = null
) : RecyclerView.Adapter<HomeBannerAdapter.BannerCategoryViewHolder>() {

    override fun getItemCount(): Int = data.size

    /**
     * Clears the list passed to the constructor and refills it in place, then redraws every row.
     */
    fun setData(data: List<Triple<String, String, String>>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BannerCategoryViewHolder, position: Int) {
        // This tag is read by the click listener set in onCreateViewHolder, which has no other way
        // to learn the bound position.
        holder.itemView.tag = position
        val triple = data[position]
        val pcUrl = triple.third
        Glide.with(context)
            .load(pcUrl)
            .placeholder(R.drawable.ic_home_placeholder)
            .transform(CenterCrop())
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.ivCover)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerCategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_banner_home, parent, false)
        val vh = BannerCategoryViewHolder(view)
        // If itemClick is null, a tap does nothing.
        vh.itemView.setOnClickListener {
            itemClick?.invoke(data[it.tag as Int])
        }
        return vh
    }

    inner class BannerCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCover: AppCompatImageView = itemView.findViewById(R.id.ivCover)
    }

}
