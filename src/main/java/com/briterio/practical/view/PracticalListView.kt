/*
 * Shows a vertical list of Practical entries backed by a cursor collection and handles taps on
 * them. Nothing shows until setCollection is called. That call builds an adapter that inflates
 * each row from the practical item layout and registers this view as its click listener. A tap
 * either runs the entry's own link action or opens a practical/<id> page through the app's URI
 * builder, passing the parent title along.
 */
package com.briterio.practical.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.novemberfive.android.collections.bindable.adapters.BindableRecycleViewAdapter
import co.novemberfive.android.collections.collections.observable.CursorCollection

import com.briterio.base.CoreApp
import com.briterio.base.R
import com.briterio.base.decorator.GroupItemDecoration
import com.briterio.practical.model.entity.Practical

import jp.wasabeef.recyclerview.animators.SlideInDownAnimator

class PracticalListView : RecyclerView, BindableRecycleViewAdapter.ItemClickListener
{
	private var mAdapter:BindableRecycleViewAdapter<Practical>? = null
	var collection:CursorCollection<Practical>? = null
		private set
	private var mLayoutManager:LinearLayoutManager? = null
	private var mParentTitle:String? = null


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
		mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
		this.layoutManager = mLayoutManager

		this.itemAnimator = SlideInDownAnimator()

		this.addItemDecoration(
			GroupItemDecoration(
				context, addTopSpace = true,
				separatorStyle = R.style.separator_listitem_practical))
	}

	// Replaces any earlier adapter on each call. The parent title is kept for later taps, and null
	// leaves the title parameter out.
	fun setCollection(collection:CursorCollection<Practical>, parentTitle: String?)
	{
		this.collection = collection
		this.mParentTitle = parentTitle

		this.mAdapter = BindableRecycleViewAdapter(
			this.context,
			com.briterio.practical.R.layout.practical_li_item ,
			this.collection!!
			)

		this.mAdapter?.setItemClickListener(this)
		this.setAdapter(mAdapter)
	}

	override fun onItemClicked(`object`:Any, position:Int)
	{
		val app = CoreApp.from(context)

		// collection is set before the adapter that reports clicks, so it is non-null here. A null
		// item at that position makes the tap do nothing.
		this.collection!!.getItem(position)?.let { practical ->
			if (practical.link != null && practical.type == Practical.PageType.Link)
			{
				practical.link!!.executeAction(context, null)
			}
			else
			{
				val uri =
					app.uriBuilder
					.apply {
						// The entry's id becomes the last path segment, for example id 7 gives
						// practical/7.
						setPath("practical/${practical.id}")
						mParentTitle?.let { setParam("nav_title", it) }
					}
					.build()

				app.open(context, uri, null)
			}
		}
	}
}
