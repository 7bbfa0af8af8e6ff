/*
 * Shows one artist, found by the "id" argument: title, favourite button, one line per performance,
 * the biography as HTML and the image. Rendering runs inside showPerformersData. If no artist has
 * that id, the views stay as laid out.
 */
package com.briterio.lineup.artist

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.briterio.base.model.provider.DataProviders
import com.briterio.base.view.CoreFragment
import com.briterio.core.date.DateRes
import com.briterio.core.date.formatter.format
import com.briterio.edition.model.provider.EditionDataProvider
import com.briterio.lineup.R
import com.briterio.performers.model.provider.ArtistDataProvider
import com.briterio.performers.view.FavoriteArtistButton
import com.briterio.performers.view.showPerformersData
import com.squareup.picasso.Picasso

/** An artist (route artists/<id>): image, name, favourite button, performances and biography. */
class ArtistFragment : CoreFragment(R.layout.artist_fragment) {

    companion object {
        /**
         * The id travels in the arguments bundle under "id", the key that show reads back.
         */
        fun newInstance(id: String?) = ArtistFragment().apply { arguments = bundleOf("id" to id) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showPerformersData { show(view) }
    }

    private fun show(view: View) {
        val providers = DataProviders.from(requireContext())
        // A null or missing id is looked up as an empty string. A null result returns before any
        // view is filled.
        val artist = providers.get(ArtistDataProvider::class.java).find(arguments?.getString("id").orEmpty()) ?: return
        val days = providers.get(EditionDataProvider::class.java).edition?.dates.orEmpty()
        view.findViewById<TextView>(R.id.txt_title).text = artist.name
        view.findViewById<FavoriteArtistButton>(R.id.btn_favorite).bind(artist)
        view.findViewById<TextView>(R.id.txt_info).text = artist.performances.orEmpty().joinToString("\n") { performance ->
            val day = days.firstOrNull { it.id.toString() == performance.date_id }
            // Joins the stage name and the formatted time with " · " and drops whichever is null,
            // so a performance with no stage shows only its time.
            listOfNotNull(performance.stage?.get()?.name, format(DateRes.PerformanceCalendar, requireContext(), performance, day)).joinToString(" · ")
        }
        // A null biography shows as empty text. Compact mode keeps the HTML's block spacing tight.
        view.findViewById<TextView>(R.id.txt_body).text = HtmlCompat.fromHtml(artist.biography.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Asks for an image URL sized to the screen width in pixels; if there is no image or no
        // URL, nothing is loaded.
        artist.image?.getUrl(resources.displayMetrics.widthPixels)?.let { Picasso.get().load(it).into(view.findViewById<ImageView>(R.id.img_artist)) }
    }
}
