/*
 * Loads the edition's maps from the API asynchronously and stores each map with its categories and
 * floors, then broadcasts ACTION locally so screens can reload. Failures are only logged and send
 * no broadcast. find reads a stored map by id.
 */
package com.briterio.fullmap.model.provider

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.novemberfive.android.serviceprovider.core.ServiceProvider
import co.novemberfive.android.serviceprovider.core.logging.LoggingService
import com.briterio.base.model.api.Api
import com.briterio.base.model.provider.DBDataProvider
import com.briterio.fullmap.model.repository.DynamicMap
import com.briterio.pois.model.api.PoiService
import com.briterio.pois.model.database.entity.Category
import com.briterio.pois.model.database.entity.Floor
import com.briterio.pois.model.database.repository.CategoryRepository
import com.briterio.pois.model.database.repository.FloorRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The edition's maps with their categories and floors, from the API into the database.
 */
class MapDataProvider : DBDataProvider() {

    companion object {
        val ACTION: String = MapDataProvider::class.java.name
    }

    private val mapRepository: DynamicMap.Repository
        get() = getRepository(DynamicMap::class.java)

    /** Stores the maps and then broadcasts ACTION locally. */
    fun sync() {
        Api.get(context).create(PoiService::class.java)
            .getMaps(Api.festival(context), Api.edition(context))
            .enqueue(object : Callback<List<DynamicMap>> {
                override fun onResponse(call: Call<List<DynamicMap>>, response: Response<List<DynamicMap>>) {
                    val categories: CategoryRepository = getRepository(Category::class.java)
                    val floors: FloorRepository = getRepository(Floor::class.java)
                    // A null body, as from an error status, stores nothing but still broadcasts.
                    response.body()?.forEach { map ->
                        mapRepository.addOrReplace(map)
                        // mapId is set from the parent map before each category and floor is
                        // stored in its own repository. These lists carry no @Column on
                        // DynamicMap, which is why they are written separately.
                        map.categories?.forEach { it.mapId = map.id; categories.addOrReplace(it) }
                        map.floors?.forEach { it.mapId = map.id; floors.addOrReplace(it) }
                    }
                    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ACTION))
                }

                override fun onFailure(call: Call<List<DynamicMap>>, t: Throwable) {
                    ServiceProvider.get(LoggingService::class.java).log(this@MapDataProvider, t)
                }
            })
    }

    fun find(id: String): DynamicMap? = mapRepository.findById(id)
}
