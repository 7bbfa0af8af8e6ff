package com.briterio.base.model.service

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import kotlin.math.roundToInt

object LocationService {
    /**
     * The distance from the device's last known location to the nearest of the coordinates,
     * e.g. "350 m" or "1.2 km"; null without location permission, location or coordinates.
     */
    @JvmStatic
    fun getFormattedDistanceTo(context: Context, coordinates: List<LatLng>?): String? {
        if (coordinates.isNullOrEmpty()) return null
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) return null
        val manager = context.getSystemService(LocationManager::class.java) ?: return null
        val here = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time } ?: return null
        val result = FloatArray(1)
        val meters = coordinates.minOf {
            Location.distanceBetween(here.latitude, here.longitude, it.latitude, it.longitude, result)
            result[0]
        }
        return if (meters < 1000) "${meters.roundToInt()} m" else String.format("%.1f km", meters / 1000)
    }
}
