/*
 * Shows one practical-information item as a search result row, reusing the shared result layout.
 * bind sets the title and a fixed bundled icon, and makes the row open the item through the app's
 * URI routing.
 */
package com.briterio.search.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briterio.base.CoreApp
import com.briterio.base.R
import com.briterio.practical.model.entity.Practical

class PracticalViewHolder(itemView: View) : ResultViewHolder(itemView) {

    companion object {

        fun from(context: Context, parentView: ViewGroup): PracticalViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.search_li_result, parentView, false)
            return PracticalViewHolder(view)
        }
    }

    fun bind(obj: Practical) {
        binding.txtTitle.text = obj.title
        // Unlike poi rows, every practical row shows the same drawable, so no image request is
        // made or cancelled.
        binding.imgIcon.setImageResource(R.drawable.img_thumbs_practical_small)

        // Click
        itemView.setOnClickListener {
            // The path has the form "practical/<id>".
            val app = CoreApp.from(it.context)
            val uri = app.uriBuilder
                    .setPath("practical/" + obj.id)
                    .build()
            app.open(it.context, uri, null)
        }
    }
}
