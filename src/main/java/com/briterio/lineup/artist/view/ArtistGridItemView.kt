/*
 * Grid cell showing an artist's name, photo and favorite button. The view must come from XML
 * inflation so that onFinishInflate creates binding and applies the configured horizontal padding
 * before bind runs. bind then fills the cell for each artist it is given.
 */
package com.briterio.lineup.artist.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import co.novemberfive.android.collections.bindable.view.IBindableView
import co.novemberfive.android.ui.util.afterLayout
import com.briterio.base.ConfigurationProvider
import com.briterio.base.R
import com.briterio.base.model.provider.DataProviders
import com.briterio.base.util.circularProgressPlaceholder
import com.briterio.lineup.databinding.LineupListitemGridArtistBinding
import com.briterio.performers.model.database.entity.Artist
import com.briterio.performers.view.FavoriteArtistButton
import com.squareup.picasso.Picasso

class ArtistGridItemView : ConstraintLayout, IBindableView<Artist> {

	constructor(context: Context) : this(context, null)
	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


	lateinit var binding: LineupListitemGridArtistBinding
		private set



	override fun onFinishInflate() {
		super.onFinishInflate()

		binding = LineupListitemGridArtistBinding.bind(this)

		val configProvider = DataProviders.from(context).get(ConfigurationProvider::class.java)

		binding.artistItemContainer.apply {
			val padding = configProvider.contentPadding
			// Only start and end padding take the configured value; top and bottom keep what the
			// layout set.
			setPaddingRelative(padding, paddingTop, padding, paddingBottom)
		}
	}

	override fun bind(model: Artist) {
		binding.txtTitle.text = model.name?.trim()?.toString()

		// The image URL is requested for the view's measured width, which is only known once
		// layout has run.
		afterLayout {
			val url = model.image?.getUrl(width)
			val default = R.drawable.img_thumbs_artist_huge

			if (url == null){
				Picasso.get().load(default).into(binding.imgArtist)
			}
			else {
				// Drops any load still pending for this image view, so an earlier bind cannot
				// overwrite the new artist's photo.
				Picasso.get().cancelRequest(binding.imgArtist)

				Picasso.get().load(url).fit().centerCrop()
					.circularProgressPlaceholder(context)
					.error(default)
					.into(binding.imgArtist)
			}
		}

		// The button is hidden when favoriting is not allowed, but it is still bound and given its
		// type in either case.
		binding.btnFavorite.isGone = !model.allowFavoriting
		binding.btnFavorite.bind(model)
		binding.btnFavorite.type = FavoriteArtistButton.Type.Photo
	}
}
