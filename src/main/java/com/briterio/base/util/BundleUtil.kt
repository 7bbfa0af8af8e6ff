/*
 * Bundle helpers: a parcelable read that depends on the API level, a deep equality check, and
 * copying known query parameters from a URI into the bundle.
 */
package com.briterio.base.util

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

inline fun <reified T : Parcelable> Bundle.requireParcelable(key: String): T? {
    // API 33 added the typed getParcelable overload, and older versions use the untyped one. A
    // missing key gives null.
    return if (Build.VERSION.SDK_INT >= 33) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION") getParcelable<T>(key)
    }
}

fun Bundle.equalBundles(other: Bundle): Boolean {
    if (size() != other.size()) {
        return false
    }

    // Equal sizes plus containment means both key sets are identical.
    if (!keySet().containsAll(other.keySet())) {
        return false
    }

    for (key in keySet()) {
        val thisValue = get(key)
        val otherValue = other.get(key)
        when {
            // Nested bundles are compared recursively because Bundle does not override equals. All
            // other values are compared with !=.
            thisValue is Bundle && otherValue is Bundle ->
                if (!thisValue.equalBundles(otherValue)) {
                    return false
                }
            thisValue != otherValue -> return false
        }
    }

    return true
}

/**
 * Only parameters present in the URI are written, so absent ones leave existing values in place.
 * Each flag covers a group; for example, includeFilter covers both filter and mode.
 */
fun Bundle.loadUriQueryParams(uri: Uri, includeTitle: Boolean = true, includeFilter: Boolean = true, includeSponsorBanner: Boolean = true) {
    if (includeTitle) {
        uri.getQueryParameter("nav_title")?.let {
            putString("nav_title", it)
        }
    }

    if (includeFilter) {
        uri.getQueryParameter("filter")?.let {
            putString("filter", it)
        }
        uri.getQueryParameter("mode")?.let {
            putString("mode", it)
        }
    }
    if (includeSponsorBanner) {
        uri.getQueryParameter("banner_id")?.let {
            putString("banner_id", it)
        }
    }
}
