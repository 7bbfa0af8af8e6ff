package com.briterio.base.model.database

import co.novemberfive.android.orm.query.filter.IFilter

object DatabaseUtils {
    /**
     * A filter on the comma-separated tag slugs in filterableTags: all of them, or any of them
     * when filterMode is "or"; null without tags.
     */
    @JvmStatic
    fun getTagsFilter(tagsFilter: String?, filterMode: String?): IFilter? {
        val tags = tagsFilter?.split(",")?.filter { it.isNotEmpty() }.orEmpty()
        if (tags.isEmpty()) return null
        return IFilter { args ->
            args.addAll(tags.map { "%$it%" })
            tags.joinToString(if (filterMode == "or") " OR " else " AND ", "(", ")") { "filterableTags LIKE ?" }
        }
    }
}
