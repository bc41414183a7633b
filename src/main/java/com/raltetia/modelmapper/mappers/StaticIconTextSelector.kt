/*
 * Returns the nullable text property of a static icon style and is used as the selector by the
 * icon text block mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.StaticIconStyles
import com.raltetia.network.model.TextStylingProperties

internal object StaticIconTextSelector :
    (StaticIconStyles) -> TextStylingProperties? {
    override fun invoke(staticIconStyles: StaticIconStyles): TextStylingProperties? {
        return staticIconStyles.text
    }
}
