package com.briterio.base.util

import android.content.Context
import com.briterio.base.CoreApp

/**
 * A card's display condition names a module identifier; it holds when the app has that module.
 */
fun isConditionMet(condition: String?, context: Context): Boolean =
    condition != null && CoreApp.from(context).hasModule(condition)
