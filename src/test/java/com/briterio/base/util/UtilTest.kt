/*
 * Exercises helpers from the util package: accent and case folding by normalize, content
 * comparison of nested bundles by equalBundles, copying chosen Uri query parameters into a Bundle,
 * and UriBuilder rebuilding an existing Uri unchanged.
 */
package com.briterio.base.util

import android.net.Uri
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilTest {

    @Test
    fun normalizeStripsAccentsAndCase() {
        assertEquals("ete a noel", "Été à Noël".normalize())
    }

    @Test
    fun bundlesCompareByContentAndCopyOnlyPresentQueryParams() {
        val a = Bundle().apply { putString("k", "v"); putBundle("n", Bundle().apply { putInt("i", 1) }) }
        val b = Bundle().apply { putString("k", "v"); putBundle("n", Bundle().apply { putInt("i", 1) }) }
        assertTrue(a.equalBundles(b))
        // Changing only the nested bundle's value must break equality, so nested bundles are
        // compared by content, not by instance.
        b.getBundle("n")!!.putInt("i", 2)
        assertFalse(a.equalBundles(b))

        val args = Bundle().apply { putString("filter", "old") }
        // With includeSponsorBanner false, banner_id is not copied while nav_title is, and a key
        // already in the bundle but absent from the Uri (filter) keeps its value.
        args.loadUriQueryParams(Uri.parse("briterio://lineup?nav_title=Line-up&banner_id=3"), includeSponsorBanner = false)
        assertEquals("Line-up", args.getString("nav_title"))
        assertEquals("old", args.getString("filter"))
        assertFalse(args.containsKey("banner_id"))
    }

    @Test
    fun aUriBuilderFromAUriKeepsItsScheme() {
        assertEquals("briterio://practical/3?a=1", UriBuilder(Uri.parse("briterio://practical/3?a=1")).build().toString())
    }
}
