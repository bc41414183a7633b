package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.RowStyle

internal object RowOwnBackgroundBlock : (BasicStateStylingBlock<RowStyle>) -> BasicStateStylingBlock<BackgroundStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<RowStyle>): BasicStateStylingBlock<BackgroundStylingProperties?> {
        // Narrows the RowStyle block to background properties via RowBackgroundStyle; the
        // result allows null entries.
        return ownStyle.toBasicStateStylingBlock(RowBackgroundStyle)
    }
}
