/*
 * Four fixed lists of ServiceSetData, each entry built from named arguments so that any flag not
 * given keeps its default; they are read-only samples for the demo screen.
 */
package com.cysanex.fid.android.design.demo.compose.components

import com.cysanex.fid.android.design.components.compose.ServiceSetData

// The services that ServiceSetDemo shows: two, one picked, one alone, and none available.
internal val serviceSetDataList2 = listOf(
    ServiceSetData(title = "Retrait en magasin", incentiveLabel = "Disponible dans 2h"),
    ServiceSetData(title = "Livraison à domicile", hasEcoLabel = true)
)

internal val serviceSetDataListOneSelected = listOf(
    ServiceSetData(title = "Retrait en magasin", incentiveLabel = "Disponible dans 2h", isSelected = true)
)

internal val serviceSetDataListOne = listOf(
    ServiceSetData(title = "Livraison à domicile", hasEcoLabel = true)
)

/**
 * Both entries set isAvailable to false, giving the case with no service to pick.
 */
internal val unavailableServiceSetDataList = listOf(
    ServiceSetData(title = "Retrait en magasin", isAvailable = false),
    ServiceSetData(title = "Livraison à domicile", isAvailable = false)
)
