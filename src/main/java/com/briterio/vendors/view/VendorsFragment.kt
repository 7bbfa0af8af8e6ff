/*
 * Lists the edition's vendors from VendorDataProvider in a RecyclerView. It reloads them whenever
 * the provider broadcasts that a sync finished. The receiver is registered in onViewCreated and
 * removed in onDestroyView, so reloads happen only while the adapter belongs to a live view.
 */
package com.briterio.vendors.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.novemberfive.android.collections.bindable.adapters.BindableRecycleViewAdapter
import co.novemberfive.android.collections.collections.observable.ArrayListObservable
import com.briterio.R
import com.briterio.base.model.provider.DataProviders
import com.briterio.vendor.model.entity.Vendor
import com.briterio.vendor.model.provider.VendorDataProvider

/** The vendors screen: grid cells, or list rows when the argument ui_type is "list". */
class VendorsFragment : Fragment() {
    private val provider get() = DataProviders.from(this).get(VendorDataProvider::class.java)
    private lateinit var adapter: BindableRecycleViewAdapter<Vendor>

    private val receiver = object : BroadcastReceiver() {
        // Runs on each ACTION broadcast and rereads all vendors from the database.
        override fun onReceive(context: Context?, intent: Intent?) = load()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.vendors_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any other value, or no arguments, gives the grid.
        val showAsList = arguments?.getString("ui_type") == "list"
        arguments?.getString("nav_title")?.let { view.findViewById<TextView>(R.id.txt_toolbar_title).text = it }
        // Starts with an empty collection; load fills it.
        adapter = BindableRecycleViewAdapter(requireContext(),
            if (showAsList) R.layout.vendor_list_item_view else R.layout.vendor_grid_item_view, ArrayListObservable(emptyList()))
        view.findViewById<RecyclerView>(R.id.listview).let {
            // Two columns in grid mode.
            it.layoutManager = if (showAsList) LinearLayoutManager(context) else GridLayoutManager(context, 2)
            it.adapter = adapter
        }
        // Subscribing before the first load means a sync that finishes afterwards still triggers a
        // reload.
        provider.subscribe(receiver)
        load()
    }

    override fun onDestroyView() {
        // Unsubscribe before the view goes, so a late broadcast does not reload an adapter whose
        // list is gone.
        provider.unsubscribe(receiver)
        super.onDestroyView()
    }

    /**
     * Replaces the whole collection, so deleted vendors vanish and the order follows
     * provider.vendors: priority, then name.
     */
    private fun load() = adapter.setCollection(ArrayListObservable(provider.vendors))
}
