/*
 * Shows the stored tickets as a swipeable pager that opens on the ticket whose id arrives as an
 * activity extra, with full screen brightness and the screen kept on. The ticket list is read once
 * in onCreate and, in right-to-left layouts, reversed. That same ordered list backs the adapter,
 * the page listener and the delete button, so their positions agree. Screen security is switched
 * on in onStart and off in onDestroy. The delete button is shown only when the current page's
 * ticket allows deletion, and a confirmed delete closes the activity.
 */
package com.briterio.ticketscanner.view

import android.content.res.Configuration
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import co.novemberfive.android.navigation.kotlin.ActivityExtras
import co.novemberfive.android.ui.util.onClick
import com.briterio.base.model.provider.DataProviders
import com.briterio.base.util.ScreenSecurityManager
import com.briterio.base.util.StyleUtil
import com.briterio.base.util.setSystemInsets
import com.briterio.base.view.CoreActivity
import com.briterio.ticket.Ticket
import com.briterio.ticketscanner.databinding.TicketscannerActivityDetailBinding
import com.briterio.ticketscanner.repository.TicketDataProvider

class TicketDetailActivity : CoreActivity() {
    lateinit private var binding: TicketscannerActivityDetailBinding

    /**
     * Resolved on first use, which is the tickets read in onCreate.
     */
    private val ticketDataProvider by lazy { DataProviders.from(this).get(TicketDataProvider::class.java) }
    /**
     * Read from the launching intent's extras and compared with each ticket's getId() to pick the
     * starting page.
     */
    var ticketId: String? by ActivityExtras()

    override fun onStart() {
        super.onStart()
        ScreenSecurityManager.enableScreenSecurity(this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Set window background
        val bgDrawable = StyleUtil.getDrawableFromStyle(this, com.briterio.base.R.style.tabbar_container, android.R.attr.background)
        if (bgDrawable != null) {
            window?.setBackgroundDrawable(bgDrawable)
        }

        binding = TicketscannerActivityDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The attributes object is edited and then assigned back, because assigning
        // window.attributes is what applies the new brightness.
        val layoutParams = window.attributes
        layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        window.attributes = layoutParams
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        injectViews()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(
            resources.getDrawable(com.briterio.base.R.drawable.ico_back_bidirection))

        val allTickets = ticketDataProvider.tickets
        // Reversing keeps swipe direction in reading order, for example [A, B, C] becomes [C, B,
        // A] and ticket A sits at position 2.
        val displayTickets = if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) allTickets.reversed() else allTickets

        // prevent swiping between pages when in landscape
        binding.viewpager.setPagingEnabled(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)

        binding.viewpager.adapter = TicketPagerAdapter(supportFragmentManager, displayTickets)
        // indexOfFirst gives -1 when no ticket's id matches ticketId, including when ticketId is
        // null.
        binding.viewpager.currentItem = displayTickets.indexOfFirst { it.getId() == ticketId }
        // A negative margin of half the left padding lets neighbouring pages overlap, for example
        // padding 40 px gives margin -20 px.
        binding.viewpager.pageMargin = -binding.viewpager.paddingLeft / 2
        // Keeps up to two pages on each side of the current one alive.
        binding.viewpager.offscreenPageLimit = 2

        // The listener below is added after the first page is set, so the initial visibility is
        // set here.
        updateDeleteButtonVisibility(this, displayTickets, binding.viewpager.currentItem)

        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { /* no-op */ }

            override fun onPageSelected(position: Int) { updateDeleteButtonVisibility(this@TicketDetailActivity, displayTickets, position) }

            override fun onPageScrollStateChanged(state: Int) { /* no-op */ }
        })

        binding.btnDelete.onClick {
            // getOrNull skips the dialog when there are no tickets or the position is out of
            // range.
            displayTickets.getOrNull(binding.viewpager.currentItem)?.let { ticket ->
                AlertDialog.Builder(ContextThemeWrapper(this, android.R.style.Theme_Material_Dialog_NoActionBar))
                    .setTitle(com.briterio.base.R.string.wallet_alert_delete_ticket_title)
                    .setMessage(com.briterio.base.R.string.wallet_alert_delete_ticket_body)
                    .setPositiveButton(com.briterio.base.R.string.general_alert_btn_yes) { _, _ ->
                        ticketDataProvider.delete(ticket)
                        // Finishing avoids leaving the pager on the deleted ticket, since
                        // displayTickets is never reloaded.
                        finish()
                    }
                    .setNegativeButton(com.briterio.base.R.string.general_alert_btn_no, null)
                    .show()
            }
        }

        binding.container.setSystemInsets()
    }

    /**
     * A missing ticket or a canDelete that is not true both hide the button.
     */
    private fun updateDeleteButtonVisibility(activity: TicketDetailActivity, tickets: List<Ticket>, position: Int) {
        activity.binding.btnDelete.visibility =
            if (tickets.getOrNull(position)?.canDelete == true) View.VISIBLE else View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The action bar's up arrow closes the screen.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ScreenSecurityManager.disableScreenSecurity(this)
    }


    /**
     * FragmentPagerAdapter keeps its fragments, so getItem is called only for positions that have
     * no fragment yet, and each fragment receives only a ticket id.
     */
    class TicketPagerAdapter(fragmentManager: FragmentManager, private val tickets: List<Ticket>) : FragmentPagerAdapter(fragmentManager) {
        override fun getItem(position: Int): Fragment {
            return TicketDetailFragment().apply {
                ticketId = tickets[position].getId()
            }
        }

        override fun getCount(): Int {
            return tickets.size
        }
    }
}
