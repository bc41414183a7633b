/*
 * Reads the flex child properties from one set of close button styles, returning null unchanged
 * when that style has none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CloseButtonStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object CloseButtonFlexChildSelector :
    Function1<CloseButtonStyles, FlexChildStylingProperties?> {

    override fun invoke(style: CloseButtonStyles): FlexChildStylingProperties? =
        style.flexChild
}
