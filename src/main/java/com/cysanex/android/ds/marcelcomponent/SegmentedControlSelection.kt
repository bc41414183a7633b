package com.cysanex.android.ds.marcelcomponent

/**
 * The selection flags SegmentedControlTwoOptionsComponent sets when an item is tapped (SegmentedControlLiterals
 * holds its other literals): tapping the first item selects it and clears the second, and the other way round.
 */
val SegmentedControlLiterals.isFirstItemSelected: Boolean get() = true
val SegmentedControlLiterals.isSecondItemSelected: Boolean get() = false
val SegmentedControlLiterals.isFirstItemSelectedAlt: Boolean get() = false
val SegmentedControlLiterals.isSecondItemSelectedAlt: Boolean get() = true
