package com.briterio.feed.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The feed's first row: an empty container that a module fills with its widget.
 */
class WidgetViewHolder(view: View) : RecyclerView.ViewHolder(view)
