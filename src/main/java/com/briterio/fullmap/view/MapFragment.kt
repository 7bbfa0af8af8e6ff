/*
 * Shows one map's floors, POIs and user pins, and rebuilds the list on every change. onViewCreated
 * binds the views, wires the buttons and registers one receiver for POI and map broadcasts; on a
 * fresh start it also syncs both providers. Each broadcast, tap or edit calls refresh, which reads
 * the stored data again. With a POI id in the arguments, refresh shows that POI's panel; without
 * one, it lists POIs by category, filtered by the selected floor, and then the user pins.
 */
package com.briterio.fullmap.view

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.novemberfive.android.ui.widget.NoveButton
import com.briterio.base.model.provider.DataProviders
import com.briterio.base.model.provider.get
import com.briterio.base.view.CoreFragment
import com.briterio.fullmap.R
import com.briterio.fullmap.databinding.FullmapFragmentBinding
import com.briterio.fullmap.databinding.FullmapFragmentIncludePoiviewBinding
import com.briterio.fullmap.model.provider.MapDataProvider
import com.briterio.fullmap.model.repository.DynamicMap
import com.briterio.pois.model.database.entity.Category
import com.briterio.pois.model.database.entity.Poi
import com.briterio.pois.model.database.entity.UserPoi
import com.briterio.pois.model.provider.PoiDataProvider
import com.briterio.pois.view.SimplePoiView
import com.google.android.gms.maps.model.LatLng

/**
 * The map screen: its floors, its POIs listed per category, the panel of one POI (when the route
 * names one) and the user's pins.
 */
class MapFragment : CoreFragment(R.layout.fullmap_fragment) {

    companion object {
        private const val ARG_MAP = "mapId"
        private const val ARG_POI = "poiId"

        /** For the route "interactivemap|dynamicmap/<map>[/poi/<id>]". */
        fun newInstance(mapId: String?, poiId: String?) = MapFragment().apply {
            arguments = bundleOf(ARG_MAP to mapId, ARG_POI to poiId)
        }
    }

    private var binding: FullmapFragmentBinding? = null
    /**
     * Views that refresh added to poiContentContainer, tracked so the next refresh removes just
     * those and leaves the container's other children.
     */
    private val rows = ArrayList<View>()
    /**
     * Selected floor; null shows the POIs of every floor.
     */
    private var floorId: String? = null
    private var userPoi: UserPoi? = null

    /**
     * Read from the arguments on each use, as the POI id is, so removing an argument changes what
     * refresh shows.
     */
    private val mapId get() = arguments?.getString(ARG_MAP)
    private val pois get() = DataProviders.from(requireContext()).get<PoiDataProvider>()
    private val maps get() = DataProviders.from(requireContext()).get<MapDataProvider>()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = FullmapFragmentBinding.bind(view).also { binding = it }
        b.btnAddPin.setOnClickListener { addPin() }
        b.btnLocateMe.setOnClickListener {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 1)
        }
        // Dropping the POI id sends refresh back to the full list.
        b.poiBtnMore.setOnClickListener { arguments?.remove(ARG_POI); refresh() }
        b.includeUserPoiView.userPoiName.setOnEditorActionListener { v, _, _ ->
            userPoi = userPoi?.let { pois.updateUserPoi(it.id, newTitle = v.text.toString()) }
            refresh()
            false
        }
        b.includeUserPoiView.btnDeleteUserPoi.setOnClickListener {
            userPoi?.let { pois.deleteUserPoi(it.id) }
            userPoi = null
            refresh()
        }
        pois.subscribe(receiver)
        // The same receiver also takes map broadcasts, so a finished map sync redraws the screen
        // as well.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, IntentFilter(MapDataProvider.ACTION))
        refresh()
        // Only on a fresh start; after recreation the stored data is shown and no sync is made.
        if (savedInstanceState == null) {
            maps.sync()
            pois.sync()
        }
    }

    /**
     * Every permission result, granted or not, only redraws.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) = refresh()

    override fun onDestroyView() {
        pois.unsubscribe(receiver)
        binding = null
        super.onDestroyView()
    }

    private fun refresh() {
        // Broadcasts can arrive after onDestroyView has cleared binding, and then there is nothing
        // to draw.
        val b = binding ?: return
        val map = mapId?.let { maps.find(it) }
        rows.forEach { b.poiContentContainer.removeView(it) }
        rows.clear()

        // Hidden when the map is not stored or does not allow showing the user's location.
        b.btnLocateMe.isVisible = map?.showUserLocation == true
        b.mapFloorContainer.removeAllViews()
        for (floor in pois.getAllFloors(mapId)) {
            b.mapFloorContainer.addView(NoveButton(requireContext()).apply {
                text = floor.name
                isSelected = floor.id == floorId
                // Tapping the selected floor clears the filter and tapping another selects it;
                // either way the floor buttons are rebuilt from scratch.
                setOnClickListener { floorId = if (isSelected) null else floor.id; refresh() }
            })
        }

        // A POI id that no longer resolves falls back to the list view.
        val poi = arguments?.getString(ARG_POI)?.let { pois.find(it) }
        b.includePoiview.root.isVisible = poi != null
        b.poiBtnMore.isVisible = poi != null
        b.webviewDetail.isVisible = !poi?.body.isNullOrEmpty()
        if (poi != null) {
            val category = poi.category_id?.let { pois.findCategoryById(it) }
            // Index 0 puts the category header above the panel's existing content.
            addRow(header(category), 0)
            show(b.includePoiview.root, poi, category, map)
            b.includePoiview.tagsCollapsed.bind(poi.linkedTags, true)
            poi.body?.takeIf { it.isNotEmpty() }?.let { b.webviewDetail.bind(it) }
        } else {
            // The POI's floorId is compared as text with the selected id, so floor 3 matches the
            // button id "3".
            val shown = pois.getPoisForMap(mapId).filter { floorId == null || it.floorId.toString() == floorId }
            for (category in pois.getNonEmptyCategories(mapId)) {
                val items = shown.filter { it.category_id == category.id.toString() }
                // Categories with no POI on the chosen floor get no header.
                if (items.isEmpty()) continue
                addRow(header(category))
                items.forEach {
                    val row = FullmapFragmentIncludePoiviewBinding.inflate(layoutInflater, b.poiContentContainer, false).root
                    addRow(show(row, it, category, map))
                }
            }
            val pins = pois.listUserPoisForMap(mapId)
            // The pin header appears only when there are pins; with no user category its text is
            // empty.
            if (pins.isNotEmpty()) addRow(header(userCategory()))
            pins.forEach { pin ->
                addRow(TextView(requireContext()).apply { text = pin.name; setOnClickListener { openPin(pin) } })
            }
        }
        b.includeUserPoiView.root.isVisible = userPoi != null
    }

    private fun show(view: SimplePoiView, poi: Poi, category: Category?, map: DynamicMap?) = view.apply {
        setCategory(category)
        this.map = map
        bind(poi)
    }

    private fun header(category: Category?) =
        TextView(requireContext(), null, 0, R.style.map_category_header).apply { text = category?.name }

    /**
     * An index of -1 appends at the end of the container.
     */
    private fun addRow(view: View, index: Int = -1) {
        binding!!.poiContentContainer.addView(view, index)
        rows.add(view)
    }

    /** Puts a pin of the map's user category in the middle of the map. */
    private fun addPin() {
        // Does nothing when the map or its user category is not stored yet.
        val map = mapId?.let { maps.find(it) } ?: return
        val category = userCategory() ?: return
        // The new pin sits at the map's stored centre and opens straight away in the edit panel.
        openPin(pois.storeUserPoi(category, LatLng(map.latitude, map.longitude)))
    }

    /** The map's category of the user's pins. */
    private fun userCategory() = pois.getAllCategories(mapId).firstOrNull { it.type == Category.TYPE_USER }

    /** Shows the panel of the user's pin, where it is renamed or deleted. */
    private fun openPin(pin: UserPoi) {
        userPoi = pin
        binding!!.includeUserPoiView.userPoiName.setText(pin.name)
        refresh()
    }
}
