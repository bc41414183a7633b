package com.cysanex.fid.android.coupons.domain.data.dao;

import com.cysanex.fid.android.coupons.domain.data.pojo.CouponBurned;
import com.cysanex.fid.android.coupons.domain.data.pojo.CouponData;
import com.cysanex.fid.android.coupons.domain.data.pojo.CouponPatterns;
import com.cysanex.fid.android.coupons.domain.data.pojo.CouponPojo;
import com.cysanex.fid.android.coupons.domain.data.pojo.CouponResponse;
import com.cysanex.fid.android.coupons.domain.data.pojo.CouponWallet;
import com.cysanex.fid.android.coupons.domain.data.pojo.Image;

import io.realm.annotations.RealmModule;

import kotlin.Metadata;

@RealmModule(classes = { CouponPojo.class, Image.class, CouponResponse.class, CouponData.class, CouponPatterns.class, CouponWallet.class, CouponBurned.class })
@Metadata(k = 1, mv = {1, 1, 16}, bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\b\u0007\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003", d2 = {"Lcom/cysanex/fid/android/coupons/domain/data/dao/CouponRealmModule;", "", "()V", "app_release"})
public final class CouponRealmModule {
}
