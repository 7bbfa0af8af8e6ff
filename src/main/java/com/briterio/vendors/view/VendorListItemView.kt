/*
 * Shows one vendor as a list row: its trimmed name, a rounded image sized to the row's laid-out
 * width, and a favourite button. The corner radius and start padding come from the configuration
 * provider and are applied again on each bind, not once at inflation. bind reads the lateinit
 * binding, so it only works after onFinishInflate has set it.
 */
package com.briterio.vendors.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import co.novemberfive.android.collections.bindable.view.IBindableView
import co.novemberfive.android.ui.util.afterLayout
import com.briterio.base.ConfigurationProvider
import com.briterio.base.R
import com.briterio.base.model.provider.DataProviders
import com.briterio.base.model.provider.get
import com.briterio.base.util.applyCornerRadius
import com.briterio.base.util.circularProgressPlaceholder
import com.briterio.vendor.model.entity.Vendor
import com.briterio.vendors.databinding.VendorListItemViewBinding
import com.squareup.picasso.Picasso

class VendorListItemView : FrameLayout, IBindableView<Vendor> {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    lateinit var binding: VendorListItemViewBinding
        private set

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = VendorListItemViewBinding.bind(this)
    }

    override fun bind(model: Vendor) {
        binding.txtTitle.text = model.name?.trim()

        // The provider is looked up on every bind, so a recycled row always gets the current
        // configured values.
        val configProvider = DataProviders.from(context).get<ConfigurationProvider>()

        binding.imgVendor.applyCornerRadius(configProvider.contentImageCornerRadius)

        // Only the start edge takes the configured padding; the other three edges keep their
        // current values. Repeated binds therefore set the same start value rather than adding to
        // it.
        binding.contentContainer.setPaddingRelative(
            /* start = */ configProvider.contentPadding,
            /* top = */ binding.contentContainer.paddingTop,
            /* end = */ binding.contentContainer.paddingEnd,
            /* bottom = */ binding.contentContainer.paddingBottom,
        )

        // The URL depends on width, which is zero before layout, so the image request is deferred
        // until the view has been measured.
        afterLayout {
            val url = model.image?.getUrl(width)
            // A vendor with no image, or no URL for this width, falls back to the bundled
            // thumbnail.
            if (url == null) {
                Picasso.get()
                    .load(R.drawable.img_thumbs_artist_big)
                    .into(binding.imgVendor)
            } else {
                // A load still pending on this image view from a previous bind is cancelled before
                // the new one starts.
                Picasso.get().cancelRequest(binding.imgVendor)
                Picasso.get()
                    .load(url)
                    .circularProgressPlaceholder(context)
                    .error(R.drawable.img_thumbs_artist_big)
                    .into(binding.imgVendor)
            }
        }

        // The favourite button is made visible and bound on every bind, then switched to the photo
        // style.
        binding.btnFavorite.isVisible = true
        binding.btnFavorite.bind(model)
        binding.btnFavorite.type = FavoriteVendorButton.Type.Photo
    }
}
