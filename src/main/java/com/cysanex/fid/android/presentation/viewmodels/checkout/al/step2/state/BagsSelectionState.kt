/*
 * Holds the bag choices offered and the current one, which is null by default.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2.state

data class BagsSelectionState(
    val choices: List<BagsSelection>,
    val currentSelection: BagsSelection? = null
)
