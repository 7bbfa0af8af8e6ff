/*
 * Seals the three kinds of filter row, each wrapping one stage, map category or tag, so `when`
 * over them needs no else.
 */
package com.briterio.advancedfilter.entity

import com.briterio.performers.model.database.entity.Stage
import com.briterio.pois.model.database.entity.Category
import com.briterio.tags.entity.Tag

/** One row of the advanced filter. */
sealed class FilterItem {
    class StageItem(val stage: Stage) : FilterItem()
    class CategoryItem(val category: Category) : FilterItem()
    class TagItem(val tag: Tag) : FilterItem()
}
