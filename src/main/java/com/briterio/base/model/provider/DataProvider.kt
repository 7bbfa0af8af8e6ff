package com.briterio.base.model.provider

import android.content.Context

/**
 * A source of app data. DataProviders makes one of each kind and hands it the app context.
 */
open class DataProvider {
    lateinit var context: Context
        private set

    open fun onCreate(context: Context) {
        this.context = context
    }
}

/**
 * The app's provider of type T, e.g. DataProviders.from(context).get<ConfigurationProvider>().
 */
inline fun <reified T : DataProvider> DataProviders.get(): T = get(T::class.java)
