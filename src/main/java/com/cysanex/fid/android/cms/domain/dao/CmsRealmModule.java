package com.cysanex.fid.android.cms.domain.dao;

import com.cysanex.fid.android.cms.domain.data.FuelPricePojo;
import com.cysanex.fid.android.cms.domain.data.GasStation;
import com.cysanex.fid.android.cms.domain.data.StorePetrolInfoPojo;

import io.realm.annotations.RealmModule;

import kotlin.Metadata;

/**
 * Realm module : a group of realm classes
 */
@RealmModule(classes = { StorePetrolInfoPojo.class, GasStation.class, FuelPricePojo.class })
@Metadata(k = 1, mv = {1, 1, 16}, bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\b\u0007\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003", d2 = {"Lcom/cysanex/fid/android/cms/domain/dao/CmsRealmModule;", "", "()V", "app_release"})
public final class CmsRealmModule {
}
