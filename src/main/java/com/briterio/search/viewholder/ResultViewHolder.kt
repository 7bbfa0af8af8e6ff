package com.briterio.search.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.briterio.base.databinding.SearchLiResultBinding

/**
 * A search result row (layout search_li_result): an icon and a title.
 */
open class ResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Bound once per holder, so the child lookups are not repeated on each bind.
     */
    val binding = SearchLiResultBinding.bind(itemView)

    /** Width in pixels of the icon, to pick the image size. */
    val imgWidth: Int
        get() = binding.imgIcon.layoutParams.width
}
