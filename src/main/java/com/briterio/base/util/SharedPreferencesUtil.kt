/*
 * Setters that each write one change in its own edit block and return the receiver so calls can be
 * chained. By default, androidx edit applies the change asynchronously.
 */
package com.briterio.base.util

import android.content.SharedPreferences
import androidx.core.content.edit

fun SharedPreferences.setBoolean(key: String, value: Boolean): SharedPreferences {
    edit {
        putBoolean(key, value)
    }
    return this
}

/**
 * Under the SharedPreferences contract, a null value removes the key.
 */
fun SharedPreferences.setString(key: String, value: String?): SharedPreferences {
    edit {
        putString(key, value)
    }
    return this
}

fun SharedPreferences.setStringSet(key: String, value: Set<String>?): SharedPreferences {
    edit {
        putStringSet(key, value)
    }
    return this
}

fun SharedPreferences.setInt(key: String, value: Int): SharedPreferences {
    edit {
        putInt(key, value)
    }
    return this
}

fun SharedPreferences.setLong(key: String, value: Long): SharedPreferences {
    edit {
        putLong(key, value)
    }
    return this
}

fun SharedPreferences.remove(key: String): SharedPreferences {
    edit {
        // Inside the edit block, this resolves to the Editor's own remove rather than calling this
        // extension again.
        remove(key)
    }
    return this
}

fun SharedPreferences.clear(): SharedPreferences {
    edit {
        // Also resolves to the Editor's clear, so it empties the whole file.
        clear()
    }
    return this
}
