package com.cysanex.fid.android.loyalty.domain.managers;

import com.cysanex.fid.android.loyalty.domain.data.pojo.ActiveFidCardBody;
import com.cysanex.fid.android.loyalty.domain.data.pojo.CreateCardBody;
import com.cysanex.fid.android.loyalty.domain.data.pojo.LoyaltyBalanceDomain;
import com.cysanex.fid.android.loyalty.domain.data.pojo.LoyaltyCardOperationHistoryPojo;
import com.cysanex.fid.android.loyalty.domain.data.pojo.LoyaltyTransactionsPojo;
import com.cysanex.fid.android.loyalty.domain.data.pojo.MediaPojo;
import com.cysanex.fid.android.loyalty.domain.data.pojo.MidFidClub;
import com.cysanex.fid.android.loyalty.domain.data.pojo.PrimeMidFidBody;

import io.reactivex.Single;

import java.util.List;

import kotlin.Deprecated;
import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

@Metadata(mv = {1, 1, 16}, bv = {1, 0, 3}, k = 1, d1 = {"\u0000d\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u0016\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\u0006\u0010\u0005\u001a\u00020\u0006H&J\b\u0010\u0007\u001a\u00020\bH&J\u0016\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\u0006\u0010\n\u001a\u00020\u000bH&J&\u0010\f\u001a\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000e0\r\u0018\u00010\u00032\u0006\u0010\u000f\u001a\u00020\u00042\u0006\u0010\u0010\u001a\u00020\u0004H&J\u001e\u0010\u0011\u001a\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00120\r\u0018\u00010\u00032\u0006\u0010\u000f\u001a\u00020\u0004H&J\u001f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00150\u00142\u0006\u0010\u000f\u001a\u00020\u0004H\u00a6@\u00f8\u0001\u0000\u00a2\u0006\u0002\u0010\u0016J\u0016\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00150\u00032\u0006\u0010\u000f\u001a\u00020\u0004H&J\b\u0010\u0018\u001a\u00020\u0004H\'J\u0016\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u001a0\u00032\u0006\u0010\u000f\u001a\u00020\u0004H&J\u0016\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u001c0\u00032\u0006\u0010\u000f\u001a\u00020\u0004H&J \u0010\u001d\u001a\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u00032\u0006\u0010\u000f\u001a\u00020\u00042\u0006\u0010\u001e\u001a\u00020\u0004H&J\u001e\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\u0006\u0010\u000f\u001a\u00020\u00042\u0006\u0010 \u001a\u00020\u0004H&J\b\u0010!\u001a\u00020\"H&J\b\u0010#\u001a\u00020\"H&J\u0010\u0010$\u001a\u00020\b2\u0006\u0010%\u001a\u00020\u0004H&J\u0010\u0010&\u001a\u00020\b2\u0006\u0010#\u001a\u00020\"H&J\u001e\u0010\'\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\u0006\u0010\u000f\u001a\u00020\u00042\u0006\u0010(\u001a\u00020)H&J(\u0010*\u001a\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u00032\u0006\u0010\u000f\u001a\u00020\u00042\u0006\u0010 \u001a\u00020\u00042\u0006\u0010+\u001a\u00020\u0004H&\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006,"}, d2 = {"Lcom/cysanex/fid/android/loyalty/domain/managers/ILoyaltyMidFidManager;", "", "activeFidAdhesionEasy", "Lio/reactivex/Single;", "", "activeFidCardBody", "Lcom/cysanex/fid/android/loyalty/domain/data/pojo/ActiveFidCardBody;", "clearData", "", "createLoyaltyCard", "createCardBody", "Lcom/cysanex/fid/android/loyalty/domain/data/pojo/CreateCardBody;", "fetchFidHistory", "", "Lcom/cysanex/fid/android/loyalty/domain/data/pojo/LoyaltyCardOperationHistoryPojo;", "loyaltyCardId", "date", "fetchUserChannels", "Lcom/cysanex/fid/android/loyalty/domain/data/pojo/MediaPojo;", "getLoyaltyBalance", "Lretrofit2/Response;", "Lcom/cysanex/fid/android/loyalty/domain/data/pojo/LoyaltyBalanceDomain;", "(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "getLoyaltyBalanceLegacy", "getLoyaltyCardNumber", "getLoyaltyTransactions", "Lcom/cysanex/fid/android/loyalty/domain/data/pojo/LoyaltyTransactionsPojo;", "getMidFidClubs", "Lcom/cysanex/fid/android/loyalty/domain/data/pojo/MidFidClub;", "getOtp", "channelId", "getValidationCode", "otpCode", "hasCard", "", "hasPrimeFid", "saveCardFid", "loyaltyCArd", "saveHasPrimeFid", "subscribeMidFidClub", "primeMidFidBody", "Lcom/cysanex/fid/android/loyalty/domain/data/pojo/PrimeMidFidBody;", "updateSecretCode", "newSecretCode", "app_release"})
public abstract interface ILoyaltyMidFidManager {
    @NotNull
    public abstract Single<MidFidClub> getMidFidClubs(@NotNull String loyaltyCardId);

    @NotNull
    public abstract Single<String> activeFidAdhesionEasy(@NotNull ActiveFidCardBody activeFidCardBody);

    @NotNull
    public abstract Single<String> subscribeMidFidClub(@NotNull String loyaltyCardId, @NotNull PrimeMidFidBody primeMidFidBody);

    @Nullable
    public abstract Single<List<MediaPojo>> fetchUserChannels(@NotNull String loyaltyCArd);

    @NotNull
    public abstract Single<String> getValidationCode(@NotNull String loyaltyCardId, @NotNull String otpCode);

    @NotNull
    public abstract Single<String> createLoyaltyCard(@NotNull CreateCardBody createCardBody);

    @Nullable
    public abstract Single<String> getOtp(@NotNull String loyaltyCardId, @NotNull String channelId);

    @Nullable
    public abstract Single<String> updateSecretCode(@NotNull String loyaltyCardId, @NotNull String otpCode, @NotNull String newSecretCode);

    @Deprecated(message = "use LoyaltyRepository to getLoyaltyCard number")
    @NotNull
    public abstract String getLoyaltyCardNumber();

    @Nullable
    public abstract Single<List<LoyaltyCardOperationHistoryPojo>> fetchFidHistory(@NotNull String loyaltyCardId, @NotNull String date);

    public abstract boolean hasPrimeFid();

    public abstract void saveHasPrimeFid(boolean hasPrimeFid);

    public abstract void saveCardFid(@NotNull String loyaltyCArd);

    public abstract boolean hasCard();

    public abstract void clearData();

    @NotNull
    public abstract Single<LoyaltyBalanceDomain> getLoyaltyBalanceLegacy(@NotNull String loyaltyCArd);

    @NotNull
    public abstract Single<LoyaltyTransactionsPojo> getLoyaltyTransactions(@NotNull String loyaltyCardId);

    @Nullable
    public abstract Object getLoyaltyBalance(@NotNull String loyaltyCardId, @NotNull Continuation<? super Response<LoyaltyBalanceDomain>> continuation);
}
