/*
 * Shows one point of interest as a search result row. The companion inflates the shared result
 * layout, and bind fills it in: it sets the title, tints the icon background from the category
 * colour and picks an icon from one of several sources. It also makes the row open the point on
 * its dynamic map.
 */
package com.briterio.search.viewholder

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briterio.base.CoreApp
import com.briterio.base.R
import com.briterio.pois.model.database.entity.Poi
import com.squareup.picasso.Picasso

class PoiViewHolder(itemView: View) : ResultViewHolder(itemView) {

    companion object {

        fun from(context: Context, parentView: ViewGroup): PoiViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.search_li_result, parentView, false)
            return PoiViewHolder(view)
        }
    }

    fun bind(poi: Poi) {
        binding.txtTitle.text = poi.name

        // The !! throws if the poi has no category reference at all. get() can still return null,
        // and the else branch below handles that.
        val category = poi.category!!.get()
        if (category != null) {
            if (TextUtils.isEmpty(category.color)) {
                binding.imgIcon.setBackgroundColor(0)
            } else {
                // Color.parseColor accepts forms such as "#RRGGBB" and throws
                // IllegalArgumentException for a string it cannot parse.
                binding.imgIcon.setBackgroundColor(Color.parseColor(category.color))
            }
        } else {
            binding.imgIcon.setBackgroundColor(0)
        }

        // Load the image
        Picasso.get().cancelRequest(binding.imgIcon)
        // Icons are tried in this order: the poi's own list icon, then the category's list icon,
        // then a bundled drawable for the category. If none applies, the image is cleared.
        if (poi.listIconImage?.isNotEmpty() == true) {
            Picasso.get()
                    .load(poi.listIconImage!!.getUrl(imgWidth))
                    .into(binding.imgIcon)
        } else if (category?.listIconImage?.isEmpty() == false) {
            Picasso.get()
                    .load(category.listIconImage!!.getUrl(imgWidth))
                    .into(binding.imgIcon)
        } else if (category != null) {
            // For a category whose fixed_id is 7, this looks up the drawable named
            // img_thumbs_poi_7_big. getIdentifier returns 0 when no such drawable exists.
            val drawableId = itemView.resources.getIdentifier("img_thumbs_poi_" + category.fixed_id + "_big", "drawable", itemView.context.getPackageName())
            if (drawableId == 0) {
                binding.imgIcon.setImageDrawable(null)
            } else {
                binding.imgIcon.setImageResource(drawableId)
            }
        } else {
            binding.imgIcon.setImageDrawable(null)
        }

        // Click
        itemView.setOnClickListener {
            // The path has the form "dynamicmap/<mapId>/poi/<id>".
            val app = CoreApp.from(it.context)
            val uri = app.uriBuilder
                    .setPath("dynamicmap/" + poi.mapId + "/poi/" + poi.getNumericId())
                    .build()
            app.open(it.context, uri, null)
        }
    }
}
