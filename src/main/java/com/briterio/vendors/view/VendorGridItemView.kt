/*
 * Shows one vendor as a grid cell: its trimmed name, an image sized to the cell's laid-out width,
 * and a favourite button bound to the same vendor. The configured horizontal padding is applied
 * once, when the layout is inflated. bind reads the lateinit binding, so it only works after
 * onFinishInflate has run.
 */
package com.briterio.vendors.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import co.novemberfive.android.collections.bindable.view.IBindableView
import co.novemberfive.android.ui.util.afterLayout
import com.briterio.base.ConfigurationProvider
import com.briterio.base.R
import com.briterio.base.model.provider.DataProviders
import com.briterio.base.model.provider.get
import com.briterio.base.util.circularProgressPlaceholder
import com.briterio.vendor.model.entity.Vendor
import com.briterio.vendors.databinding.VendorGridItemViewBinding
import com.squareup.picasso.Picasso

class VendorGridItemView : ConstraintLayout, IBindableView<Vendor> {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    lateinit var binding: VendorGridItemViewBinding
        private set

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = VendorGridItemViewBinding.bind(this)

        val configProvider = DataProviders.from(context).get<ConfigurationProvider>()

        // Only start and end take the configured padding. Top and bottom are read back so the
        // values from the layout file stay as they are.
        binding.vendorItemContainer.setPaddingRelative(
            /* start = */ configProvider.contentPadding,
            /* top = */ binding.vendorItemContainer.paddingTop,
            /* end = */ configProvider.contentPadding,
            /* bottom = */ binding.vendorItemContainer.paddingBottom,
        )
    }

    override fun bind(model: Vendor) {
        binding.txtTitle.text = model.name?.trim()

        // The image URL depends on width, which is zero before layout, so the image request waits
        // until the view has been measured.
        afterLayout {
            val url = model.image?.getUrl(width)
            // A vendor with no image, or an image with no URL for this width, gets the bundled
            // thumbnail.
            if (url == null) {
                Picasso.get()
                    .load(R.drawable.img_thumbs_artist_big)
                    .into(binding.imgVendor)
            } else {
                // Any load still pending on this image view from an earlier bind is cancelled
                // before the new request starts.
                Picasso.get().cancelRequest(binding.imgVendor)
                Picasso.get()
                    .load(url)
                    .circularProgressPlaceholder(context)
                    .error(R.drawable.img_thumbs_artist_big)
                    .into(binding.imgVendor)
            }
        }

        // The button is shown on every bind and bound to this vendor, then set to the photo style.
        binding.btnFavorite.isVisible = true
        binding.btnFavorite.bind(model)
        binding.btnFavorite.type = FavoriteVendorButton.Type.Photo
    }
}
