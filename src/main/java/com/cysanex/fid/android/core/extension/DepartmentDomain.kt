/*
 * Finds departments that share an identifier and merges such a group into one department by
 * joining their children lists.
 */
package com.cysanex.fid.android.core.extension

import com.cysanex.fid.android.domain.models.DepartmentDomain

/**
 * Only identifiers held by more than one department become keys, each mapped to all its
 * departments in list order; an empty list gives an empty map.
 */
fun List<DepartmentDomain>.groupDuplicates(): Map<String, List<DepartmentDomain>> {
    val duplicates = mutableMapOf<String, List<DepartmentDomain>>()
    forEach { choice ->
        val sameIdentifier = this.filter { it.identifier() == choice.identifier() }
        if (sameIdentifier.size > 1) {
            duplicates[choice.identifier()] = sameIdentifier
        }
    }
    return duplicates.toMap()
}

/**
 * Throws on an empty list; the first department itself is changed and returned, with every later
 * department's children appended in order.
 */
fun List<DepartmentDomain>.mergeDepartments(): DepartmentDomain {
    val first = this.first()
    return this.subList(1, this.size).fold(first) { acc, mergeable ->
        acc.apply {
            children =
                acc.childList().mergeWith(mergeable.childList())
        }
    }
}

fun List<DepartmentDomain>.mergeWith(other: List<DepartmentDomain>?): List<DepartmentDomain> {
    return this + other.orEmpty()
}
