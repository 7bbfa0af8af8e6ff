package com.briterio.advancedfilter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** One view model of each class per activity, shared by all its screens. */
object ViewModelSingleton {
    /**
     * Scoped to the activity's ViewModelStore, so every fragment of the activity gets the same
     * instance and it survives configuration changes.
     */
    fun <T : ViewModel> get(activity: FragmentActivity, clazz: Class<T>): T =
        ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(activity.application)).get(clazz)
}
