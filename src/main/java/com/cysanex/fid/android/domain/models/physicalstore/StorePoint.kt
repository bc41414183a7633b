/*
 * Places a store at coordinates and passes its id and name to MapPoint; the defaults give Store()
 * at 0,0.
 */
package com.cysanex.fid.android.domain.models.physicalstore

import com.cysanex.fid.android.domain.models.service.models.Store

data class StorePoint(
    val store: Store = Store(),
    val latitude: Double = 0.0,
    val longitude : Double = 0.0
) : MapPoint(store.id, store.name, latitude, longitude)
