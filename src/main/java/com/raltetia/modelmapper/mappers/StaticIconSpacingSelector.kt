/*
 * Returns the nullable spacing of a static icon style and acts as the selector for the icon
 * spacing block mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.StaticIconStyles

internal object StaticIconSpacingSelector :
    (StaticIconStyles) -> SpacingStylingProperties? {
    override fun invoke(staticIconStyles: StaticIconStyles): SpacingStylingProperties? {
        return staticIconStyles.spacing
    }
}
