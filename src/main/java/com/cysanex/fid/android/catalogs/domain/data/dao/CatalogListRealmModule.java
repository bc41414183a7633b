/*
 * Groups the nine catalog detail model classes into one Realm module, so a Realm configuration
 * built from it holds only these classes in its schema.
 */
package com.cysanex.fid.android.catalogs.domain.data.dao;

import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogArea;
import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDescription;
import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo;
import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailResponse;
import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo;
import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogPicto;
import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogProduct;
import com.cysanex.fid.android.catalogs.domain.data.pojo.DoublePagesPojo;
import com.cysanex.fid.android.catalogs.domain.data.pojo.PagePojo;

import io.realm.annotations.RealmModule;

/**
 * Each class here must be a Realm model class; PagePojo is listed alongside DoublePagesPojo
 * because a spread links to its pages, and Realm needs linked classes in the same schema.
 */
@RealmModule(classes = {
        CatalogArea.class,
        CatalogDescription.class,
        CatalogDetailHeaderPojo.class,
        CatalogDetailResponse.class,
        CatalogDetailsPojo.class,
        CatalogPicto.class,
        CatalogProduct.class,
        DoublePagesPojo.class,
        PagePojo.class
})
public final class CatalogListRealmModule {


}
