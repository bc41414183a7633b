package com.cysanex.fid.android.core.type

/** The kind of a catalogue department; a [RAYON] (an aisle) is shown as one, any other kind as the others. */
enum class DepartmentType {
    RAYON,
}
