// Stand-in for the maker's collections library (not served): a list-backed collection.
package co.novemberfive.android.collections.collections.observable

class ArrayListObservable<T>(items: List<T>) : ICollection<T> {
    private val items = ArrayList(items)

    override fun size() = items.size

    override fun getItem(position: Int): T? = items.getOrNull(position)
}
