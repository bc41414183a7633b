package com.cysanex.fid.android.domain.models.category

/**
 * Searches a whole level before going down one, so a shallower match wins. An empty list ends the
 * recursion with null.
 */
fun List<ProductCategory>.getDepartmentByLowerCaseName(name: String?): ProductCategory? {
    if (isNullOrEmpty()) return null

    // The name argument is not lowercased here, so it must already be in slug form, e.g. "Fruits
    // et légumes" matches "fruits-et-légumes".
    val category = this.firstOrNull { category -> category.name.replace(" ", "-").lowercase() == name }
    if (category == null) {
        val children = mutableListOf<ProductCategory>()
        this.forEach { children.addAll(it.children) }

        return children.getDepartmentByLowerCaseName(name)
    }

    return category
}

/**
 * Function that is fetching Department from List of passed Departments by id.
 * If department is not in the 1st level of the list, then we will recursively go to the branches of the Departments.
 */

fun List<ProductCategory>.getDepartmentFromId(id: String?): ProductCategory? {
    // substringAfter returns the whole string when the marker is absent, so "rayonId=42" and "42"
    // both look up "42".
    val categoryId = id?.substringAfter("rayonId=")
    return this.find { it.id == categoryId } ?: this.firstNotNullOfOrNull { node -> node.children.getDepartmentFromId(categoryId) }
}

fun List<ProductCategory>.getDepartmentFromPathId(id: String?, searchPath: String?): ProductCategory? {
    // A null or empty searchPath falls back to the id lookup.
    if (searchPath.isNullOrEmpty()) return getDepartmentFromId(id)
    val category = this.find { it.searchPath == searchPath }
    return category ?: this.firstNotNullOfOrNull { node -> node.children.getDepartmentFromPathId(id, searchPath) }
}
