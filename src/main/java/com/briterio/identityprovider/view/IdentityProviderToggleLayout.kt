/*
 * A settings row that keeps a switch in step with an IdentityProvider's authenticated state.
 * Inflation binds the views, tints the switch, applies padding and makes the title and the whole
 * row toggle the switch. configure must run after inflation because it uses the lateinit binding.
 * User toggles reach onCheckedChanged, which either hands the new value to a custom callback or
 * authenticates or unauthenticates the provider. Every programmatic change goes through setChecked
 * so that it does not re-enter that listener.
 */
package com.briterio.identityprovider.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.annotation.StyleRes
import androidx.appcompat.widget.LinearLayoutCompat
import co.novemberfive.android.ui.util.activity
import com.briterio.base.ConfigurationProvider
import com.briterio.base.R
import com.briterio.base.databinding.SettingsLiIdentityToggleBinding
import com.briterio.base.model.provider.DataProviders
import com.briterio.base.util.StyleUtil
import com.briterio.identityprovider.IdentityProvider

class IdentityProviderToggleLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), CompoundButton.OnCheckedChangeListener {
    private var identityProvider: IdentityProvider? = null
    private var customBehaviourCallback: ((Boolean) -> Unit)? = null

    private lateinit var binding: SettingsLiIdentityToggleBinding

    /**
     * Reads android:background from the given style, falling back to main_brand_color when the
     * style has none.
     */
    private fun getColorWithStyleRes(@StyleRes styleRes : Int): Int {
        return StyleUtil.getColorFromStyle(context, styleRes, android.R.attr.background, resources.getColor(R.color.main_brand_color))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SettingsLiIdentityToggleBinding.bind(this)
        binding.btnToggle.setOnCheckedChangeListener(this)

        binding.txtTitle.setOnClickListener {
            binding.btnToggle.toggle()
        }

        // Order matters: index 0 pairs with the unchecked state set in states and index 1 with the
        // checked one.
        val colorState = intArrayOf(
                getColorWithStyleRes(R.style.settings_switch_off_tint),  //OFF
                getColorWithStyleRes(R.style.settings_switch_tint)   //ON
        )
        // The thumb gets the same colour in both states, so only the track shows whether the
        // switch is on.
        val thumbColor = getColorWithStyleRes(R.style.settings_switch_button)
        val thumbColorState = intArrayOf(
                thumbColor,  //OFF
                thumbColor)  //ON
        // The negative attribute means "state_checked absent", so the first entry matches an
        // unchecked switch.
        val states = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
        )
        binding.btnToggle.thumbTintList = ColorStateList(states, thumbColorState)
        binding.btnToggle.trackTintList = ColorStateList(states, colorState)

        // Only the start and end padding come from the configuration; the top and bottom padding
        // stay as they were.
        val configuration = DataProviders.from(context).get(ConfigurationProvider::class.java)
        binding.root.apply {
            setPaddingRelative(
                    configuration.getContentPadding(), paddingTop,
                    configuration.getContentPadding(), paddingBottom
            )
        }
        binding.root.setOnClickListener {
            // allow clicking on the whole card
            binding.btnToggle.toggle()
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Update state everytime we're visible again
        if (visibility == View.VISIBLE) {
            // Re-reads the provider so the switch reflects authentication changes made elsewhere
            // while the window was hidden.
            identityProvider?.apply { setChecked(authenticated) }
        }
    }

    fun configure(provider: IdentityProvider) {
        identityProvider = provider
        binding.txtTitle.text = provider.title
        binding.txtDescription.text = provider.description
        setChecked(provider.authenticated)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // A custom callback replaces the default behaviour entirely; the return skips
        // authentication.
        customBehaviourCallback?.also {
            it.invoke(isChecked)
            return
        }

        // Without an activity nothing happens and the switch stays where the user left it.
        val activity = this.activity ?: return
        if (isChecked) {
            identityProvider?.apply {
                // The result corrects the switch, so a failed login (success false) turns it back
                // off without calling this method again.
                authenticate(activity) { success, _ ->
                    setChecked(success)
                }
            }
        } else {
            identityProvider?.apply {
                unauthenticate()
            }
        }
    }

    /**
     * Passing null restores the default authenticate or unauthenticate behaviour.
     */
    fun setCustomBehaviour(callback: ((Boolean) -> Unit)?) {
        customBehaviourCallback = callback
    }

    fun refreshState() {
        Log.d("refreshState", "Settings refreshState " + identityProvider?.authenticated)
        // Without a provider the current switch value is kept, so the call changes nothing.
        val isChecked = identityProvider?.let {
           it.authenticated
        } ?: binding.btnToggle.isChecked
        setChecked(isChecked)
    }

    fun setChecked(isChecked: Boolean) {
        // Toggle callback otherwise would cause endless loop with onCheckedChanged
        binding.btnToggle.setOnCheckedChangeListener(null)
        binding.btnToggle.isChecked = isChecked
        binding.btnToggle.setOnCheckedChangeListener(this)
    }

}
