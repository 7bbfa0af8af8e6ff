package com.briterio.base.model.database

import android.content.Context
import co.novemberfive.android.orm.base.BaseDatabaseManager
import co.novemberfive.android.orm.base.BaseEntity
import co.novemberfive.android.orm.base.BaseRepository
import com.briterio.albums.model.entity.Album
import com.briterio.edition.model.database.entity.Edition
import com.briterio.edition.model.database.entity.ItemLink
import com.briterio.tags.entity.EntityTagLink
import com.briterio.tags.entity.Tag

/**
 * The app's SQLite database: one table and repository per entity of ENTITIES.
 */
class DatabaseStorage private constructor(private val context: Context) {
    companion object {
        private const val NAME = "briterio.db"

        /** Raise it when ENTITIES or their columns change, so existing databases get them. */
        private const val VERSION = 3

        /** Every stored entity; each feature adds its classes here. */
        private val ENTITIES: List<Class<out BaseEntity>> = listOf(
            Edition::class.java,
            Tag::class.java,
            EntityTagLink::class.java,
            Album::class.java,
            com.briterio.ticket.Ticket::class.java,
            com.briterio.vendor.model.entity.Vendor::class.java,
            com.briterio.base.model.model.MusicPlaylist::class.java,
            com.briterio.notification.entity.PushNotification::class.java,
            com.briterio.pois.model.database.entity.Poi::class.java,
            com.briterio.pois.model.database.entity.Category::class.java,
            com.briterio.pois.model.database.entity.Floor::class.java,
            com.briterio.pois.model.database.entity.UserPoi::class.java,
            com.briterio.fullmap.model.repository.DynamicMap::class.java,
            com.briterio.performers.model.database.entity.Artist::class.java,
            com.briterio.practical.model.entity.Practical::class.java,
            com.briterio.cards.model.database.entity.Card::class.java,
            com.briterio.cards.model.database.entity.CardSubItem::class.java,
            com.briterio.performers.model.database.entity.Performance::class.java,
            com.briterio.performers.model.database.entity.Stage::class.java,
            com.briterio.stagehosts.entity.StageHost::class.java,
        )

        private var instance: DatabaseStorage? = null

        @JvmStatic
        @Synchronized
        fun get(context: Context): DatabaseStorage {
            val app = context.applicationContext
            return instance?.takeIf { it.context === app } ?: DatabaseStorage(app).also { instance = it }
        }
    }

    private val manager = BaseDatabaseManager(context, NAME, VERSION, ENTITIES, ItemLink.Serializer())

    fun getRepository(entityClass: Class<out BaseEntity>): BaseRepository<*>? = manager.getRepository(entityClass)
}
