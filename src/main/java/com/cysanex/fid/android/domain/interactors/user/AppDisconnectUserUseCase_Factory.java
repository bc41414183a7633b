/*
 * Dagger factory that assembles AppDisconnectUserUseCase from fifteen dependencies. These are the
 * login and account repositories, loyalty preference storage, the shopper-agent repository,
 * tracking and analytics helpers, and use cases named for clearing the slot, service selection,
 * basket cache, consent, a banner and web cookies, and for revoking a token. The constructor
 * stores one provider per dependency. get() resolves every provider in declaration order and
 * forwards the values to newInstance, and create is the static entry point for a Dagger component.
 * Nothing is cached, so each get() yields a new use case.
 */
package com.cysanex.fid.android.domain.interactors.user;

import com.cysanex.fid.android.account.domain.interactors.user.AccountClearAnalyticUseCase;
import com.cysanex.fid.android.account.domain.repositories.AccountRepository;
import com.cysanex.fid.android.account.domain.repositories.LoginRepository;
import com.cysanex.fid.android.consent.domain.interactors.ClearConsentUserCase;
import com.cysanex.fid.android.domain.interactors.account.RevokeTokenUseCase;
import com.cysanex.fid.android.domain.interactors.analytics.UpdateAppsFlyerCustomerIdUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ClearBasketCacheUseCase;
import com.cysanex.fid.android.domain.interactors.games.arsenal.ClearArsenalJOBannerUseCase;
import com.cysanex.fid.android.domain.interactors.games.icemobile.ClearIceMobileWebCookies;
import com.cysanex.fid.android.domain.interactors.product.ShouldClearProductListCacheUseCase;
import com.cysanex.fid.android.domain.interactors.service.ClearServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.slot.ClearSlotUseCase;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;
import com.cysanex.fid.android.shared.shopperagent.domain.ShopperAgentRepository;
import com.cysanex.fid.android.tracking.AirshipAudienceTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppDisconnectUserUseCase_Factory implements Factory<AppDisconnectUserUseCase> {
  /**
   * The login repository fills the first constructor slot and is kept separate from the account
   * repository in the second.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * A storage object handed over directly; nine of the fifteen dependency types are instead named
   * as use cases.
   */
  private final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  /**
   * Typed as the ClearSlotUseCase interface, whose result type is Unit.
   */
  private final Provider<ClearSlotUseCase> clearSlotUseCaseProvider;

  private final Provider<RevokeTokenUseCase> revokeTokenUseCaseProvider;

  private final Provider<ClearServiceSelectionUseCase> clearServiceSelectionUseCaseProvider;

  private final Provider<ClearBasketCacheUseCase> clearBasketCacheUseCaseProvider;

  /**
   * Imported from a consent package outside this domain package, unlike the use cases next to it.
   */
  private final Provider<ClearConsentUserCase> clearConsentUserCaseProvider;

  private final Provider<ShopperAgentRepository> shopperAgentRepositoryProvider;

  /**
   * Its type name reads as a check, but here it is only passed through like the others; any
   * decision it makes happens inside that use case.
   */
  private final Provider<ShouldClearProductListCacheUseCase> shouldClearProductListCacheUseCaseProvider;

  /**
   * The field name drops the Account prefix of its type AccountClearAnalyticUseCase; it fills the
   * eleventh constructor slot.
   */
  private final Provider<AccountClearAnalyticUseCase> clearAnalyticUseCaseProvider;

  /**
   * The field name drops the prefix of its tracking type name; it fills the twelfth constructor
   * slot.
   */
  private final Provider<AirshipAudienceTracking> audienceTrackingProvider;

  private final Provider<ClearArsenalJOBannerUseCase> clearArsenalJOBannerUseCaseProvider;

  private final Provider<UpdateAppsFlyerCustomerIdUseCase> updateAppsFlyerCustomerIdUseCaseProvider;

  /**
   * Fills the last constructor slot; unlike most of its neighbours, its type name has no UseCase
   * suffix.
   */
  private final Provider<ClearIceMobileWebCookies> clearIceMobileWebCookiesProvider;

  /**
   * Only stores the providers and resolves none of them, so building the factory creates no
   * dependencies.
   */
  public AppDisconnectUserUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<ClearSlotUseCase> clearSlotUseCaseProvider,
      Provider<RevokeTokenUseCase> revokeTokenUseCaseProvider,
      Provider<ClearServiceSelectionUseCase> clearServiceSelectionUseCaseProvider,
      Provider<ClearBasketCacheUseCase> clearBasketCacheUseCaseProvider,
      Provider<ClearConsentUserCase> clearConsentUserCaseProvider,
      Provider<ShopperAgentRepository> shopperAgentRepositoryProvider,
      Provider<ShouldClearProductListCacheUseCase> shouldClearProductListCacheUseCaseProvider,
      Provider<AccountClearAnalyticUseCase> clearAnalyticUseCaseProvider,
      Provider<AirshipAudienceTracking> audienceTrackingProvider,
      Provider<ClearArsenalJOBannerUseCase> clearArsenalJOBannerUseCaseProvider,
      Provider<UpdateAppsFlyerCustomerIdUseCase> updateAppsFlyerCustomerIdUseCaseProvider,
      Provider<ClearIceMobileWebCookies> clearIceMobileWebCookiesProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
    this.clearSlotUseCaseProvider = clearSlotUseCaseProvider;
    this.revokeTokenUseCaseProvider = revokeTokenUseCaseProvider;
    this.clearServiceSelectionUseCaseProvider = clearServiceSelectionUseCaseProvider;
    this.clearBasketCacheUseCaseProvider = clearBasketCacheUseCaseProvider;
    this.clearConsentUserCaseProvider = clearConsentUserCaseProvider;
    this.shopperAgentRepositoryProvider = shopperAgentRepositoryProvider;
    this.shouldClearProductListCacheUseCaseProvider = shouldClearProductListCacheUseCaseProvider;
    this.clearAnalyticUseCaseProvider = clearAnalyticUseCaseProvider;
    this.audienceTrackingProvider = audienceTrackingProvider;
    this.clearArsenalJOBannerUseCaseProvider = clearArsenalJOBannerUseCaseProvider;
    this.updateAppsFlyerCustomerIdUseCaseProvider = updateAppsFlyerCustomerIdUseCaseProvider;
    this.clearIceMobileWebCookiesProvider = clearIceMobileWebCookiesProvider;
  }

  @Override
  public AppDisconnectUserUseCase get() {
    // Calls all fifteen providers left to right in field order before construction; if one throws,
    // the later ones are not called and no use case is built. Because a new instance is made each
    // time, two get() calls share dependencies only when the providers themselves return shared
    // objects.
    return newInstance(loginRepositoryProvider.get(), accountRepositoryProvider.get(), loyaltyPreferencesStorageProvider.get(), clearSlotUseCaseProvider.get(), revokeTokenUseCaseProvider.get(), clearServiceSelectionUseCaseProvider.get(), clearBasketCacheUseCaseProvider.get(), clearConsentUserCaseProvider.get(), shopperAgentRepositoryProvider.get(), shouldClearProductListCacheUseCaseProvider.get(), clearAnalyticUseCaseProvider.get(), audienceTrackingProvider.get(), clearArsenalJOBannerUseCaseProvider.get(), updateAppsFlyerCustomerIdUseCaseProvider.get(), clearIceMobileWebCookiesProvider.get());
  }

  /**
   * Static hook for a Dagger component; its parameter order matches the instance constructor, so
   * callers must pass the providers in the same sequence.
   */
  public static AppDisconnectUserUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<ClearSlotUseCase> clearSlotUseCaseProvider,
      Provider<RevokeTokenUseCase> revokeTokenUseCaseProvider,
      Provider<ClearServiceSelectionUseCase> clearServiceSelectionUseCaseProvider,
      Provider<ClearBasketCacheUseCase> clearBasketCacheUseCaseProvider,
      Provider<ClearConsentUserCase> clearConsentUserCaseProvider,
      Provider<ShopperAgentRepository> shopperAgentRepositoryProvider,
      Provider<ShouldClearProductListCacheUseCase> shouldClearProductListCacheUseCaseProvider,
      Provider<AccountClearAnalyticUseCase> clearAnalyticUseCaseProvider,
      Provider<AirshipAudienceTracking> audienceTrackingProvider,
      Provider<ClearArsenalJOBannerUseCase> clearArsenalJOBannerUseCaseProvider,
      Provider<UpdateAppsFlyerCustomerIdUseCase> updateAppsFlyerCustomerIdUseCaseProvider,
      Provider<ClearIceMobileWebCookies> clearIceMobileWebCookiesProvider) {
    return new AppDisconnectUserUseCase_Factory(loginRepositoryProvider, accountRepositoryProvider, loyaltyPreferencesStorageProvider, clearSlotUseCaseProvider, revokeTokenUseCaseProvider, clearServiceSelectionUseCaseProvider, clearBasketCacheUseCaseProvider, clearConsentUserCaseProvider, shopperAgentRepositoryProvider, shouldClearProductListCacheUseCaseProvider, clearAnalyticUseCaseProvider, audienceTrackingProvider, clearArsenalJOBannerUseCaseProvider, updateAppsFlyerCustomerIdUseCaseProvider, clearIceMobileWebCookiesProvider);
  }

  /**
   * Builds the use case from values that are already resolved, for callers that hold the
   * dependencies directly. The fifteen parameter types are all distinct, so if this argument order
   * drifts from the constructor's, the mismatch is caught at compile time unless two of the types
   * are assignable to each other.
   */
  public static AppDisconnectUserUseCase newInstance(LoginRepository loginRepository,
      AccountRepository accountRepository, LoyaltyPreferencesStorage loyaltyPreferencesStorage,
      ClearSlotUseCase clearSlotUseCase, RevokeTokenUseCase revokeTokenUseCase,
      ClearServiceSelectionUseCase clearServiceSelectionUseCase,
      ClearBasketCacheUseCase clearBasketCacheUseCase,
      ClearConsentUserCase clearConsentUserCase, ShopperAgentRepository shopperAgentRepository,
      ShouldClearProductListCacheUseCase shouldClearProductListCacheUseCase,
      AccountClearAnalyticUseCase clearAnalyticUseCase, AirshipAudienceTracking audienceTracking,
      ClearArsenalJOBannerUseCase clearArsenalJOBannerUseCase,
      UpdateAppsFlyerCustomerIdUseCase updateAppsFlyerCustomerIdUseCase,
      ClearIceMobileWebCookies clearIceMobileWebCookies) {
    return new AppDisconnectUserUseCase(loginRepository, accountRepository, loyaltyPreferencesStorage, clearSlotUseCase, revokeTokenUseCase, clearServiceSelectionUseCase, clearBasketCacheUseCase, clearConsentUserCase, shopperAgentRepository, shouldClearProductListCacheUseCase, clearAnalyticUseCase, audienceTracking, clearArsenalJOBannerUseCase, updateAppsFlyerCustomerIdUseCase, clearIceMobileWebCookies);
  }
}
