/*
 * Base type for basket list entries, each giving a string id to its parent constructor.
 */
package com.cysanex.fid.android.design.components.compose.basket

sealed class BasketItemViewType(val id: kotlin.String) {

}
