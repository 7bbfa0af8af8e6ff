/*
 * An abstract list-row view for a point of interest. After inflation it finds its child views and
 * applies the configured corner radius and side padding; bind then fills them from a Poi and its
 * category, and a tap on the background button opens that POI's interactive-map page. setCategory
 * may be called before bind to supply a fallback category and default icon, and bind replaces both
 * when the POI has its own category. Subclasses supply imageSizePx, which selects the image URL
 * size, and may turn off tinting of the nearby text. When map is set and shows the user location,
 * a formatted distance is added to the capacity line.
 */
package com.briterio.pois.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import co.novemberfive.android.ui.util.getActivity
import com.briterio.base.ConfigurationProvider
import com.briterio.base.CoreApp
import com.briterio.base.R
import com.briterio.base.model.provider.DataProviders
import com.briterio.base.model.service.LocationService
import com.briterio.base.util.applyCornerRadius
import com.briterio.base.util.circularProgressPlaceholder
import com.briterio.fullmap.model.repository.DynamicMap
import com.briterio.pois.model.database.entity.Category
import com.briterio.pois.model.database.entity.Poi
import com.squareup.picasso.Picasso
import java.util.Locale

abstract class AbstractPoiView : FrameLayout, PoiView, View.OnClickListener {

    private var mPoi: Poi? = null
    private var mCategory: Category? = null
    /**
     * Holds 0 when no drawable was found or no category is set; 0 makes bind clear the icon
     * instead of setting a resource.
     */
    private var mDefaultIconId: Int = 0

    protected abstract val imageSizePx: Int

    /**
     * Throws if read before bind has stored a POI, and onClick reads it, so clicks must only be
     * possible on a bound view.
     */
    val model: Poi
        get() = mPoi!!

    /**
     * Each child is nullable because a layout may omit any of these ids, and every use below is
     * null-safe.
     */
    var imgContainer: View? = null
    var imgPoi: ImageView? = null
    var imgPoiBg: ImageView? = null
    var txtName: TextView? = null
    var txtBody: TextView? = null
    var txtCapacity: TextView? = null

    var bg: Button? = null

    var map: DynamicMap? = null

    private var mBtnFavorite: FavoritePoiButton? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    /**
     * The child lookups happen only here, so a bind made before inflation finishes leaves the
     * views untouched.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        imgContainer = findViewById(R.id.img_container)
        imgPoi = findViewById(R.id.img_poi)
        imgPoiBg = findViewById(R.id.img_poi_bg)
        txtName = findViewById(R.id.txt_name)
        txtBody = findViewById(R.id.txt_body)
        txtCapacity = findViewById(R.id.txt_capacity)
        bg = findViewById(R.id.bg)
        mBtnFavorite = findViewById(R.id.btn_favorite)

        bg?.setOnClickListener(this)

        mBtnFavorite?.setType(FavoritePoiButton.Type.List)

        val configurationProvider = DataProviders.from(context).get(ConfigurationProvider::class.java)
        imgPoi?.applyCornerRadius(configurationProvider.contentImageCornerRadius)
        imgContainer?.applyCornerRadius(configurationProvider.contentImageCornerRadius)

        // Only the start and end padding come from configuration; the layout's own top and bottom
        // padding is kept.
        val paddingContainer = findViewById<ViewGroup>(R.id.contentContainer)
        if (paddingContainer != null) {
            paddingContainer.setPaddingRelative(
                    configurationProvider.contentPadding,
                    paddingContainer.paddingTop,
                    configurationProvider.contentPadding,
                    paddingContainer.paddingBottom)
        }
    }

    override fun setCategory(category: Category?) {
        mCategory = category

        mDefaultIconId = if (category != null) {
            // The resource name is built from the category's fixed_id, so fixed_id 7 looks up
            // "img_thumbs_poi_7_big"; getIdentifier returns 0 when there is no such drawable.
            context.resources.getIdentifier("img_thumbs_poi_" + category.fixed_id + "_big", "drawable", context.packageName)
        } else 0

    }

    override fun bind(model: Poi) {
        mPoi = model

        // The POI's own category replaces the one set before, so a recycled view does not keep an
        // earlier POI's category; one set explicitly stays for a POI without a category.
        if (model.category != null) {
            setCategory(model.category?.get())
        }

        mBtnFavorite?.apply {
            bind(model)

            // Tracking info is set only when the fragment in R.id.content has a class name
            // containing one of these three names; all three branches make the same call.
            val activity = getActivity(this@AbstractPoiView) as AppCompatActivity?

            if (activity != null) {
                val fragment = activity.supportFragmentManager.findFragmentById(R.id.content)
                if (fragment != null) {
                    val className = fragment.javaClass.name
                    if (className.contains("ExploreFragment")) {
                        setTrackingInfo(model.getNumericId().toString(), model.name)
                    }
                    if (className.contains("MapFragment")) {
                        setTrackingInfo(model.getNumericId().toString(), model.name)
                    }
                    if (className.contains("ProfileFragment")) {
                        setTrackingInfo(model.getNumericId().toString(), model.name)
                    }
                }
            }
        }

        imgContainer?.apply {
            val category = mCategory
            if (category != null) {
                if (TextUtils.isEmpty(category.color)) {
                    // With no category, or a category without a colour, the container is made
                    // transparent, so a reused row does not keep an earlier colour.
                    setBackgroundColor(0)
                } else {
                    // The colour must be a string Color.parseColor accepts, such as "#RRGGBB";
                    // otherwise binding throws.
                    setBackgroundColor(Color.parseColor(category.color))
                }
            } else {
                setBackgroundColor(0)
            }
        }

        imgPoi?.apply {
            val images = model.listIconImage
            // Icon order: the POI's own images, then the category's images, then the category's
            // default drawable, and otherwise no image.
            if (images.isNullOrEmpty()) {
                mCategory?.listIconImage?.let { categoryImages ->
                    if (categoryImages.isNotEmpty()) {
                        Picasso.get()
                                .load(categoryImages.getUrl(imageSizePx))
                                .circularProgressPlaceholder(this@AbstractPoiView.context)
                                .into(this)
                        // Returning here skips the default-drawable fallback once Picasso has been
                        // given a URL.
                        return@apply
                    }
                }

                val defaultIconId = mDefaultIconId
                if (defaultIconId == 0) {
                    // Clearing the drawable stops a recycled row from showing the previous POI's
                    // icon.
                    setImageDrawable(null)
                } else {
                    setImageResource(defaultIconId)
                }
            } else {
                Picasso.get()
                        .load(images.getUrl(imageSizePx))
                        .circularProgressPlaceholder(this@AbstractPoiView.context)
                        .into(this)
            }
        }

        // The background follows the same POI-then-category order, but with no placeholder and no
        // default resource.
        imgPoiBg?.apply {
            val images = model.listBackgroundImage
            if (images.isNullOrEmpty()) {

                mCategory?.listBackgroundImage?.let { categoryImages ->
                    if (categoryImages.isNotEmpty()) {
                        Picasso.get()
                                .load(categoryImages.getUrl(imageSizePx))
                                .into(this)
                        return@apply
                    }
                }

                setImageDrawable(null)
            } else {
                Picasso.get()
                        .load(images.getUrl(imageSizePx))
                        .into(this)
            }
        }

        txtName?.setText(model.name ?: "")
        txtBody?.text = model.near

        // The body line is hidden when the near text is null or empty.
        txtBody?.visibility = if (model.near.isNullOrEmpty()) View.GONE else View.VISIBLE

        // The tint is applied only when the category has a colour, so a row with no category
        // colour keeps whatever text colour it already had.
        if (coloriseNearbyText()) {
            mCategory?.apply {
                if (color != null) {
                    txtBody?.setTextColor(Color.parseColor(this.color))
                }
            }
        }

        // Capacity information
        val distance = map?.let { dynamicMap ->
            if (dynamicMap.showUserLocation) {
                // A distance is computed only when a map is set and it shows the user location;
                // otherwise it stays null.
                LocationService.getFormattedDistanceTo(context, model.coordinatesList)
            } else null
        }

        val capacity = model.capacity

        // The line is shown when there is a capacity or a non-empty distance.
        txtCapacity?.visibility = if (capacity != null || !distance.isNullOrEmpty()) {
            View.VISIBLE
        } else View.GONE


        txtCapacity?.apply {
            // With only one value present, that value is shown alone; with both, a capacity named
            // "Busy" and a distance of "300 m" give "Busy - 300 m".
            text = if (capacity == null || distance == null) {
                capacity?.name ?: distance
            } else {
                String.format(Locale.ENGLISH, "%s - %s", capacity.name, distance)
            }

            if (capacity != null) {
                // A missing drawable or an unparsable capacity colour lands in the catch, so the
                // row binds without the icon.
                try {
                    val icon: Drawable? = ContextCompat.getDrawable(this@AbstractPoiView.context, R.drawable.icon_capacity)

                    txtCapacity?.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)

                    TextViewCompat.setCompoundDrawableTintList(requireNotNull(txtCapacity),
                            ColorStateList.valueOf(Color.parseColor(capacity.color)))
                } catch (e: Exception) {
                    // Failures here only affect the capacity icon, so they are ignored
                }
            } else {
                // Clearing the compound drawable keeps a reused row from showing a capacity icon
                // for a POI without capacity.
                txtCapacity?.setCompoundDrawables(null, null, null, null)
            }
        }
    }

    private fun init(context: Context, attrs: AttributeSet?) {
    }

    /**
     * Subclasses return false to keep the layout's own colour for the nearby text.
     */
    protected open fun coloriseNearbyText(): Boolean = true

    override fun onClick(v: View) {

        val coreApp = CoreApp.from(context)

        // The path is built from the map id and the numeric POI id, so mapId 3 and id 42 give
        // "interactivemap/3/poi/42", with keep_current_menu_selection=true added as a parameter.
        val poiUrl = coreApp.uriBuilder
                .setPath("interactivemap/" + model.mapId + "/poi/" + model.getNumericId())
                .setParam("keep_current_menu_selection", "true")
                .build()

        coreApp.open(context, poiUrl, null)
    }
}
