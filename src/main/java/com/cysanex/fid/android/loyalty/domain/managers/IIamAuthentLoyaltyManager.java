package com.cysanex.fid.android.loyalty.domain.managers;

import com.cysanex.fid.android.loyalty.domain.data.pojo.LoginIamLoyaltyPojo;

import io.reactivex.Single;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(mv = {1, 1, 16}, bv = {1, 0, 3}, k = 1, d1 = {"\u0000\u001c\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\u001e\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0006H&\u00a8\u0006\b"}, d2 = {"Lcom/cysanex/fid/android/loyalty/domain/managers/IIamAuthentLoyaltyManager;", "", "loyaltyAuthentication", "Lio/reactivex/Single;", "Lcom/cysanex/fid/android/loyalty/domain/data/pojo/LoginIamLoyaltyPojo;", "cardFidNumber", "", "secretCode", "app_release"})
public abstract interface IIamAuthentLoyaltyManager {
    @NotNull
    public abstract Single<LoginIamLoyaltyPojo> loyaltyAuthentication(@NotNull String cardFidNumber, @NotNull String secretCode);
}
