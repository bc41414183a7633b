/*
 * Tells Hilt, in the app-wide singleton component, which implementation to inject for each loyalty
 * repository, use case and analytics interface. Each abstract method only maps an interface to a
 * concrete class, and Hilt builds that class through its injectable constructor. Bindings marked
 * @Singleton share one instance for the component's life, while unscoped bindings produce a new
 * object at every injection point.
 */
package com.cysanex.fid.android.loyalty.di;

import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase;
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardUseCase;
import com.cysanex.fid.android.domain.interactors.loyalty.GetCardFidAndBalanceNonFoodUseCase;
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardBalanceUseCase;
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardNumberUseCase;
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardsUseCase;
import com.cysanex.fid.android.domain.interactors.loyalty.HasCardFidUseCase;
import com.cysanex.fid.android.loyalty.data.repositories.LinkLoyaltyCardRepositoryImpl;
import com.cysanex.fid.android.loyalty.data.repositories.LoyaltyAuthRepositoryImpl;
import com.cysanex.fid.android.loyalty.data.repositories.LoyaltyRepositoryImpl;
import com.cysanex.fid.android.loyalty.data.repositories.MemberCardRepositoryImpl;
import com.cysanex.fid.android.loyalty.domain.interactors.FidObserveLoyaltyBalanceUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.FidelityGetCardFidAndBalanceNonFoodUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.FidelityHasCardFidUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.GetActiveLoyaltyCardNumberUseCaseImpl;
import com.cysanex.fid.android.loyalty.domain.interactors.GetActiveLoyaltyCardUseCaseImpl;
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyCardBalanceUseCaseImpl;
import com.cysanex.fid.android.loyalty.domain.interactors.LoyaltyGetLoyaltyCardsUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.LoyaltyGetLoyaltyCardNumberUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.ObserveLoyaltyBalanceUseCase;
import com.cysanex.fid.android.loyalty.domain.repositories.IIamLoyaltyRepository;
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyAuthRepository;
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository;
import com.cysanex.fid.android.loyalty.domain.repositories.MemberCardRepository;
import com.cysanex.fid.android.loyalty.presentation.analytics.InitSecretCodeAnalytics;
import com.cysanex.fid.android.loyalty.presentation.analytics.InitSecretCodeAnalyticsImpl;

import javax.inject.Singleton;

import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

import dagger.Module;

import dagger.hilt.InstallIn;

@Module
@InstallIn(SingletonComponent.class)
public abstract class LoyaltyModule {
    /**
     * Scoped, so every injection of MemberCardRepository receives the same
     * MemberCardRepositoryImpl, and any state it holds is shared across the app.
     */
    @Singleton
    @dagger.Binds
    @NotNull
    public abstract MemberCardRepository bindMemberCardRepository(@NotNull MemberCardRepositoryImpl memberCardRepositoryImpl);

    /**
     * Unscoped, so each caller that injects the analytics interface gets its own
     * InitSecretCodeAnalyticsImpl.
     */
    @dagger.Binds
    @NotNull
    public abstract InitSecretCodeAnalytics bindInitSecretCodeAnalytics(@NotNull InitSecretCodeAnalyticsImpl initSecretCodeAnalyticsImpl);

    /**
     * One shared LoyaltyRepositoryImpl; the use-case factories below that take a LoyaltyRepository
     * provider all receive this single instance.
     */
    @Singleton
    @dagger.Binds
    @NotNull
    public abstract LoyaltyRepository bindLoyaltyRepository(@NotNull LoyaltyRepositoryImpl loyaltyRepositoryImpl);

    /**
     * Scoped like the repositories above: one LoyaltyAuthRepositoryImpl per singleton component.
     */
    @Singleton
    @dagger.Binds
    @NotNull
    public abstract LoyaltyAuthRepository bindLoyaltyAuthRepository(@NotNull LoyaltyAuthRepositoryImpl loyaltyAuthRepositoryImpl);

    /**
     * The card activation's link step (LinkLoyaltyCardUseCase); unscoped, as its factory records.
     */
    @dagger.Binds
    @NotNull
    public abstract IIamLoyaltyRepository bindIamLoyaltyRepository(@NotNull LinkLoyaltyCardRepositoryImpl linkLoyaltyCardRepositoryImpl);

    /**
     * Unscoped use-case binding, giving a new FidelityGetCardFidAndBalanceNonFoodUseCase at each
     * injection point.
     */
    @dagger.Binds
    @NotNull
    public abstract GetCardFidAndBalanceNonFoodUseCase bindGetCardFidAndBalanceNonFoodUseCase(@NotNull FidelityGetCardFidAndBalanceNonFoodUseCase fidelityGetCardFidAndBalanceNonFoodUseCase);

    /**
     * FidelityHasCardFidUseCase also backs LoyaltyCardCheckUseCase below, and neither binding is
     * scoped. The two interfaces therefore get separate instances rather than one shared object.
     */
    @dagger.Binds
    @NotNull
    public abstract HasCardFidUseCase bindHasCardFidUseCase(@NotNull FidelityHasCardFidUseCase fidelityHasCardFidUseCase);

    @dagger.Binds
    @NotNull
    public abstract com.cysanex.fid.android.domain.interactors.loyalty.LoyaltyCardCheckUseCase bindLoyaltyCardCheckUseCase(@NotNull FidelityHasCardFidUseCase fidelityHasCardFidUseCase);

    /**
     * Maps the domain-layer GetLoyaltyCardsUseCase interface to the loyalty module's
     * implementation, unscoped.
     */
    @dagger.Binds
    @NotNull
    public abstract GetLoyaltyCardsUseCase bindGetLoyaltyCardsUseCase(@NotNull LoyaltyGetLoyaltyCardsUseCase loyaltyGetLoyaltyCardsUseCase);

    /**
     * This binding and the next one, for the active card, are both unscoped, and Hilt resolves
     * each through constructor injection of its Impl class.
     */
    @dagger.Binds
    @NotNull
    public abstract GetActiveLoyaltyCardNumberUseCase bindGetActiveLoyaltyCardNumberUseCase(@NotNull GetActiveLoyaltyCardNumberUseCaseImpl getActiveLoyaltyCardNumberUseCaseImpl);

    @dagger.Binds
    @NotNull
    public abstract GetActiveLoyaltyCardUseCase bindGetActiveLoyaltyCardUseCase(@NotNull GetActiveLoyaltyCardUseCaseImpl getActiveLoyaltyCardUseCaseImpl);

    /**
     * The card number the basket and the store screen read (GetLoyaltyCardNumberUseCase); nothing else binds it.
     */
    @dagger.Binds
    @NotNull
    public abstract GetLoyaltyCardNumberUseCase bindGetLoyaltyCardNumberUseCase(@NotNull LoyaltyGetLoyaltyCardNumberUseCase loyaltyGetLoyaltyCardNumberUseCase);

    @dagger.Binds
    @NotNull
    public abstract GetLoyaltyCardBalanceUseCase bindGetLoyaltyCardBalanceUseCase(@NotNull GetLoyaltyCardBalanceUseCaseImpl getLoyaltyCardBalanceUseCaseImpl);

    /**
     * FidObserveLoyaltyBalanceUseCase is built from the shared LoyaltyRepository, as its factory
     * shows, so every balance observer reads the same repository instance.
     */
    @dagger.Binds
    @NotNull
    public abstract ObserveLoyaltyBalanceUseCase bindObserveLoyaltyBalanceUseCase(@NotNull FidObserveLoyaltyBalanceUseCase fidObserveLoyaltyBalanceUseCase);
}
