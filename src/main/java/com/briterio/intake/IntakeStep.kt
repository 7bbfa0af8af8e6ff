package com.briterio.intake

import androidx.fragment.app.Fragment

/**
 * One page of the intake. Steps are told apart across reloads by their fragment class.
 */
data class IntakeStep(
    val order: Int,
    val isFullPage: Boolean,
    val isOptional: Boolean,
    val fragmentClass: Class<out Fragment>,
    val showIndicator: Boolean = !isFullPage
) {
    /**
     * Another name for fragmentClass, the key that tells steps apart.
     */
    val page: Class<out Fragment> get() = fragmentClass
}
