/*
 * Gives the view model's stories-loaded handler as a bound function taking an Int.
 */
package com.cysanex.fid.android.promotion.presentation.screens

import com.cysanex.fid.android.promotion.presentation.viewmodels.PromotionsViewModel

private fun onStoriesLoadedReference(promotionsViewModel: PromotionsViewModel): (Int) -> Unit {
    return promotionsViewModel::onStoriesLoaded
}
