package com.cysanex.fid.android.domain.models.shopperagent

/**
 * Items the shopper agent's previews show: five labels, the first and the fourth selected.
 */
val previewFakeList: List<ShopperAgentItem> = listOf(
    ShopperAgentItem("Name 1", true),
    ShopperAgentItem("Name 2", false),
    ShopperAgentItem("Name 3", false, source = ShopperAgentItemSource.POPULAR),
    ShopperAgentItem("Name 4", true),
    ShopperAgentItem("Name 5", false),
)
