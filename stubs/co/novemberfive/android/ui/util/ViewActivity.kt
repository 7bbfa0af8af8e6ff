// Stand-in for the maker's UI library (not served): View.activity (own file: its JVM name clashes).
package co.novemberfive.android.ui.util

import android.app.Activity
import android.view.View

val View.activity: Activity? get() = getActivity(this)
