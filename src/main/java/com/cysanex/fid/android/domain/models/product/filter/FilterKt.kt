/*
 * Converts a filter into the selections it contributes, choosing the shape by variant. Checkbox
 * and boolean filters yield one selection each, a range yields two, so the result is never empty.
 */
@file:JvmName("FilterKt")

package com.cysanex.fid.android.domain.models.product.filter

import app.filter.FilterSelection
import app.filter.model.FilterTerm
import app.filter.model.StringSupport

fun Filter.toFilterItems(): List<FilterSelection> {
    return when (this) {
        is Filter.CheckboxFilter -> {
            // Only terms whose own isSelected is true are kept; with none selected this still
            // yields one selection with an empty term list.
            listOf(
                FilterSelection(
                    filter = this.field,
                    term = this.terms.filter { it.isSelected }.map { it.term },
                    type = FilterType.CHECKBOX
                )
            )
        }

        is Filter.BooleanFilter -> {
            // The flag is sent whether true or false, so an unselected boolean filter still yields
            // the term "false".
            listOf(
                FilterSelection(
                    filter = field,
                    term = listOf(FilterTerm(this.isSelected.toString())),
                    type = FilterType.BOOLEAN
                )
            )
        }

        // A range becomes two selections: the lower bound keyed by minWording, the upper by maxWording.
        is Filter.RangeFilter -> {
            // Example: minValue 10 and maxValue 50 give terms "10" and "50"; the filter's
            // isSelected is not consulted here.
            listOf(
                FilterSelection(
                    filter = StringSupport(this.minWording),
                    term = listOf(FilterTerm(this.minValue.toString())),
                    type = FilterType.RANGE
                ),
                FilterSelection(
                    filter = StringSupport(this.maxWording),
                    term = listOf(FilterTerm(this.maxValue.toString())),
                    type = FilterType.RANGE
                )
            )
        }
    }
}
