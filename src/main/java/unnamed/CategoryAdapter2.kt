/*
 * The fullscreen player's category menu (list_menu_categories, rows item_menu_category). Its items
 * are the panel's categories, or the channels that the search overlay found (applySearch). A row
 * click hands the row's item to onItemClick; selectedPosition marks the category shown in the
 * channel list, and highlighted draws that row as focused while the menu has the focus.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.RecyclerView
import com.syrenor.neobox.model.Category
import com.syrenor.neobox.model.Channel
import com.xuidev.newbox.R

class CategoryAdapter2(
    @JvmField val onItemClick: (Any?) -> Unit
) : RecyclerView.Adapter<CategoryListHolder>() {

    @JvmField
    var items: List<Any?> = emptyList()

    @JvmField
    var selectedPosition = 0

    @JvmField
    var highlighted = false

    /** Shows another list (the categories, or the search results). */
    fun setItems(list: List<Any?>) {
        items = list
        if (selectedPosition >= list.size) selectedPosition = 0
        notifyDataSetChanged()
    }

    /** The player's categories; the row of the selected category stays marked. */
    fun update(categories: List<Category>) = setItems(categories)

    /** Puts the menu on [view] and moves it to the selected row; [focus] also gives it the focus. */
    fun bindTo(view: VerticalGridView, focus: Boolean) {
        if (view.adapter !== this) view.adapter = this
        if (items.isNotEmpty()) view.setSelectedPosition(selectedPosition)
        if (focus) view.requestFocus()
    }

    /** Moves [view] to the selected row; [callback] also gives it the focus. */
    fun selectView(view: VerticalGridView, callback: Boolean) = bindTo(view, callback)

    /** Draws the selected row as focused, or not, while the focus is elsewhere. */
    fun setHighlighted(view: VerticalGridView, on: Boolean) {
        highlighted = on
        if (view.adapter === this && selectedPosition < items.size) notifyItemChanged(selectedPosition)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryListHolder {
        val holder = CategoryListHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_menu_category, parent, false))
        holder.itemView.setOnClickListener(ItemClickListener(1, holder, this))
        return holder
    }

    override fun onBindViewHolder(holder: CategoryListHolder, position: Int) {
        val item = items[position]
        holder.nameView.text = when (item) {
            is Category -> item.categoryName
            is Channel -> item.name
            else -> item?.toString() ?: ""
        }
        holder.iconView.visibility = View.GONE
        holder.lockView.visibility = View.GONE
        holder.itemView.isSelected = highlighted && position == selectedPosition
        holder.itemView.isActivated = position == selectedPosition
    }
}

/** A row of the category menu; a click selects it and hands its item on (ItemClickListener 1). */
class CategoryListHolder(view: View) : RecyclerView.ViewHolder(view) {
    val nameView: TextView = view.findViewById(R.id.tv_category_name)!!
    val iconView: TextView = view.findViewById(R.id.tv_category_icon)!!
    val lockView: ImageView = view.findViewById(R.id.iv_lock)!!

    companion object {
        @JvmField
        val viewType = 0
    }
}
