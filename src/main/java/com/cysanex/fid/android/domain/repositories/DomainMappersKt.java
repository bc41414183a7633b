package com.cysanex.fid.android.domain.repositories;

import app.favorite.model.ShoppingListItem;
import app.favorite.model.ShoppingListParam;

public final class DomainMappersKt {
    public static final ShoppingListItem mapToDomainState(ShoppingListParam model) {
        return toDomainState(model);
    }

    /**
     * Every mapped item starts in the Syncing state and carries only the GTIN code.
     */
    public static final ShoppingListItem toDomainState(ShoppingListParam model) {
        return new ShoppingListItem.Syncing(model.getGtinCode());
    }
}
