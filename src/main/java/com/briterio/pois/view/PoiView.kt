package com.briterio.pois.view

import co.novemberfive.android.collections.bindable.view.IBindableView
import com.briterio.pois.model.database.entity.Category
import com.briterio.pois.model.database.entity.Poi

/**
 * A view that shows one POI; its category gives the colours and fallback images.
 */
interface PoiView : IBindableView<Poi> {
    fun setCategory(category: Category?)
}
