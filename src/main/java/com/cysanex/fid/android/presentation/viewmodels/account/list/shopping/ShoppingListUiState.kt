/*
 * Holds a shopping list screen's feed items as a Resource, initially Idle.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.shopping

import app.plp.model.FeedItem
import resource.Resource

data class ShoppingListUiState(
    val items : Resource<List<FeedItem>> = Resource.Idle,
)
