// Stand-in for the maker's collections library (not served): what the bindable adapter reads.
package co.novemberfive.android.collections.collections.observable

interface ICollection<T> {
    fun size(): Int

    fun getItem(position: Int): T?
}
