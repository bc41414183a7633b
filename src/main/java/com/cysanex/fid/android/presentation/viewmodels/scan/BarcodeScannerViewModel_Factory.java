/*
 * A Dagger factory that constructs a BarcodeScannerViewModel from five providers: the offer
 * product list use case, loyalty preferences storage, the scan tutorial update and read use cases,
 * and the additional order context use case. Storing the providers resolves nothing. Each get()
 * reads all five in constructor order and passes them to newInstance, which builds a new view
 * model.
 */
package com.cysanex.fid.android.presentation.viewmodels.scan;

import com.cysanex.fid.android.domain.interactors.product.list.GetOfferProductListUseCase;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;
import com.cysanex.fid.android.scan.domain.interactors.GetScanTutorialHasBeenShownUseCase;
import com.cysanex.fid.android.scan.domain.interactors.UpdateScanTutorialHasBeenShownUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.cysanex.fid.android.domain.interactors.additionalorder.GetAdditionalOrderContextUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BarcodeScannerViewModel_Factory implements Factory<BarcodeScannerViewModel> {
  public final Provider<GetOfferProductListUseCase> offerProductListUseCaseProvider;

  public final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  /**
   * Update half of the scan tutorial pair. The read use case from the next field follows it, so
   * this is passed third and that one fourth.
   */
  public final Provider<UpdateScanTutorialHasBeenShownUseCase> updateScanTutorialProvider;

  public final Provider<GetScanTutorialHasBeenShownUseCase> getScanTutorialProvider;

  /**
   * Holds the GetAdditionalOrderContextUseCase provider, which is passed last, as the
   * getAdditionalOrderContextUseCase parameter; match it by type, not by field name.
   */
  public final Provider<GetAdditionalOrderContextUseCase> scanAnalyticsProvider;

  public BarcodeScannerViewModel_Factory(
      Provider<GetOfferProductListUseCase> offerProductListUseCaseProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<UpdateScanTutorialHasBeenShownUseCase> updateScanTutorialProvider,
      Provider<GetScanTutorialHasBeenShownUseCase> getScanTutorialProvider,
      Provider<GetAdditionalOrderContextUseCase> scanAnalyticsProvider) {
    this.offerProductListUseCaseProvider = offerProductListUseCaseProvider;
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
    this.updateScanTutorialProvider = updateScanTutorialProvider;
    this.getScanTutorialProvider = getScanTutorialProvider;
    this.scanAnalyticsProvider = scanAnalyticsProvider;
  }

  @Override
  public BarcodeScannerViewModel get() {
    // Five provider reads per call, evaluated left to right in the same order as the newInstance
    // parameters. No result is cached, so every call constructs a new view model.
    return newInstance(offerProductListUseCaseProvider.get(), loyaltyPreferencesStorageProvider.get(), updateScanTutorialProvider.get(), getScanTutorialProvider.get(), scanAnalyticsProvider.get());
  }

  /**
   * Only wraps the providers; nothing is read until get() runs.
   */
  public static BarcodeScannerViewModel_Factory create(
      Provider<GetOfferProductListUseCase> offerProductListUseCaseProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<UpdateScanTutorialHasBeenShownUseCase> updateScanTutorialProvider,
      Provider<GetScanTutorialHasBeenShownUseCase> getScanTutorialProvider,
      Provider<GetAdditionalOrderContextUseCase> scanAnalyticsProvider) {
    return new BarcodeScannerViewModel_Factory(offerProductListUseCaseProvider, loyaltyPreferencesStorageProvider, updateScanTutorialProvider, getScanTutorialProvider, scanAnalyticsProvider);
  }

  /**
   * Direct construction for callers that already hold all five dependencies; the argument order
   * matches get().
   */
  public static BarcodeScannerViewModel newInstance(GetOfferProductListUseCase offerProductListUseCase,
      LoyaltyPreferencesStorage loyaltyPreferencesStorage,
      UpdateScanTutorialHasBeenShownUseCase updateScanTutorialHasBeenShownUseCase,
      GetScanTutorialHasBeenShownUseCase getScanTutorialHasBeenShownUseCase,
      GetAdditionalOrderContextUseCase getAdditionalOrderContextUseCase) {
    return new BarcodeScannerViewModel(offerProductListUseCase, loyaltyPreferencesStorage, updateScanTutorialHasBeenShownUseCase, getScanTutorialHasBeenShownUseCase, getAdditionalOrderContextUseCase);
  }
}
