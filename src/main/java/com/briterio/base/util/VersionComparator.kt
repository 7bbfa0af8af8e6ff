package com.briterio.base.util

object VersionComparator {

    /**
     * True when the dotted version [actual] is at least [required], e.g. ("2.10", "2.9.1") is false.
     */
    @JvmStatic
    fun isRequirementMet(required: String, actual: String): Boolean {
        val want = parts(required)
        val have = parts(actual)
        for (i in 0 until maxOf(want.size, have.size)) {
            val diff = have.getOrElse(i) { 0 } - want.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        return true
    }

    private fun parts(version: String) = version.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
}
