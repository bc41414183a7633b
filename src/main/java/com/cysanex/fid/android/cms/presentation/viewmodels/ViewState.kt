package com.cysanex.fid.android.cms.presentation.viewmodels

import com.cysanex.fid.android.domain.models.product.plp.ProductListElementModel

import kotlinx.coroutines.flow.Flow as e_2

/**
 * A fresh state starts in Loading, with no query flows, not connected and with an empty title.
 */
data class ViewState (
    val editorialState: MobileEditorialState = MobileEditorialState.Loading,

    // store one query flow by key
    val queryProductsFlowMap: Map<String, e_2<List<ProductListElementModel>>> = emptyMap(),

    val isServiceSet : Boolean = false,

    val isConnected : Boolean = false,

    val title: String = ""

)
