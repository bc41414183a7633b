package com.cysanex.fid.android.shared.util.type

/** Why the store locator was opened: to pick a store, or to find one with a price checker. */
enum class StoreLocatorType {
    SEARCH,
    DALLABEX,
}
