/*
 * Shows one Practical as a button row in a bindable list. After inflation it finds the button and
 * sends the button's clicks on to this row. It takes the button's start and end padding from the
 * configuration provider. bind only sets the button text, so it must run after inflation has set
 * btnText.
 */
package com.briterio.practical.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout

import co.novemberfive.android.collections.bindable.view.IBindableView

import com.briterio.base.ConfigurationProvider
import com.briterio.base.model.provider.DataProviders
import com.briterio.practical.R
import com.briterio.practical.model.entity.Practical

class PracticalListItem : FrameLayout, IBindableView<Practical>
{
	var btnText:Button? = null

	constructor(context:Context) : super(context)
	{
		init(context, null)
	}

	constructor(context:Context, attrs:AttributeSet)
		: super(context, attrs)
	{
		init(context, attrs)
	}

	private fun init(context:Context, attrs:AttributeSet?)
	{

	}

	override fun onFinishInflate()
	{
		super.onFinishInflate()

		this.btnText = this.findViewById(R.id.text)

		// Button clicks are forwarded to the list item itself
		btnText?.setOnClickListener{ this@PracticalListItem.performClick()}

		val config = DataProviders.from(context)[ConfigurationProvider::class.java]

		btnText?.let {
			it.setPaddingRelative(
				config.contentPadding,
				it.paddingTop,
				config.contentPadding,
				it.paddingBottom)
		}
	}

	override fun bind(model:Practical)
	{
		if (model.title != null)
		{
			// Trims characters at or below a space from both ends, so " Title\n" shows as "Title".
			this.btnText!!.text = model.title!!.trim { it <= ' ' }
		}
		else
		{
			this.btnText!!.text = ""
		}
	}
}
