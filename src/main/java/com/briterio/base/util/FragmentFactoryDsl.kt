/*
 * Entry points for building a factory from a configuration block and for creating a fragment
 * through a manager's factory by its reified type.
 */
package com.briterio.base.util

import androidx.fragment.app.FragmentManager

fun fragmentFactory(block: FragmentFactoryBuilder.() -> Unit): androidx.fragment.app.FragmentFactory {
    return FragmentFactoryBuilder().apply(block).build()
}

inline fun <reified T : androidx.fragment.app.Fragment> FragmentManager.createFragment(): T? {
    // Uses the factory currently set on this manager, so registered creators apply only once that
    // factory is installed.
    return fragmentFactory.instantiate(T::class.java.classLoader!!, T::class.java.name) as T
}
