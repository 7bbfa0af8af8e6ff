package com.briterio.base.tabs

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import co.novemberfive.android.orm.type.ImageSet
import com.briterio.edition.model.database.entity.EditionMenuItem
import com.briterio.edition.model.database.entity.ItemLink

/**
 * An entry of the home's tab bar or of its More list.
 */
data class TabbarItem(
    val id: String?,
    val title: String?,
    val link: ItemLink?,
    val iconUrl: ImageSet? = null,
    @DrawableRes val icon: Int = 0
) {
    constructor(item: EditionMenuItem) : this(item.id, item.title, item.link, item.icon)

    fun getIconDrawable(context: Context): Drawable? = if (icon != 0) ContextCompat.getDrawable(context, icon) else null

    fun executeAction(context: Context) {
        link?.executeAction(context, title)
    }
}
