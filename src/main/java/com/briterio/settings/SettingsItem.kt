package com.briterio.settings

import android.view.View

/**
 * A row of the settings screen; rows with the same title share a section headed by it.
 */
data class SettingsItem(val order: Int, val title: String, val view: View) {
    /**
     * Rows are grouped by title: two rows with the same title fall in one section.
     */
    val section: String get() = title
}
