// Stand-in for the maker's collections library (not served): a row per item, bound into the row's IBindableView.
package co.novemberfive.android.collections.bindable.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import co.novemberfive.android.collections.bindable.view.IBindableView
import co.novemberfive.android.collections.collections.observable.ICollection

open class BindableRecycleViewAdapter<T>(
    protected val context: Context,
    @LayoutRes private val layout: Int,
    private var collection: ICollection<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun interface ItemClickListener {
        fun onItemClicked(obj: Any, position: Int)
    }

    private var itemClickListener: ItemClickListener? = null

    fun setItemClickListener(listener: ItemClickListener?) {
        itemClickListener = listener
    }

    /** Replaces the data; [silent] leaves the change notification to the caller. */
    fun setCollection(collection: ICollection<T>, silent: Boolean = false) {
        this.collection = collection
        if (!silent) notifyDataSetChanged()
    }

    open fun getItem(position: Int): T? = collection.getItem(position)

    override fun getItemCount() = collection.size()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {}

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        (holder.itemView as IBindableView<T>).bind(item)
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClicked(it, holder.bindingAdapterPosition)
        }
    }
}
