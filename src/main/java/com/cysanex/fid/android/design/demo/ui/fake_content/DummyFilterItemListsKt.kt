/*
 * Builds a fixed list of three sample filter groups, typed as FilterItemUIModel but built with the
 * FilterItemGroupModel constructor. Each group has a title, a selected flag, a linkedMapOf of keys
 * to labels that keeps insertion order, a list of unselected keys and an empty trailing lambda.
 */
package com.cysanex.fid.android.design.demo.ui.fake_content

import com.cysanex.fid.android.design.components.widgets.filter.FilterItemGroupModel as FilterItem
import com.cysanex.fid.android.design.components.widgets.filter.FilterItemUIModel as FilterItemModel

fun createFilterItemList(): List<FilterItemModel> = listOf(
    FilterItem(
        title = "Coupons",
        isSelected = false,
        subroutine = linkedMapOf("key1" to "Activés", "key2" to "Coupons disponibles"),
        unselected = emptyList()
    ) {
    },
    FilterItem(
        title = "Rayons",
        isSelected = true,
        subroutine = linkedMapOf(
            "key1" to "Viandes",
            "key2" to "Poissons",
            "key3" to "Bio",
            "key4" to "Ecologie",
            "key5" to "Autres"
        ),
        unselected = listOf("key3")
    ) {
    },
    FilterItem(
        title = "Rayons",
        isSelected = true,
        subroutine = linkedMapOf(
            "key1" to "Viandes",
            "key2" to "Poissons",
            "key3" to "Bio",
            "key4" to "Ecologie",
            "key5" to "Autres"
        ),
        unselected = emptyList()
    ) {
    }
)
