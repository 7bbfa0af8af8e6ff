// Stand-in for the maker's utils library (not served): string helpers.
package co.novemberfive.android.utils

object StringUtils {
    /** implode(["a", "b"], ", ", "'", "'") gives "'a', 'b'". */
    fun implode(items: Collection<String>, glue: String, itemPrefix: String, itemSuffix: String): String =
        items.joinToString(glue) { itemPrefix + it + itemSuffix }
}
