package com.briterio.pois.view

import android.content.Context
import android.util.AttributeSet
import com.briterio.fullmap.R

/**
 * The POI card of the map screen's panel and list.
 */
class SimplePoiView : AbstractPoiView {

    /**
     * Used when the view is created from code.
     */
    constructor(context: Context) : super(context)

    /**
     * Used when the view is inflated from layout XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Read from resources on every access, in pixels.
     */
    override val imageSizePx: Int
        get() = resources.getDimensionPixelSize(R.dimen.map_poi_image_size)
}
