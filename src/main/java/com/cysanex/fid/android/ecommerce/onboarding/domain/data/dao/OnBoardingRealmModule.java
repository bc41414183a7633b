/*
 * Groups the store locator's Realm model classes into one Realm module, so a Realm configuration
 * built from this module covers the seven listed classes.
 */
package com.cysanex.fid.android.ecommerce.onboarding.domain.data.dao;

import com.cysanex.fid.android.storelocator.domain.data.pojo.DayTimeRange;
import com.cysanex.fid.android.storelocator.domain.data.pojo.OpeningExceptionalPattern;
import com.cysanex.fid.android.storelocator.domain.data.pojo.OpeningPattern;
import com.cysanex.fid.android.storelocator.domain.data.pojo.StoreAddressPojo;
import com.cysanex.fid.android.storelocator.domain.data.pojo.StoreCoordinatesPojo;
import com.cysanex.fid.android.storelocator.domain.data.pojo.StorePojo;
import com.cysanex.fid.android.storelocator.domain.data.pojo.StoreService;

import io.realm.annotations.RealmModule;

/**
 * A model class that is not in this list is not part of the module, so a new store class must be
 * added here for this configuration to include it.
 */
@RealmModule(classes = {StorePojo.class, StoreAddressPojo.class, OpeningPattern.class,
        StoreService.class, DayTimeRange.class, StoreCoordinatesPojo.class, OpeningExceptionalPattern.class, })
public final class OnBoardingRealmModule {
}
