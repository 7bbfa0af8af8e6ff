package com.briterio.base.tabs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.briterio.base.CoreApp
import com.briterio.base.Modules
import com.briterio.base.R
import com.briterio.base.model.provider.DataProviders
import com.briterio.base.tabs.more.MoreFragment
import com.briterio.base.view.BriterioTabLayout
import com.briterio.base.view.CoreActivity
import com.briterio.edition.model.database.entity.menuItems
import com.briterio.edition.model.provider.EditionDataProvider
import com.briterio.fullmap.model.provider.MapDataProvider
import com.briterio.identityprovider.IdentityProvider
import com.briterio.notification.provider.PushNotificationDataProvider
import com.briterio.performers.model.provider.ArtistDataProvider
import com.briterio.performers.model.provider.StageDataProvider
import com.briterio.pois.model.provider.PoiDataProvider
import com.briterio.practical.model.provider.PracticalDataProvider
import com.briterio.ticketscanner.repository.TicketDataProvider
import com.briterio.user.model.provider.UserProfileProvider
import kotlin.concurrent.thread

/**
 * The home: the edition's menu in a tab bar, the screen of the selected tab above it. When the
 * menu has more items than fit, the last tab is More, which lists the rest.
 */
class MainActivity : CoreActivity() {

    companion object {
        private const val MAX_TABS = 5
    }

    private lateinit var tabbar: BriterioTabLayout
    private var tabs: List<TabbarItem> = emptyList()

    /** The menu items that did not fit in the tab bar. */
    var moreItems: List<TabbarItem> = emptyList()
        private set

    private val editionProvider get() = DataProviders.from(this).get(EditionDataProvider::class.java)

    private val editionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (tabs.isEmpty()) loadTabs()
        }
    }

    /** Sends the profile, then reads the segment token, off the main thread. */
    private val profileReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val profiles = DataProviders.from(this@MainActivity).get(UserProfileProvider::class.java)
            thread {
                profiles.syncUserProfile()
                profiles.syncUserSegmentToken()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.core_activity_main)
        tabbar = findViewById(R.id.bottomNavigationView)
        tabbar.onTabSelected = { selectTab(it) }
        editionProvider.subscribe(editionReceiver)
        LocalBroadcastManager.getInstance(this).registerReceiver(profileReceiver, IntentFilter(IdentityProvider.STATUS_CHANGE))
        loadTabs(savedInstanceState == null)
        if (savedInstanceState == null) intent.data?.let { CoreApp.from(this).open(this, it) }
        if (savedInstanceState == null) {
            // The info pages, the search, the notifications and the tickets only read what these
            // store; nothing else starts them, nor the profile send.
            DataProviders.from(this).apply {
                get(PracticalDataProvider::class.java).sync()
                get(PushNotificationDataProvider::class.java).sync()
                get(PoiDataProvider::class.java).sync()
                get(StageDataProvider::class.java).sync()
                get(ArtistDataProvider::class.java).sync()
                get(TicketDataProvider::class.java).sync()
                get(MapDataProvider::class.java).sync()
            }
            profileReceiver.onReceive(this, null)
        }
    }

    override fun onDestroy() {
        editionProvider.unsubscribe(editionReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(profileReceiver)
        super.onDestroy()
    }

    private fun loadTabs(showFirst: Boolean = true) {
        val items = editionProvider.edition?.menuItems.orEmpty()
            .filterNot { Modules.moduleIsDisabled(it) }
            .map { TabbarItem(it) }
        tabs = if (items.size > MAX_TABS) {
            moreItems = items.drop(MAX_TABS - 1)
            items.take(MAX_TABS - 1) + TabbarItem("more", getString(R.string.general_menu_more_title), null, icon = R.drawable.icon_menu_more)
        } else items
        tabbar.setTabs(tabs)
        if (showFirst && tabs.isNotEmpty()) selectTab(0)
    }

    /** Shows the tab's screen; a tab without one runs its link. */
    private fun selectTab(index: Int) {
        val item = tabs[index]
        val fragment = if (item.id == "more" && item.link == null) MoreFragment()
            else item.link?.internalUrl?.let { CoreApp.from(this).fragmentFor(Uri.parse(it)) }
        if (fragment == null) {
            item.executeAction(this)
            return
        }
        tabbar.select(index)
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction().replace(R.id.content, fragment).commit()
    }

    /** Shows the screen of a link over the current tab; back returns to the tab. */
    fun open(fragment: Fragment, uri: Uri) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, fragment)
            .addToBackStack(uri.toString())
            .commit()
    }
}
