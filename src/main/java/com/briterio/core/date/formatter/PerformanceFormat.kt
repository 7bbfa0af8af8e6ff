package com.briterio.core.date.formatter

import android.content.Context
import com.briterio.core.date.DateRes
import com.briterio.edition.model.database.entity.EditionDate
import com.briterio.performers.model.database.entity.Performance

/**
 * The performance's date label, in the call form that the calendar uses.
 */
fun format(res: DateRes.Performance, context: Context, performance: Performance, editionDate: EditionDate?): String? =
    res.format(context, performance, editionDate)
