/*
 * Groups a drawable resource ID, title and subtitle describing a service; every field is mutable.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.annotation.DrawableRes

data class SetSteadyServiceInformation constructor(
    @DrawableRes
    var serviceImage: Int,
    var serviceTitle: String,
    var serviceSteadySubTitle: String
)
