/*
 * Converts the edition layout's paddings and corner radii into pixel values once, at construction.
 * The layout extension functions accept a null layout, so a missing edition still yields sizes.
 */
package com.briterio.base

import android.content.Context
import com.briterio.edition.model.database.entity.EditionLayout
import com.briterio.edition.model.database.entity.getContentItemCornerRadius
import com.briterio.edition.model.database.entity.getContentPadding
import com.briterio.edition.model.database.entity.getItemCornerRadius
import com.briterio.edition.model.database.entity.getItemPadding

/**
 * The edition's layout sizes in pixels.
 */
class Configuration(context: Context, layout: EditionLayout?) {
    val itemPadding = layout.getItemPadding(context)
    /**
     * Radii are held as Float; paddings stay Int.
     */
    val itemCornerRadius = layout.getItemCornerRadius(context).toFloat()
    val contentPadding = layout.getContentPadding(context)
    val contentImageCornerRadius = layout.getContentItemCornerRadius(context).toFloat()
}
