// Stand-in for the maker's UI library (not served): View.getActivity() (own file: its JVM name clashes).
package co.novemberfive.android.ui.util

import android.app.Activity
import android.view.View

fun View.getActivity(): Activity? = getActivity(this)
