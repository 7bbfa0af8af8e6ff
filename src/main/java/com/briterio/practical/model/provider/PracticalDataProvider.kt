/*
 * Downloads practicals page by page from the API and mirrors them, with their tags and cards, into
 * the local repositories, then tells registered receivers that a sync finished. Published live
 * items are upserted with fresh tag links, while deleted or unpublished ones are removed along
 * with their links and cards. onCreate must run before sync, because it creates the service that
 * the first page call uses. The remaining methods read the stored data back: by id, as children of
 * a parent ordered by priority then title, or by search.
 */
package com.briterio.practical.model.provider

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.novemberfive.android.collections.collections.observable.CursorCollection
import co.novemberfive.android.orm.query.filter.EqualsFilter
import co.novemberfive.android.orm.util.Order
import co.novemberfive.android.orm.util.OrderBy
import co.novemberfive.android.serviceprovider.core.ServiceProvider
import co.novemberfive.android.serviceprovider.core.crashlogging.CrashLoggingService
import com.briterio.base.model.api.Api
import com.briterio.base.model.api.ApiResult
import com.briterio.base.model.api.PagedCall
import com.briterio.base.model.provider.DBDataProvider
import com.briterio.base.model.provider.DataProviders
import com.briterio.cards.model.database.entity.Card
import com.briterio.cards.model.database.entity.CardSubItem
import com.briterio.cards.model.database.repository.CardRepository
import com.briterio.cards.model.database.repository.CardSubItemRepository
import com.briterio.cards.model.provider.CardDataProvider
import com.briterio.edition.model.database.entity.asDbTag
import com.briterio.practical.model.entity.Practical
import com.briterio.practical.model.repository.PracticalRepository
import com.briterio.practical.model.rest.PracticalService
import com.briterio.tags.entity.EntityTagLink
import com.briterio.tags.entity.Tag
import com.briterio.tags.repository.EntityTagLinkRepository
import com.briterio.tags.repository.TagRepository
import retrofit2.Call
import java.util.Calendar
import java.util.HashMap
import java.util.Vector

class PracticalDataProvider : DBDataProvider() {

	/**
	 * Each repository getter calls getRepository on every access, so sync reads each one once into
	 * a local before paging starts.
	 */
	private val tagRepo: TagRepository
		get() = getRepository(Tag::class.java)
	private val tagLinkRepo: EntityTagLinkRepository
		get() = getRepository(EntityTagLink::class.java)
	private val practicalRepository: PracticalRepository
		get() = getRepository(Practical::class.java)

	private val cardRepository: CardRepository
		get() = getRepository(Card::class.java)
	private val cardSubItemRepository: CardSubItemRepository
		get() = getRepository(CardSubItem::class.java)

	private val cardDataProvider: CardDataProvider
		get() = DataProviders.from(context)[CardDataProvider::class.java]

	private var mDataService: PracticalService? = null

	override fun onCreate(context: Context) {
		super.onCreate(context)

		mDataService = Api.get(this.context).create(PracticalService::class.java)
	}

	fun sync() {
		val festival: String = Api.festival(context)
		val edition: String = Api.edition(context)
		val childEdition = Api.childEdition(context)
		val practicalRepository = practicalRepository
		val tagRepo = tagRepo
		val tagLinkRepo = tagLinkRepo
		val cardRepository = cardRepository
		val cardSubItemRepository = cardSubItemRepository

		object : PagedCall<Practical>(context) {

			override val firstPageCall: Call<ApiResult<Practical>>
				get() = mDataService!!.getPracticalData(festival, edition, childEdition, 50)

			override fun onReceivedObject(
				practical: Practical,
				latestLocalChangeDate: Calendar?): Boolean {
				if (practical.deletedAt == null && practical.published) {
					announceModificationDate(practical.modifiedAt)

					practicalRepository.addOrUpdate(practical)
					// Old links are removed before the current tags are re-added, so tags dropped
					// on the server don't linger locally.
					tagLinkRepo.deleteTagLinks("practical", practical.getId())

					practical.apiTags?.run {
						forEach { dtoTag ->
							asDbTag(dtoTag).apply tag@{
								tagRepo.addOrReplace(this)
								tagLinkRepo.addOrReplace(EntityTagLink().apply {
									practical_id = practical.getId()
									itemType = "practical"
									tag_id = this@tag.id
									// The link id joins tag id, item type and page id, for example
									// tag 7 on practical 12 gives "7-practical-12".
									linkId = this@apply.tag_id + "-" + itemType + "-" + practical_id
								})
							}
						}
					}

					// Only cards that are neither deleted nor unpublished are stored, keyed to
					// this practical's id.
					practical.cards?.let { cards ->
						cards.filter { null == it.deleted_at && it.published }
							.run {
								cardDataProvider.storeApiCards(
									this, practical.id.toString(),
									cardRepository, cardSubItemRepository,
									tagRepo, tagLinkRepo)
							}
					}
				} else {
					announceModificationDate(practical.deletedAt)

					practicalRepository.deleteById(practical.getId())
					tagLinkRepo.deleteTagLinks("practical", practical.getId())

					cardDataProvider.deleteByPageId(
						practical.id.toString(),
						cardRepository, cardSubItemRepository, tagLinkRepo)
				}
				// The value handed back to PagedCall compares this item's deletion date, or its
				// modification date when deletedAt is empty, with latestLocalChangeDate.
				return isDateBeforeModifiedDate(
					if (TextUtils.isEmpty(practical.deletedAt)) {
						practical.modifiedAt
					} else {
						practical.deletedAt
					}, latestLocalChangeDate)
			}

			override fun onFailure(page: Int, error: Exception) {
				super.onFailure(page, error)
				ServiceProvider.get(CrashLoggingService::class.java).logException(error)
			}

			override fun onCompleted() {
				super.onCompleted()

				// The broadcast reaches every receiver registered through subscribe, since both
				// use ACTION.
				LocalBroadcastManager
					.getInstance(this@PracticalDataProvider.context)
					.sendBroadcast(Intent(ACTION))
			}
		}.start(context, Practical::class.java, "practicals")
	}

	fun getAll(): List<Practical> = practicalRepository.findAll()

	fun find(id: String): Practical? = practicalRepository.findById(id)

	/**
	 * Returns the practicals whose parent_id equals id, sorted by priority ascending, with ties
	 * broken by title.
	 */
	fun getChildren(id: Int): CursorCollection<Practical> {
		val params = HashMap<String, String>()
		params["parent_id"] = id.toString()

		val orderBy = Vector<OrderBy>()
		orderBy.add(OrderBy.create("priority", Order.ASC))
		orderBy.add(OrderBy.create("title", Order.ASC))

		return CursorCollection(
			practicalRepository,
			practicalRepository.cursorFindBy(params, orderBy)
		)
	}

	/**
	 * Returns the children of the first page flagged is_default_info. With no such page it uses
	 * ORPHAN, which returns the top-level pages.
	 */
	val default: CursorCollection<Practical>
		get() {
			val defaultInfo = practicalRepository.select()
				.where(EqualsFilter("is_default_info", "1"))
				.first()
			return getChildren(defaultInfo?.id ?: Practical.ORPHAN)
		}

	fun subscribe(receiver: BroadcastReceiver) {
		LocalBroadcastManager.getInstance(context).registerReceiver(receiver, INTENT_FILTER)
	}

	fun unsubscribe(receiver: BroadcastReceiver) {
		LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
	}


	fun searchPracticals(query: String): List<Practical> {
		val cursor = practicalRepository.cursorSearch(query)
		return practicalRepository.getObjectListFromCursor(cursor)
	}

	fun deleteAll() {
		practicalRepository.deleteAll()
	}

	companion object {

		/**
		 * Using the class name keeps this action string unique to this provider's sync-complete
		 * broadcast.
		 */
		val ACTION: String = PracticalDataProvider::class.java.name
		val INTENT_FILTER = IntentFilter(ACTION)
	}
}
