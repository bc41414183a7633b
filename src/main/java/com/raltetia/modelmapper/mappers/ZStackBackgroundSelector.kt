/*
 * Reads the nullable background properties from a ZStackStyle; ZStackOwnBackgroundBlock uses this
 * as its selector for toBasicStateStylingBlock when narrowing z-stack state blocks.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.ZStackStyle

internal object ZStackBackgroundSelector : (ZStackStyle) -> BackgroundStylingProperties? {
    override fun invoke(style: ZStackStyle): BackgroundStylingProperties? {
        return style.background
    }
}
