/*
 * Checks AlbumRepository.getAllOrdered's tag filter. Four albums are built from API-shaped JSON
 * through Api.gson and stored, then the ids returned with "or", "and" and no filter are compared.
 */
package com.briterio.albums

import android.app.Application
import com.briterio.albums.model.entity.Album
import com.briterio.albums.model.repository.AlbumRepository
import com.briterio.base.model.api.Api
import com.briterio.base.model.database.DatabaseStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlbumRepositoryTest {

    @Test
    fun tagFilterMatchesAnyOrAllTags() {
        val repository = DatabaseStorage.get(RuntimeEnvironment.getApplication()).getRepository(Album::class.java) as AlbumRepository
        // shown sets show_in_albums, and each slug becomes one tag object in the tags array.
        fun album(id: String, priority: Int, vararg slugs: String, shown: Boolean = true) = Api.gson.fromJson(
            """{"id": "$id", "priority": $priority, "show_in_albums": $shown, "tags": [${slugs.joinToString { "{\"slug\": \"$it\"}" }}]}""",
            Album::class.java)
        // d has the lowest priority but is hidden, so no result includes it, even when its live
        // tag matches.
        listOf(album("a", 1, "rock", "live"), album("b", 2, "rock"), album("c", 3, "jazz"), album("d", 0, "live", shown = false))
            .forEach { repository.add(it) }

        // With "or", a (rock, live) and b (rock) match and c (jazz) does not; they come in
        // priority order 1, 2.
        assertEquals(listOf("a", "b"), repository.getAllOrdered("rock,live", "or").map { it.getId() })
        // With "and", only a carries both rock and live.
        assertEquals(listOf("a"), repository.getAllOrdered("rock,live", "and").map { it.getId() })
        // No filter returns every shown album, ordered by priority 1, 2, 3.
        assertEquals(listOf("a", "b", "c"), repository.getAllOrdered(null, null).map { it.getId() })
    }
}
