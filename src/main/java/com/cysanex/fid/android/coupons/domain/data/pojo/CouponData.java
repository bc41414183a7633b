package com.cysanex.fid.android.coupons.domain.data.pojo;

import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import kotlin.Metadata;

@RealmClass()
@Metadata(k = 1, mv = {1, 1, 16}, bv = {1, 0, 3}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0017\u0018\u00002\u00020\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003R \u0010\u0004\u001a\u0004\u0018\u00010\u00058\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR \u0010\n\u001a\u0004\u0018\u00010\u000b8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0010", d2 = {"Lcom/cysanex/fid/android/coupons/domain/data/pojo/CouponData;", "Ljava/io/Serializable;", "Lio/realm/RealmModel;", "()V", "patterns", "Lcom/cysanex/fid/android/coupons/domain/data/pojo/CouponPatterns;", "getPatterns", "()Lcom/cysanex/fid/android/coupons/domain/data/pojo/CouponPatterns;", "setPatterns", "(Lcom/cysanex/fid/android/coupons/domain/data/pojo/CouponPatterns;)V", "wallet", "Lcom/cysanex/fid/android/coupons/domain/data/pojo/CouponWallet;", "getWallet", "()Lcom/cysanex/fid/android/coupons/domain/data/pojo/CouponWallet;", "setWallet", "(Lcom/cysanex/fid/android/coupons/domain/data/pojo/CouponWallet;)V", "app_release"})
public class CouponData implements io.realm.RealmModel, io.realm.t, java.io.Serializable {
    @com.google.gson.annotations.Expose()
    @com.google.gson.annotations.SerializedName(value = "patterns")
    @org.jetbrains.annotations.Nullable()
    private com.cysanex.fid.android.coupons.domain.data.pojo.CouponPatterns patterns;
    @com.google.gson.annotations.Expose()
    @com.google.gson.annotations.SerializedName(value = "wallet")
    @org.jetbrains.annotations.Nullable()
    private com.cysanex.fid.android.coupons.domain.data.pojo.CouponWallet wallet;
    
    @org.jetbrains.annotations.Nullable()
    public final com.cysanex.fid.android.coupons.domain.data.pojo.CouponPatterns getPatterns() {
        return realmGet$patterns();
    }
    
    public final void setPatterns(@org.jetbrains.annotations.Nullable()
    com.cysanex.fid.android.coupons.domain.data.pojo.CouponPatterns patterns) {
        realmSet$patterns(patterns);
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.cysanex.fid.android.coupons.domain.data.pojo.CouponWallet getWallet() {
        return realmGet$wallet();
    }
    
    public final void setWallet(@org.jetbrains.annotations.Nullable()
    com.cysanex.fid.android.coupons.domain.data.pojo.CouponWallet wallet) {
        realmSet$wallet(wallet);
    }
    
    public CouponData() {
        super();
        // Managed Realm proxies need their object context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    
    @Override
    public com.cysanex.fid.android.coupons.domain.data.pojo.CouponPatterns realmGet$patterns() {
        return patterns;
    }
    
    @Override
    public com.cysanex.fid.android.coupons.domain.data.pojo.CouponWallet realmGet$wallet() {
        return wallet;
    }
    
    @Override
    public void realmSet$patterns(com.cysanex.fid.android.coupons.domain.data.pojo.CouponPatterns patterns) {
        this.patterns = patterns;
    }
    
    @Override
    public void realmSet$wallet(com.cysanex.fid.android.coupons.domain.data.pojo.CouponWallet wallet) {
        this.wallet = wallet;
    }
}
