/*
 * Declares a second Realm module with only the two catalog list classes, separate from the detail
 * classes module.
 */
package com.cysanex.fid.android.catalogs.domain.data.dao;

import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogHeaderPojo;
import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogResponsePojo;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {
        CatalogResponsePojo.class,
        CatalogHeaderPojo.class
})
public final class CatalogRealmModule {


}
