// Stand-in for the maker's collections library (not served): rows of a cursor read as entities.
package co.novemberfive.android.collections.collections.observable

import android.database.Cursor
import co.novemberfive.android.orm.base.BaseEntity
import co.novemberfive.android.orm.base.BaseRepository

class CursorCollection<T : BaseEntity>(
    private val repository: BaseRepository<T>,
    private val cursor: Cursor
) : ICollection<T> {

    override fun size() = if (cursor.isClosed) 0 else cursor.count

    override fun getItem(position: Int): T? =
        if (!cursor.isClosed && cursor.moveToPosition(position)) repository.getObjectFromCursor(cursor) else null

    fun close() = cursor.close()
}
