/*
 * Supplies LoyaltyBlocViewModel instances to Dagger from thirteen dependency providers, one for
 * each constructor parameter. The providers are stored when the factory is built but not called.
 * Each call to get() asks every provider for its value and passes the results to newInstance,
 * which constructs the view model. The create and newInstance entry points let other code build
 * the factory or the view model directly. Arguments flow in one fixed order through the
 * constructor, create, get, newInstance and the view model's constructor, so adding or removing a
 * dependency means editing all five lists in step.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty;

import domain.usecases.GetServiceSelectionUseCase;
import domain.usecases.ServiceFlowFunction;

import account.StatusChecker;

import com.cysanex.fid.android.coupons.coupon.domain.GetCouponsInStoreUseCase;
import com.cysanex.fid.android.coupons.coupon.domain.GetCouponsOnlineUseCase;
import com.cysanex.fid.android.domain.interactors.arsenal.ObserveArsenalJOBannerUseCase;
import com.cysanex.fid.android.domain.interactors.codepromo.GetCodePromoUseCase;
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyDiscountUseCase;
import com.cysanex.fid.android.domain.interactors.stickers.GetStickersContentUseCase;
import com.cysanex.fid.android.domain.interactors.user.AccountInfoSuspendFlow;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;
import com.cysanex.fid.android.loyalty.domain.interactors.ObserveLoyaltyBalanceUseCase;
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyDetailAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A plain Factory with no caching: newInstance always uses new, so every get() call returns a
 * fresh LoyaltyBlocViewModel. Whether its dependencies are shared or rebuilt depends on how each
 * provider behaves.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyBlocViewModelFactory implements Factory<LoyaltyBlocViewModel> {
    /**
     * Each field keeps a Provider rather than a resolved value, so no dependency is created until
     * get() runs.
     */
    public final Provider<ObserveLoyaltyBalanceUseCase> observeLoyaltyBalanceUseCase;
    public final Provider<AccountInfoSuspendFlow> userUseCase;
    public final Provider<GetStickersContentUseCase> stickersContentUseCase;
    public final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorage;
    public final Provider<GetCouponsOnlineUseCase> couponsOnlineUseCase;
    public final Provider<GetCouponsInStoreUseCase> couponsInStoreUseCase;
    public final Provider<StatusChecker> sessionProvider;
    public final Provider<LoyaltyDetailAnalytics> loyaltyDetailAnalytics;
    public final Provider<GetCodePromoUseCase> codePromoUseCase;
    /**
     * Named repository but typed as a GetServiceSelectionUseCase provider; the wiring goes by type
     * and position, not by this name.
     */
    public final Provider<GetServiceSelectionUseCase> repository;
    /**
     * Named cacheProvider but holds a ServiceFlowFunction provider; the same rule of position over
     * name applies here.
     */
    public final Provider<ServiceFlowFunction> cacheProvider;
    public final Provider<ObserveArsenalJOBannerUseCase> arsenalUseCase;
    public final Provider<GetLoyaltyDiscountUseCase> loyaltyDiscountUseCase;

    /**
     * Only stores references, with no null checks and no provider calls, so building the factory
     * has no side effects. A null provider fails later, inside get().
     */
    public LoyaltyBlocViewModelFactory(Provider<ObserveLoyaltyBalanceUseCase> observeLoyaltyBalanceUseCase,
                                       Provider<AccountInfoSuspendFlow> userUseCase,
                                       Provider<GetStickersContentUseCase> stickersContentUseCase,
                                       Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorage,
                                       Provider<GetCouponsOnlineUseCase> couponsOnlineUseCase,
                                       Provider<GetCouponsInStoreUseCase> couponsInStoreUseCase,
                                       Provider<StatusChecker> sessionProvider,
                                       Provider<LoyaltyDetailAnalytics> loyaltyDetailAnalytics,
                                       Provider<GetCodePromoUseCase> codePromoUseCase,
                                       Provider<GetServiceSelectionUseCase> repository,
                                       Provider<ServiceFlowFunction> cacheProvider,
                                       Provider<ObserveArsenalJOBannerUseCase> arsenalUseCase,
                                       Provider<GetLoyaltyDiscountUseCase> loyaltyDiscountUseCase) {
        this.observeLoyaltyBalanceUseCase = observeLoyaltyBalanceUseCase;
        this.userUseCase = userUseCase;
        this.stickersContentUseCase = stickersContentUseCase;
        this.loyaltyPreferencesStorage = loyaltyPreferencesStorage;
        this.couponsOnlineUseCase = couponsOnlineUseCase;
        this.couponsInStoreUseCase = couponsInStoreUseCase;
        this.sessionProvider = sessionProvider;
        this.loyaltyDetailAnalytics = loyaltyDetailAnalytics;
        this.codePromoUseCase = codePromoUseCase;
        this.repository = repository;
        this.cacheProvider = cacheProvider;
        this.arsenalUseCase = arsenalUseCase;
        this.loyaltyDiscountUseCase = loyaltyDiscountUseCase;
    }

    @Override
    public LoyaltyBlocViewModel get() {
        // Calls the providers in parameter order, so any side effects of provider lookups happen
        // in that order too. If a provider throws, no view model is built and the exception
        // reaches the caller.
        return newInstance(observeLoyaltyBalanceUseCase.get(),
                userUseCase.get(),
                stickersContentUseCase.get(),
                loyaltyPreferencesStorage.get(),
                couponsOnlineUseCase.get(),
                couponsInStoreUseCase.get(),
                sessionProvider.get(),
                loyaltyDetailAnalytics.get(),
                codePromoUseCase.get(),
                repository.get(),
                cacheProvider.get(),
                arsenalUseCase.get(),
                loyaltyDiscountUseCase.get());
    }

    /**
     * A static entry point that forwards its thirteen providers to the constructor unchanged and
     * in the same order.
     */
    public static LoyaltyBlocViewModelFactory create(Provider<ObserveLoyaltyBalanceUseCase> observeLoyaltyBalanceUseCase,
                                                     Provider<AccountInfoSuspendFlow> userUseCase,
                                                     Provider<GetStickersContentUseCase> stickersContentUseCase,
                                                     Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorage,
                                                     Provider<GetCouponsOnlineUseCase> couponsOnlineUseCase,
                                                     Provider<GetCouponsInStoreUseCase> couponsInStoreUseCase,
                                                     Provider<StatusChecker> sessionProvider,
                                                     Provider<LoyaltyDetailAnalytics> loyaltyDetailAnalytics,
                                                     Provider<GetCodePromoUseCase> codePromoUseCase,
                                                     Provider<GetServiceSelectionUseCase> repository,
                                                     Provider<ServiceFlowFunction> cacheProvider,
                                                     Provider<ObserveArsenalJOBannerUseCase> arsenalUseCase,
                                                     Provider<GetLoyaltyDiscountUseCase> loyaltyDiscountUseCase) {
        return new LoyaltyBlocViewModelFactory(observeLoyaltyBalanceUseCase,
                userUseCase,
                stickersContentUseCase,
                loyaltyPreferencesStorage,
                couponsOnlineUseCase,
                couponsInStoreUseCase,
                sessionProvider,
                loyaltyDetailAnalytics,
                codePromoUseCase,
                repository,
                cacheProvider,
                arsenalUseCase,
                loyaltyDiscountUseCase);
    }

    /**
     * Builds a view model from values that are already resolved, bypassing the providers; get()
     * delegates here. The parameter order must match the LoyaltyBlocViewModel constructor exactly.
     */
    public static LoyaltyBlocViewModel newInstance(ObserveLoyaltyBalanceUseCase observeLoyaltyBalanceUseCase,
                                                   AccountInfoSuspendFlow userUseCase,
                                                   GetStickersContentUseCase stickersContentUseCase,
                                                   LoyaltyPreferencesStorage loyaltyPreferencesStorage,
                                                   GetCouponsOnlineUseCase couponsOnlineUseCase,
                                                   GetCouponsInStoreUseCase couponsInStoreUseCase,
                                                   StatusChecker sessionProvider,
                                                   LoyaltyDetailAnalytics loyaltyDetailAnalytics,
                                                   GetCodePromoUseCase codePromoUseCase,
                                                   GetServiceSelectionUseCase repository,
                                                   ServiceFlowFunction cacheProvider,
                                                   ObserveArsenalJOBannerUseCase arsenalUseCase,
                                                   GetLoyaltyDiscountUseCase loyaltyDiscountUseCase) {
        // Argument positions are copied one for one into the constructor call, so a reorder in
        // either signature has to be mirrored here.
        return new LoyaltyBlocViewModel(observeLoyaltyBalanceUseCase,
                userUseCase,
                stickersContentUseCase,
                loyaltyPreferencesStorage,
                couponsOnlineUseCase,
                couponsInStoreUseCase,
                sessionProvider,
                loyaltyDetailAnalytics,
                codePromoUseCase,
                repository,
                cacheProvider,
                arsenalUseCase,
                loyaltyDiscountUseCase);
    }
}
