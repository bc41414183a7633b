/*
 * Renders a list of ListItemUI rows in a RecyclerView: each row model's subtype picks a view-type
 * constant, that constant picks which list-item component is created, and binding casts the
 * holder's component back to that type and passes it the model. The three mappings must stay in
 * step, or the cast at bind time fails.
 */
package ui.listitem

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.design.components.widgets.list.ListItemComponent
import com.cysanex.fid.android.design.components.widgets.list.itemcomponents.ListItemButtonComponent
import com.cysanex.fid.android.design.components.widgets.list.itemcomponents.ListItemIconComponent
import com.cysanex.fid.android.design.components.widgets.list.itemcomponents.ListItemLinkComponent
import com.cysanex.fid.android.design.components.widgets.list.itemcomponents.ListItemMemoCheckboxComponent
import com.cysanex.fid.android.design.components.widgets.list.itemcomponents.ListItemMessageComponent
import com.cysanex.fid.android.design.components.widgets.list.itemcomponents.ListItemQuantityComponent

/**
 * Shows a list of list items, each kind of item in its own row component.
 */
class ListItemAdapter : RecyclerView.Adapter<ListItemAdapter.ListItemViewHolder>() {

    class ListItemViewHolder(val component: ListItemComponent<*>) : RecyclerView.ViewHolder(component)

    /**
     * Holds the list given to setList itself; the count, the view types and the binding all read
     * it.
     */
    private var items: List<ListItemUI> = emptyList()

    fun setList(list: List<ListItemUI>) {
        items = list
    }

    override fun getItemCount(): Int = items.size

    /**
     * The when has no else, so every ListItemUI subtype needs a branch here; e.g. a list of an
     * icon row then a message row gives types 0 and 5.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ListItemIconUI -> TYPE_ICON
        is ListItemLinkUI -> TYPE_LINK
        is ListItemMemoCheckboxModel -> TYPE_MEMO_CHECKBOX
        is ListItemButtonUI -> TYPE_BUTTON
        is ListItemQuantityUI -> TYPE_QUANTITY
        is ListItemMessageUI -> TYPE_MESSAGE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
        val context = parent.context
        // Any type number not listed falls through to the message component.
        val component: ListItemComponent<*> = when (viewType) {
            TYPE_ICON -> ListItemIconComponent(context)
            TYPE_LINK -> ListItemLinkComponent(context)
            TYPE_MEMO_CHECKBOX -> ListItemMemoCheckboxComponent(context)
            TYPE_BUTTON -> ListItemButtonComponent(context)
            TYPE_QUANTITY -> ListItemQuantityComponent(context)
            else -> ListItemMessageComponent(context)
        }
        // Rows span the list's width and take the height their content needs.
        component.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ListItemViewHolder(component)
    }

    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
        // The casts hold because RecyclerView only binds an item to a holder created for the same
        // view type, and that type came from the same subtype check.
        when (val item = items[position]) {
            is ListItemIconUI -> (holder.component as ListItemIconComponent).bind(item)
            is ListItemLinkUI -> (holder.component as ListItemLinkComponent).bind(item)
            is ListItemMemoCheckboxModel -> (holder.component as ListItemMemoCheckboxComponent).bind(item)
            is ListItemButtonUI -> (holder.component as ListItemButtonComponent).bind(item)
            is ListItemQuantityUI -> (holder.component as ListItemQuantityComponent).bind(item)
            is ListItemMessageUI -> (holder.component as ListItemMessageComponent).bind(item)
        }
    }

    private companion object {
        const val TYPE_ICON = 0
        const val TYPE_LINK = 1
        const val TYPE_MEMO_CHECKBOX = 2
        const val TYPE_BUTTON = 3
        const val TYPE_QUANTITY = 4
        const val TYPE_MESSAGE = 5
    }
}
