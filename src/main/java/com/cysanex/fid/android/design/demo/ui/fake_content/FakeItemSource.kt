/*
 * Generates count numbered fake items as the object is built, keeping them both in order and
 * indexed by id. A count of zero or less leaves both collections empty.
 */
package com.cysanex.fid.android.design.demo.ui.fake_content

/**
 * A fake item source class that contains all the content items.
 * The items are created repeatedly using content-related parameters.
 *
 */
class FakeItemSource(val count: Int) {

    data class FakeItem(val id: String, val content: String, val details: String) {
        override fun toString(): String = content
    }

    val items: MutableList<FakeItem> = ArrayList()

    val itemsById: MutableMap<String, FakeItem> = HashMap()

    init {
        for (i in 1..count) {
            addItem(createItem(i))
        }

    }

    /**
     * Adding an item with an id already present appends it to the list but replaces the older
     * entry in the map.
     */
    fun addItem(item: FakeItem) {
        items.add(item)
        itemsById[item.id] = item
    }

    fun createItem(i: Int): FakeItem {
        return FakeItem(i.toString(), "Item " + i, buildDetails(i))
    }

    /**
     * The details text grows with i: item 3 gets the header line plus three repeated lines.
     */
    fun buildDetails(i: Int): String {
        val details = StringBuilder()
        details.append("Details about Item: ").append(i)
        for (j in 0..i-1) {
            details.append("\n").append("More details information here.")
        }
        return details.toString()
    }
}
