package com.briterio.schedule.view.scheduleview.horizontal

/** Vertical extent of one stage row, in px: its title, its performances and its hosts below. */
data class RowDimensions(
    val startY: Float,
    val stageTitleHeight: Float,
    val contentHeight: Float,
    val stageHostHeight: Float
)
