package com.briterio.base.tabs.more

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briterio.base.R
import com.briterio.base.tabs.MainActivity
import com.briterio.base.tabs.TabbarItem
import com.briterio.base.model.provider.DataProviders
import com.briterio.base.tabs.more.viewholder.MoreHeaderViewHolder
import com.briterio.base.tabs.more.viewholder.MoreItemViewHolder
import com.briterio.edition.model.database.entity.Edition
import com.briterio.edition.model.provider.EditionDataProvider
import com.briterio.base.view.CoreFragment

/**
 * The More tab: the menu items that did not fit in the tab bar.
 */
class MoreFragment : CoreFragment(R.layout.main_fragment_menu) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recyclerview).apply {
            layoutManager = LinearLayoutManager(context)
            val edition = DataProviders.from(context).get(EditionDataProvider::class.java).edition
            adapter = MoreAdapter(edition, (requireActivity() as MainActivity).moreItems)
        }
    }

    /** The edition's header image, when it has one, then the rows. */
    private class MoreAdapter(private val edition: Edition?, private val items: List<TabbarItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val header = if (edition?.more_header_image.isNullOrEmpty()) 0 else 1
        override fun getItemCount() = header + items.size
        override fun getItemViewType(position: Int) = if (position < header) 1 else 0
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            if (viewType == 1) MoreHeaderViewHolder.create(parent) else MoreItemViewHolder.create(parent)
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
            is MoreHeaderViewHolder -> holder.bind(edition!!.more_header_image!!, edition.more_header_link)
            else -> (holder as MoreItemViewHolder).bind(items[position - header])
        }
    }
}
