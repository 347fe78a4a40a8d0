package com.obtetro.coloringbynumber.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds one page of the share screen's comment banner.
 */
class SocialCommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
