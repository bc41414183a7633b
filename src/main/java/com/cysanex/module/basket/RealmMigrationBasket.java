package com.cysanex.module.basket;

import io.realm.bb;
import io.realm.dw;

class RealmMigrationBasket implements dw
{

    /**
     * Current version of the schema of the basket realm module.
     */
    public final int version = 8;

    /**
     * Returns the current version of the schema of the basket realm module.
     * @return Current version.
     */
    public int getVersion() {
        return version;
    }

    /**
     * Migrate Realm from the oldVersion to the newVersion
     * @param realm database Realm to update.
     * @param oldVersion
     * @param newVersion
     */
    @Override
    public void migrate(bb realm, long oldVersion, long newVersion) {
        // no migration step
    }
}
