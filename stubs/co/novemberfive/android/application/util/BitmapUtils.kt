// Stand-in for the maker's application library (not served): a drawable (vector too) as a bitmap.
package co.novemberfive.android.application.util

import android.content.res.Resources
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap

fun Resources.getBitmap(@DrawableRes id: Int): Bitmap = ResourcesCompat.getDrawable(this, id, null)!!.toBitmap()
