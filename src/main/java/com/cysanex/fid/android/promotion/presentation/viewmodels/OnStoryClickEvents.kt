package com.cysanex.fid.android.promotion.presentation.viewmodels

import com.cysanex.fid.android.promotion.presentation.models.PromotionsEvents

internal suspend fun PromotionsViewModel.onStoryClickEvents(link: String){
    // Only the escaped "&amp;" is unescaped; other entities stay as they are.
    _events.send(
        PromotionsEvents.NavigateToDeeplinkCatalogue(
            link.replace(
                oldValue = "&amp;",
                newValue = "&"
            )
        )
    )
}
