package com.briterio.schedule.view.scheduleview.horizontal

import androidx.annotation.IntDef

/** 0 is horizontal, 1 is vertical. */
@IntDef(0, 1)
@Retention(AnnotationRetention.SOURCE)
annotation class Orientation
