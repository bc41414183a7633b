/*
 * Builds in-memory lists of list-item models for a demo screen, and each clickable entry shows a
 * short Toast naming what was clicked. The short list of three icon items is the base: the
 * heterogeneous list appends other item kinds to a copy of it, and the repeated list concatenates
 * ten fresh copies of it. Every call reopens and decodes the three asset images, so items are
 * never shared between lists.
 */
package com.cysanex.fid.android.design.demo.ui.fake_content

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.Toast
import com.cysanex.fid.android.design.components.type.CheckboxState
import com.cysanex.fid.android.design.components.widgets.CheckboxComponent
import com.cysanex.fid.android.design.components.widgets.list.itemcomponents.ListItemIconComponent
import ui.listitem.ListItemButtonUI
import ui.listitem.ListItemLinkUI
import ui.listitem.ListItemMemoCheckboxModel
import ui.listitem.ListItemMessageUI
import ui.listitem.ListItemQuantityUI
import ui.listitem.ListItemUI

/**
 * Returns 11 items: the 3 icon items, then 2 links, a memo checkbox, a button and 3 quantity
 * items.
 */
fun createHeterogeneousItemList(context: Context): List<ListItemUI> {
    val shortList = createShortListItemList(context)
    // toMutableList works on a new list, so the list from createShortListItemList is left
    // unchanged, and the return inside apply leaves this function with that new list.
    shortList.toMutableList().apply {
        add(ListItemLinkUI("Link 1") { Toast.makeText(context, "Link 1 clicked", Toast.LENGTH_SHORT).show()  })
        add(ListItemLinkUI("Link 2") { Toast.makeText(context, "Link 2 clicked", Toast.LENGTH_SHORT).show()  })
        // The memo starts CHECKED, and the first lambda reports a checkbox click while the second
        // reports a delete.
        add(ListItemMemoCheckboxModel(
            CheckboxComponent.CheckboxModel(
                state = CheckboxState.CHECKED,
                label = "Testing memo"
            ),
            { Toast.makeText(context, "Checkbox clicked", Toast.LENGTH_SHORT).show() },
            { Toast.makeText(context, "Delete clicked", Toast.LENGTH_SHORT).show() },
        ))
        add(ListItemButtonUI("Button Item") { Toast.makeText(context, "Button Clicked", Toast.LENGTH_SHORT).show() } )
        // The three quantity items differ only in their text and in the second flag, which is true
        // for "2" alone.
        add(ListItemQuantityUI("1", false, false) { Toast.makeText(context, "ListItemQuantity Clicked", Toast.LENGTH_SHORT).show()  })
        add(ListItemQuantityUI("2", true, false) { Toast.makeText(context, "ListItemQuantity Clicked", Toast.LENGTH_SHORT).show()  })
        add(ListItemQuantityUI("3", false, false) { Toast.makeText(context, "ListItemQuantity Clicked", Toast.LENGTH_SHORT).show()  })
        return this
    }

}

/**
 * Builds 10 × 3 = 30 items, calling createShortListItemList afresh each round so every item is a
 * distinct object.
 */
fun createRepeatedItemList(context: Context): List<ListItemUI> {
    val ret = mutableListOf<ListItemUI>()
    repeat(10) {
        ret.addAll(
            createShortListItemList(context)
        )
    }
    return ret
}

fun createShortListItemList(context: Context): List<ListItemUI> {
    return listOf(
        ListItemIconComponent.create(context, "Courses en 5 minutes", icon = context.assets.open("p_200x2002589.png").use { Drawable.createFromStream(it, null) }) {
            Toast.makeText(context, "Courses en 5 minutes", Toast.LENGTH_SHORT).show()
        },
        ListItemIconComponent.create(context, "Promotions", icon = context.assets.open("p_200x20026023.png").use { Drawable.createFromStream(it, null) }) {
            Toast.makeText(context, "Promotions", Toast.LENGTH_SHORT).show()
        },
        ListItemIconComponent.create(context, "Coupons", icon = context.assets.open("p_200x20027992.png").use { Drawable.createFromStream(it, null) }) {
            Toast.makeText(context, "Coupons", Toast.LENGTH_SHORT).show()
        }
    )
}

/**
 * Holds three identical message items and, unlike the other builders, needs no Context.
 */
fun createLoremItemList() =
    listOf(
        ListItemMessageUI("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod"),
        ListItemMessageUI("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod"),
        ListItemMessageUI("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod")
    )
