/*
 * Turns displayed price texts, product-content texts and review averages into spoken text built
 * from localized string resources. Each string converter runs a regex over the receiver and passes
 * the captured euros, cents and unit into a format resource. The unit symbols L, KG and U are
 * swapped for entries of a unit string array, picked by index. When nothing matches, the receiver
 * is returned unchanged. The Composable price variant reads resources through stringResource,
 * while the other converters use a Context.
 */
package com.cysanex.fid.android.design.components.extension

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.domain.models.product.CustomerReview

fun String.toAccessibilityPricePerUnit(context: Context): String {
    // find matches the first occurrence anywhere in the text, so "1,99€/KG" gives the groups "1",
    // "99" and "KG", and KG then resolves to index 1 of the unit array.
    val result = REGEX_PRICE_PER_UNIT.find(this)
    return result?.let {
        val values = it.groupValues
        context.getString(
            R.string.accessibility_price_per_unit, values[1], values[2], when (values[3]) {
                "L" -> context.resources.getStringArray(R.array.accessibility_unit)[LITER_INDEX]
                "KG" -> context.resources.getStringArray(R.array.accessibility_unit)[KILOGRAM_INDEX]
                "U" -> context.resources.getStringArray(R.array.accessibility_unit)[UNIT_INDEX]
                else -> values[3]
            }
        )
    } ?: this
}

@Composable
fun String.toAccessibilityPrice(): String {
    // The euro sign is optional here, so "3,50" also matches, giving the groups "3" and "50".
    val result = REGEX_PRICE.find(this)
    return result?.let {
        val values = it.groupValues
        stringResource(R.string.accessibility_price, values[1], values[2])
    } ?: this
}


fun String.toAccessibilityPrice(context: Context): String {
    val result = REGEX_PRICE.find(this)
    return result?.let {
        val values = it.groupValues
        context.getString(R.string.accessibility_price, values[1], values[2])
    } ?: this
}

fun String.toAccessibilityContentText(context: Context): String {
    // For "Milk\n1,20€/L\n6x1L" the groups are "Milk", "1", "20", "L" and "6x1L". The last newline
    // and group are optional, so values[5] is empty when there is no third line.
    val result = REGEX_CONTENT_PRICE.find(this)
    return result?.let {
        val values = it.groupValues
        context.getString(
            R.string.accessibility_product_content,
            values[1], // Should always be here
            values[2], // Should always be here
            values[3], // Should always be here
            when (values[4]) {  // Should always be here
                "L" -> context.resources.getStringArray(R.array.accessibility_unit)[LITER_INDEX]
                "KG" -> context.resources.getStringArray(R.array.accessibility_unit)[KILOGRAM_INDEX]
                "U" -> context.resources.getStringArray(R.array.accessibility_unit)[UNIT_INDEX]
                else -> values[4]
            },
            values[5]
        )
    } ?: this
}


/**
 * The average is inserted through its toString form, with no locale formatting.
 */
fun CustomerReview.toAccessibilityReview(context: Context): String =
    context.resources.getString(
        R.string.accessibility_customer_review,
        this.average.toString()
    )


private val REGEX_PRICE_PER_UNIT = """(\d+),(\d+)€/(\w+)""".toRegex()
private val REGEX_PRICE = """(\d+),(\d+)€?""".toRegex()
private val REGEX_CONTENT_PRICE = """(.+)\n(\d+),(\d+)€/(\w+)\n?(.*)""".toRegex()

private const val LITER_SYMBOL = "L"
private const val KILOGRAM_SYMBOL = "KG"
private const val UNIT_SYMBOL = "U"

/**
 * These indices must follow the item order of the accessibility_unit array resource.
 */
private const val LITER_INDEX = 0
private const val KILOGRAM_INDEX = 1
private const val UNIT_INDEX = 2
