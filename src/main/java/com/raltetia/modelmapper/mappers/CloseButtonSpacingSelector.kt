/*
 * Reads the spacing properties from one set of close button styles, returning null unchanged when
 * none is set.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CloseButtonStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object CloseButtonSpacingSelector :
    Function1<CloseButtonStyles, SpacingStylingProperties?> {

    override fun invoke(style: CloseButtonStyles): SpacingStylingProperties? =
        style.spacing
}
