/*
 * Builds one ticket's screen in code. The ticket id is kept in the fragment's arguments. When the
 * view is made, that id is looked up in TicketDataProvider's tickets, and the ticket's texts are
 * stacked as centred TextViews in a vertical LinearLayout.
 */
package com.briterio.ticketscanner.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.briterio.base.model.provider.DataProviders
import com.briterio.ticketscanner.repository.TicketDataProvider

/** One ticket of the pager: its name, its code (unless hidden) and its detail lines. */
class TicketDetailFragment : Fragment() {

    /**
     * Setting the id replaces the whole arguments bundle with one that holds only ticketId, so set
     * it before the fragment is shown.
     */
    var ticketId: String?
        get() = arguments?.getString("ticketId")
        set(value) { arguments = bundleOf("ticketId" to value) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If no ticket has this id, ticket is null and every line below drops out, leaving an
        // empty layout.
        val ticket = DataProviders.from(this).get(TicketDataProvider::class.java).tickets.firstOrNull { it.getId() == ticketId }
        // The name comes first, then the code unless hideBarcode is set, then one "title: value"
        // line per custom detail; listOfNotNull skips a null name or code.
        val lines = listOfNotNull(ticket?.name, ticket?.code?.takeUnless { ticket.hideBarcode }) +
            ticket?.customDataDetail.orEmpty().map { "${it.title}: ${it.value}" }
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            lines.forEach { addView(TextView(context).apply { text = it; gravity = Gravity.CENTER }) }
        }
    }
}
