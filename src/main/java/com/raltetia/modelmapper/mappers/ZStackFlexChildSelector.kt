/*
 * Reads the nullable flex-child properties from a ZStackStyle; ZStackFlexChildBlock uses this as
 * its selector for toBasicStateStylingBlock when narrowing state blocks.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.ZStackStyle

internal object ZStackFlexChildSelector : (ZStackStyle) -> FlexChildStylingProperties? {
    override fun invoke(style: ZStackStyle): FlexChildStylingProperties? {
        return style.flexChild
    }
}
