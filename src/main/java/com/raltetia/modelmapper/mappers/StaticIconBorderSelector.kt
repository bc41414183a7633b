/*
 * Returns the nullable border of a static icon style and is used as the selector by the icon
 * border block mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.StaticIconStyles

internal object StaticIconBorderSelector : (StaticIconStyles) -> BorderStylingProperties? {
    override fun invoke(staticIconStyles: StaticIconStyles): BorderStylingProperties? {
        return staticIconStyles.border
    }
}
