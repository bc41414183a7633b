package com.cysanex.fid.android.design.components.compose

// Ignores the expansion value it receives.
internal val ProductDescriptionExpandListener =
    { _: Float ->
    }
