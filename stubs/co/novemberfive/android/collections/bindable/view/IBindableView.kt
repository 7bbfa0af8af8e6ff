// Stand-in for the maker's collections library (not served): a view that shows one model.
package co.novemberfive.android.collections.bindable.view

interface IBindableView<T> {
    fun bind(model: T)
}
