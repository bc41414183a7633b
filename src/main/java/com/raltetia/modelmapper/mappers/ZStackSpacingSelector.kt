/*
 * Reads the nullable spacing properties from a ZStackStyle; ZStackOwnSpacingBlock uses this as its
 * selector for toBasicStateStylingBlock when narrowing state blocks.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.ZStackStyle

internal object ZStackSpacingSelector : (ZStackStyle) -> SpacingStylingProperties? {
    override fun invoke(style: ZStackStyle): SpacingStylingProperties? {
        return style.spacing
    }
}
