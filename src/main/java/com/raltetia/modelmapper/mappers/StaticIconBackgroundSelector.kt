/*
 * Returns the nullable background of a static icon style and is the selector used by the icon
 * background block mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.StaticIconStyles

internal object StaticIconBackgroundSelector : (StaticIconStyles) -> BackgroundStylingProperties? {
    override fun invoke(staticIconStyles: StaticIconStyles): BackgroundStylingProperties? {
        return staticIconStyles.background
    }
}
