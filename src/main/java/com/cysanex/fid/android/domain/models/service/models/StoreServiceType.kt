/*
 * A parcelable sealed set of three store service kinds, Drive, Clcv and H1h3, each a single
 * object.
 */
package com.cysanex.fid.android.domain.models.service.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class StoreServiceType : Parcelable {

    @Parcelize
    data object Drive : StoreServiceType()

    @Parcelize
    data object Clcv : StoreServiceType()

    @Parcelize
    data object H1h3 : StoreServiceType()
}
