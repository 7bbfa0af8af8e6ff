/*
 * A day item of the day selector; it writes the day's header, title and footer into its three text
 * views.
 */
package com.briterio.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import co.novemberfive.android.collections.bindable.view.IBindableView
import com.briterio.calendar.databinding.CalendarFilterItemViewBinding
import com.briterio.calendar.viewmodel.CalendarViewModel.CalendarFilterItem

class CalendarFilterItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), IBindableView<CalendarFilterItem> {

    lateinit var binding: CalendarFilterItemViewBinding
        private set

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding is made once the children exist after inflation. A bind call before that
        // would throw, because the lateinit field is still unset.
        binding = CalendarFilterItemViewBinding.bind(this)
    }

    override fun bind(model: CalendarFilterItem) {
        binding.txtHeader.text = model.header
        binding.txtTitle.text = model.title
        binding.txtFooter.text = model.footer
    }
}
