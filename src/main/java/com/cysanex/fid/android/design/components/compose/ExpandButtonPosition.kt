package com.cysanex.fid.android.design.components.compose

/** Where the expandable components put their "more / less" button: the design system's ExpandButtonPosition. */
typealias ExpandButtonPosition = com.cysanex.android.ds.marcelcomponent.ExpandButtonPosition
