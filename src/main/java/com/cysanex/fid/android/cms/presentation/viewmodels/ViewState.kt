/*
 * Holds screen UI state as one immutable value, starting with editorial loading and no product
 * flows.
 */
package com.cysanex.fid.android.cms.presentation.viewmodels

import com.cysanex.fid.android.domain.models.product.plp.ProductListElementModel

import kotlinx.coroutines.flow.Flow

/**
 * All fields are val, so changes go through copy().
 */
data class ViewState (
    val editorialState: MobileEditorialState = MobileEditorialState.Loading,

    // store one query flow by key
    val queryProductsFlowMap: Map<String, Flow<List<ProductListElementModel>>> = emptyMap(),

    val isServiceSet : Boolean = false,

    val isConnected : Boolean = false,

    val title: String = ""

)
