package com.briterio.base.tabs.more

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briterio.base.R
import com.briterio.base.tabs.MainActivity
import com.briterio.base.tabs.TabbarItem
import com.briterio.base.tabs.more.viewholder.MoreItemViewHolder
import com.briterio.base.view.CoreFragment

/**
 * The More tab: the menu items that did not fit in the tab bar.
 */
class MoreFragment : CoreFragment(R.layout.main_fragment_menu) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recyclerview).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = MoreAdapter((requireActivity() as MainActivity).moreItems)
        }
    }

    private class MoreAdapter(private val items: List<TabbarItem>) : RecyclerView.Adapter<MoreItemViewHolder>() {
        override fun getItemCount() = items.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MoreItemViewHolder.create(parent)
        override fun onBindViewHolder(holder: MoreItemViewHolder, position: Int) = holder.bind(items[position])
    }
}
