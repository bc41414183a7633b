/*
 * Returns the nullable flexChild property of a static image style and serves as the selector for
 * the image flex child block mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.StaticImageStyles

internal object StaticImageFlexChildSelector : (StaticImageStyles) -> FlexChildStylingProperties? {
    override fun invoke(staticImageStyles: StaticImageStyles): FlexChildStylingProperties? {
        return staticImageStyles.flexChild
    }
}
