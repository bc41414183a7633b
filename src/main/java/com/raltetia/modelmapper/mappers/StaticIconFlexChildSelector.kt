/*
 * Returns the nullable flexChild property of a static icon style and serves as the selector for
 * the icon flex child block mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.StaticIconStyles

internal object StaticIconFlexChildSelector :
    (StaticIconStyles) -> FlexChildStylingProperties? {
    override fun invoke(staticIconStyles: StaticIconStyles): FlexChildStylingProperties? {
        return staticIconStyles.flexChild
    }
}
