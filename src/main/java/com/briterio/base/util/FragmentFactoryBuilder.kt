/*
 * Collects per-class fragment constructors keyed by class name and turns them into a
 * FragmentFactory that uses them, deferring to the default instantiation for any class not
 * registered.
 */
package com.briterio.base.util

class FragmentFactoryBuilder {

    @PublishedApi
    internal val creators = mutableMapOf<String, () -> androidx.fragment.app.Fragment>()

    inline fun <reified T : androidx.fragment.app.Fragment> addFragment(noinline creator: () -> T) {
        // Registering the same class again replaces the earlier creator.
        creators[T::class.java.name] = creator
    }

    fun build() = object : androidx.fragment.app.FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): androidx.fragment.app.Fragment {
            return creators[className]?.let { creator -> creator() } ?: super.instantiate(classLoader, className)
        }
    }
}
