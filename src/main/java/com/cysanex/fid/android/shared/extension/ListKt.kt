package com.cysanex.fid.android.shared.extension

/**
 * Only the first matching element is replaced; if it is absent, the receiver comes back unchanged.
 */
internal fun <T> List<T>.replaceElement(element: T, replacement: T): List<T> {
    val index = this.indexOf(element)
    return if (index >= 0) replaceAt(index = index, element = replacement)
    else this
}

internal fun <T> List<T>.replaceAt(index: Int, element: T): List<T> =
    toMutableList()
        .apply { set(index, element) }

/** The list with each element equal to [itemToReplace] replaced by [newValue]; the others stay. */
fun <T> replaceOrSame(originList: List<T>, itemToReplace: T, newValue: T): List<T> =
    originList.map { if (it == itemToReplace) newValue else it }
