/*
 * Shows a search field and a list of results from SearchViewModel. Each text change goes to the
 * view model, and each results update fills SearchAdapter, which flattens the result lists into
 * section titles and items. The empty-state text switches between a prompt while the field is
 * blank and a no-results message when a search found nothing. Screen views and explicit searches
 * are reported to Analytics.
 */
package com.briterio.search.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briterio.albums.model.entity.Album
import com.briterio.base.CoreApp
import com.briterio.base.R
import com.briterio.base.analytics.Analytics
import com.briterio.base.model.model.MusicPlaylist
import com.briterio.base.view.CoreFragment
import com.briterio.performers.model.database.entity.Artist
import com.briterio.performers.model.database.entity.Stage
import com.briterio.pois.model.database.entity.Poi
import com.briterio.practical.model.entity.Practical
import com.briterio.search.model.SearchResults
import com.briterio.search.viewholder.PoiViewHolder
import com.briterio.search.viewholder.PracticalViewHolder
import com.briterio.search.viewholder.ResultViewHolder
import com.briterio.search.viewmodel.SearchViewModel
import com.briterio.vendor.model.entity.Vendor

/**
 * The search screen: a field whose text is searched in every provider, results grouped by kind.
 */
class SearchFragment : CoreFragment(R.layout.search_fragment_search) {

    /**
     * Created with the fragment rather than with its view, so the same adapter is set on each new
     * list the view creates.
     */
    private val adapter = SearchAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        viewModel.initialize(view.context)
        val field = view.findViewById<EditText>(R.id.search_src_text)
        val txtEmpty = view.findViewById<TextView>(R.id.txtEmptyTitle)
        view.findViewById<RecyclerView>(R.id.list_results).let {
            it.layoutManager = LinearLayoutManager(view.context)
            it.adapter = adapter
        }

        // Results arrive through the view lifecycle, so updates stop once the view is destroyed.
        viewModel.searchResults.observe(viewLifecycleOwner) { results ->
            // A search that ends after the field was cleared is not shown.
            if (field.text.isBlank()) return@observe
            adapter.show(results)
            txtEmpty.setText(R.string.search_results_empty_title)
            // The empty text shows only when every section was empty, since empty sections add no
            // rows.
            txtEmpty.isVisible = adapter.itemCount == 0
        }
        // Every edit, with its text untrimmed, goes to the view model. A blank field clears the
        // list at once and shows the prompt without waiting for results.
        field.doAfterTextChanged { text ->
            viewModel.onQueryChanged(text.toString())
            if (text.isNullOrBlank()) {
                adapter.show(null)
                txtEmpty.setText(R.string.search_empty_title)
                txtEmpty.isVisible = true
            }
        }
        // The keyboard action searches the trimmed text at once and logs it, and a blank query
        // does nothing. Returning true keeps the action from being handled further.
        field.setOnEditorActionListener { v, _, _ ->
            val query = v.text.toString().trim()
            if (query.isNotEmpty()) {
                Analytics.getAnalytics().trackSearchStart(query)
                viewModel.onQueryChanged(query, instantSearch = true)
            }
            true
        }
    }

    override fun onResume() {
        super.onResume()
        // Counted on every resume, so coming back to the screen logs another view.
        Analytics.getAnalytics().trackSearchView()
    }

    /** Rows are section titles (string ids) followed by their results. */
    private class SearchAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Each row is either an Int string id, used as a section title, or a result object.
         */
        private var rows: List<Any> = emptyList()

        /**
         * Example: 2 POIs, no pages and 1 artist give [POI title, poi, poi, artist title, artist],
         * five rows. Null results give no rows.
         */
        fun show(results: SearchResults?) {
            rows = results?.run {
                listOf(
                    R.string.search_section_results_pois to pois,
                    R.string.search_section_results_pages to practicals,
                    R.string.search_section_results_artists to artists,
                    R.string.search_section_results_stages to stages,
                    R.string.search_section_results_albums to albums,
                    R.string.search_section_results_playlists to playlists,
                    R.string.search_item_type_vendor to vendors
                ).filter { it.second.isNotEmpty() }.flatMap { listOf(it.first) + it.second }
            } ?: emptyList()
            notifyDataSetChanged()
        }

        override fun getItemCount() = rows.size

        /**
         * These view type numbers must agree with onCreateViewHolder and with the casts in
         * onBindViewHolder; artists, stages, albums, playlists and vendors all fall to 3.
         */
        override fun getItemViewType(position: Int) = when (rows[position]) {
            is Int -> 0
            is Poi -> 1
            is Practical -> 2
            else -> 3
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                0 -> object : RecyclerView.ViewHolder(inflater.inflate(R.layout.search_li_header, parent, false)) {}
                1 -> PoiViewHolder.from(parent.context, parent)
                2 -> PracticalViewHolder.from(parent.context, parent)
                else -> ResultViewHolder(inflater.inflate(R.layout.search_li_result, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val row = rows[position]) {
                is Int -> (holder.itemView as TextView).setText(row)
                is Poi -> (holder as PoiViewHolder).bind(row)
                is Practical -> (holder as PracticalViewHolder).bind(row)
                else -> bindOther(holder as ResultViewHolder, row)
            }
        }

        private fun bindOther(holder: ResultViewHolder, row: Any) {
            // The icon is cleared so a recycled row shows no earlier image; nothing here loads a
            // new one.
            holder.binding.imgIcon.setImageDrawable(null)
            holder.binding.txtTitle.text = when (row) {
                is Artist -> row.name
                is Stage -> row.name
                is Album -> row.name
                is MusicPlaylist -> row.title
                is Vendor -> row.name
                else -> null
            }
            // Only artist rows are clickable; other kinds get a null listener, which clears any
            // listener left from recycling.
            holder.itemView.setOnClickListener((row as? Artist)?.let { artist ->
                View.OnClickListener {
                    val app = CoreApp.from(it.context)
                    app.open(it.context, app.uriBuilder.setPath("artists/" + artist.id).build(), null)
                }
            })
        }
    }
}
