/*
 * Marks an empty class as a Realm module for schema configuration.
 */
package com.cysanex.fid.android.loyalty.domain.data.dao;

import io.realm.annotations.RealmModule;

@RealmModule
public final class LoyaltyRealmModule {
}
