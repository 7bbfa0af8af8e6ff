/*
 * Lists a feed's cards in a vertical RecyclerView. onViewCreated builds the adapter for the page
 * id taken from the arguments and subscribes a receiver to CardDataProvider, so each broadcast
 * reloads the adapter. It starts a card sync only for the edition feed, and onDestroyView
 * unsubscribes the same receiver.
 */
package com.briterio.feed.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briterio.base.model.provider.DataProviders
import com.briterio.base.view.CoreFragment
import com.briterio.cards.model.provider.CardDataProvider
import com.briterio.feed.R
import com.briterio.feed.adapter.FeedListAdapter

/**
 * The feed tab: the cards of a page (the "id" argument; none for the edition's feed), reloaded
 * when the cards are synced.
 */
class FeedFragment : CoreFragment(R.layout.feed_fragment) {
    private lateinit var adapter: FeedListAdapter

    private val receiver = object : BroadcastReceiver() {
        // adapter is assigned in onViewCreated before subscribe, so a broadcast never finds it
        // uninitialised.
        override fun onReceive(context: Context, intent: Intent) = adapter.reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pageId = arguments?.getString("id")
        adapter = FeedListAdapter(view.context, pageId)
        view.findViewById<RecyclerView>(R.id.recyclerview).also {
            it.layoutManager = LinearLayoutManager(view.context)
            it.adapter = adapter
        }
        val provider = DataProviders.from(view.context)[CardDataProvider::class.java]
        provider.subscribe(receiver)
        // A page feed, with a non-null id, shows the stored cards without requesting a sync.
        if (pageId == null) provider.sync()
    }

    override fun onDestroyView() {
        DataProviders.from(requireContext())[CardDataProvider::class.java].unsubscribe(receiver)
        super.onDestroyView()
    }

    companion object {
        fun newInstance(pageId: String?) = FeedFragment().apply {
            // A null id is stored too and read back as null, which selects the edition's feed.
            arguments = Bundle().apply { putString("id", pageId) }
        }
    }
}
