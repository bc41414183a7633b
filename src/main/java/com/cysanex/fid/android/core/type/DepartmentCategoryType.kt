package com.cysanex.fid.android.core.type

/** The category kind of a department header; [RAYON] for an aisle. */
enum class DepartmentCategoryType {
    RAYON,
}
