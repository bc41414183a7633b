/*
 * Builds UtilitiesGetOneAdItemsUseCase instances for dependency injection from ten dependencies:
 * an application Context, remote config, the utilities repository, slot IDs, service selection, a
 * suspend string fetcher, two LuckyCart use cases, a string supplier and remote logging. create
 * stores one provider per dependency, and get resolves all ten on each call and passes them to
 * newInstance. newInstance is the single place that constructs the use case, so the argument order
 * in get, in newInstance and in the constructor must all match.
 */
package com.cysanex.fid.android.utilities.domain.interactors;

import android.content.Context;

import app.remoteconfig.RemoteConfigEnabledUseCase;

import repositories.UtilitiesRepository;

import com.cysanex.fid.android.domain.interactors.slot.SlotIdInteractor;

import domain.usecases.GetServiceSelectionUseCase;

import app.geo.SuspendStringFetcher;

import com.cysanex.fid.android.domain.interactors.luckycart.LuckyCartAvailabilityUseCase;

import account.StringSupplier;

import com.cysanex.fid.android.domain.interactors.luckycart.LuckyCartBannerUseCase;

import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GetOneAdItemsUseCaseFactory implements Factory<UtilitiesGetOneAdItemsUseCase> {
  public final Provider<Context> contextProvider;

  public final Provider<RemoteConfigEnabledUseCase> remoteConfigProvider;

  public final Provider<UtilitiesRepository> utilitiesRepositoryProvider;

  public final Provider<SlotIdInteractor> slotIdInteractorProvider;

  public final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  public final Provider<SuspendStringFetcher> suspendStringFetcherProvider;

  public final Provider<LuckyCartAvailabilityUseCase> luckyCartAvailabilityUseCaseProvider;

  public final Provider<StringSupplier> stringSupplierProvider;

  public final Provider<LuckyCartBannerUseCase> luckyCartBannerUseCaseProvider;

  public final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  /**
   * Only stores the providers; none is invoked until get, so building the factory triggers no
   * dependency creation.
   */
  public GetOneAdItemsUseCaseFactory(Provider<Context> contextProvider,
      Provider<RemoteConfigEnabledUseCase> remoteConfigProvider,
      Provider<UtilitiesRepository> utilitiesRepositoryProvider,
      Provider<SlotIdInteractor> slotIdInteractorProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<SuspendStringFetcher> suspendStringFetcherProvider,
      Provider<LuckyCartAvailabilityUseCase> luckyCartAvailabilityUseCaseProvider,
      Provider<StringSupplier> stringSupplierProvider,
      Provider<LuckyCartBannerUseCase> luckyCartBannerUseCaseProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.utilitiesRepositoryProvider = utilitiesRepositoryProvider;
    this.slotIdInteractorProvider = slotIdInteractorProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.suspendStringFetcherProvider = suspendStringFetcherProvider;
    this.luckyCartAvailabilityUseCaseProvider = luckyCartAvailabilityUseCaseProvider;
    this.stringSupplierProvider = stringSupplierProvider;
    this.luckyCartBannerUseCaseProvider = luckyCartBannerUseCaseProvider;
    this.remoteLogUseCaseProvider = remoteLogUseCaseProvider;
  }

  @Override
  public UtilitiesGetOneAdItemsUseCase get() {
    // Resolves the ten providers left to right, so their dependencies are created in this order,
    // and any provider that throws stops the use case from being built. Each call yields a new use
    // case.
    return newInstance(contextProvider.get(), remoteConfigProvider.get(), utilitiesRepositoryProvider.get(), slotIdInteractorProvider.get(), getServiceSelectionUseCaseProvider.get(), suspendStringFetcherProvider.get(), luckyCartAvailabilityUseCaseProvider.get(), stringSupplierProvider.get(), luckyCartBannerUseCaseProvider.get(), remoteLogUseCaseProvider.get());
  }

  public static GetOneAdItemsUseCaseFactory create(Provider<Context> contextProvider,
      Provider<RemoteConfigEnabledUseCase> remoteConfigProvider,
      Provider<UtilitiesRepository> utilitiesRepositoryProvider,
      Provider<SlotIdInteractor> slotIdInteractorProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<SuspendStringFetcher> suspendStringFetcherProvider,
      Provider<LuckyCartAvailabilityUseCase> luckyCartAvailabilityUseCaseProvider,
      Provider<StringSupplier> stringSupplierProvider,
      Provider<LuckyCartBannerUseCase> luckyCartBannerUseCaseProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider) {
    // Parameter order here mirrors the constructor; because several providers have different
    // types, swapping two of them would fail to compile rather than silently miswire.
    return new GetOneAdItemsUseCaseFactory(contextProvider, remoteConfigProvider, utilitiesRepositoryProvider, slotIdInteractorProvider, getServiceSelectionUseCaseProvider, suspendStringFetcherProvider, luckyCartAvailabilityUseCaseProvider, stringSupplierProvider, luckyCartBannerUseCaseProvider, remoteLogUseCaseProvider);
  }

  /**
   * Static, so a test or other code can build the use case from ready instances without providers;
   * the arguments go to the constructor unchanged and in the same order.
   */
  public static UtilitiesGetOneAdItemsUseCase newInstance(Context context,
      RemoteConfigEnabledUseCase remoteConfig, UtilitiesRepository utilitiesRepository,
      SlotIdInteractor slotIdInteractor, GetServiceSelectionUseCase getServiceSelectionUseCase,
      SuspendStringFetcher suspendStringFetcher,
      LuckyCartAvailabilityUseCase luckyCartAvailabilityUseCase, StringSupplier stringSupplier,
      LuckyCartBannerUseCase luckyCartBannerUseCase, RemoteLogUseCase remoteLogUseCase) {
    return new UtilitiesGetOneAdItemsUseCase(context, remoteConfig, utilitiesRepository, slotIdInteractor, getServiceSelectionUseCase, suspendStringFetcher, luckyCartAvailabilityUseCase, stringSupplier, luckyCartBannerUseCase, remoteLogUseCase);
  }
}
