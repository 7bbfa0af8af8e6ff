/*
 * Checks the consent registry: registering the same Sdk twice throws IllegalArgumentException,
 * getSdksForCategory lists entries in registration order, explicit titles replace the Sdk's own,
 * and an unregistered Sdk gives null.
 */
package com.briterio.consent

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SdkConsentRegistryTest {

    @Test
    fun registersEachSdkOnceAndListsItsCategory() {
        SdkConsentRegistry.register(Sdk.Permutive)
        SdkConsentRegistry.register(Sdk.Tealium, 7, 8)

        assertThrows(IllegalArgumentException::class.java) { SdkConsentRegistry.register(Sdk.Permutive) }
        val analytics = SdkConsentRegistry.getSdksForCategory(ConsentCategory.Analytics)
        assertEquals(listOf(Sdk.Permutive, Sdk.Tealium), analytics.map { it.sdk })
        assertEquals(7, SdkConsentRegistry.findBySdk(Sdk.Tealium)!!.title)
        assertEquals(Sdk.Permutive.title, SdkConsentRegistry.findBySdk(Sdk.Permutive)!!.title)
        assertEquals(null, SdkConsentRegistry.findBySdk(Sdk.BrazeCore))
    }
}
