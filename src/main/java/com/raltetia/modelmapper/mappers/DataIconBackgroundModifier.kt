package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataIconStyles

/**
 * Reuses DataIconBackgroundSelector as the selector for this icon styling block.
 */
internal val DataIconBackgroundModifier = {
    ownStyle: BasicStateStylingBlock<DataIconStyles> ->
    toBasicStateStylingBlock(ownStyle, DataIconBackgroundSelector)
}
