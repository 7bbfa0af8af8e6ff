/*
 * A row of the calendar lineup; it shows a performance's title, and its subtitle in the stage text
 * view.
 */
package com.briterio.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import co.novemberfive.android.collections.bindable.view.IBindableView
import com.briterio.calendar.R
import com.briterio.performers.view.ArtistViewData

class CalendarPerformanceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), IBindableView<ArtistViewData> {

    /**
     * The text views are looked up by ID on every bind instead of being held.
     */
    override fun bind(model: ArtistViewData) {
        findViewById<TextView>(R.id.txt_title).text = model.title
        findViewById<TextView>(R.id.txt_stage).text = model.subtitle
    }
}
