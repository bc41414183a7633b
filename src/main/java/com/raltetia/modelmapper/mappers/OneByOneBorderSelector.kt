package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.OneByOneDistributionStyles

// Picks the border styling of a one-by-one distribution style; null when it sets none.
internal object OneByOneBorderSelector : (OneByOneDistributionStyles) -> BorderStylingProperties? {
    override fun invoke(style: OneByOneDistributionStyles): BorderStylingProperties? = style.border
}
