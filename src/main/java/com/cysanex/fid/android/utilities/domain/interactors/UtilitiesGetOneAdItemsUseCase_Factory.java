/*
 * Builds UtilitiesGetOneAdItemsUseCase objects for Dagger from fifteen injected providers: an
 * application Context plus remote-config, repository, slot, service-selection, Firebase-id,
 * account, loyalty, banner, consent and remote-log collaborators. The constructor, or the static
 * create method, only stores the providers and resolves nothing. Each get() call asks every
 * provider for a value and hands the values, in one fixed order, to newInstance, which calls the
 * use case constructor. The three argument lists are matched by position, so adding, removing or
 * reordering a dependency means changing the fields, constructor, create, get and newInstance
 * together.
 */
package com.cysanex.fid.android.utilities.domain.interactors;

import android.content.Context;

import com.cysanex.fid.android.domain.interactors.account.GetUserUidIamUseCase;
import com.cysanex.fid.android.domain.interactors.account.GetUserWlecIdUseCase;
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase;
import com.cysanex.fid.android.domain.interactors.luckycart.GetLuckyCartBannersUseCase;
import com.cysanex.fid.android.domain.interactors.luckycart.IsPrivacyLuckyCartAcceptedUseCase;
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase;
import com.cysanex.fid.android.domain.interactors.utilities.GetFirebaseIdUseCase;
import com.cysanex.fid.android.domain.interactors.utilities.IsEpsilonAcceptedUseCase;
import com.cysanex.fid.android.domain.interactors.utilities.IsRoktAcceptedUseCase;
import com.cysanex.fid.android.domain.repositories.UtilitiesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * An empty ScopeMetadata marks the binding as unscoped, and nothing here caches a result. The
 * QualifierMetadata value records that one dependency, the Context, is qualified with Hilt's
 * ApplicationContext qualifier, so it is resolved from the binding under that qualifier and not
 * from a plain Context binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UtilitiesGetOneAdItemsUseCase_Factory implements Factory<UtilitiesGetOneAdItemsUseCase> {
  /**
   * Resolved under the ApplicationContext qualifier, so the use case receives the
   * application-level Context and not one tied to a screen.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  private final Provider<UtilitiesRepository> repositoryProvider;

  private final Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider;

  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  private final Provider<GetFirebaseIdUseCase> getFirebaseIdUseCaseProvider;

  private final Provider<IsPrivacyLuckyCartAcceptedUseCase> isPrivacyLuckyCartAcceptedUseCaseProvider;

  private final Provider<GetUserUidIamUseCase> getUserUidIamUseCaseProvider;

  private final Provider<GetUserWlecIdUseCase> getUserWlecIdUseCaseProvider;

  private final Provider<GetActiveLoyaltyCardNumberUseCase> getLoyaltyCardNumberUseCaseProvider;

  private final Provider<GetLuckyCartBannersUseCase> getLuckyCartBannersUseCaseProvider;

  private final Provider<IsEpsilonAcceptedUseCase> isEpsilonAcceptedUseCaseProvider;

  private final Provider<UtilitiesIsCitrusPrivacyAcceptedUseCase> isCitrusPrivacyAcceptedUseCaseProvider;

  private final Provider<IsRoktAcceptedUseCase> isRoktAcceptedUseCaseProvider;

  private final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  /**
   * Stores each provider without a null check and without calling get(). A null provider only
   * shows up later, as a NullPointerException inside get(). The parameter order here is the order
   * create passes them in, so the two signatures must stay identical.
   */
  public UtilitiesGetOneAdItemsUseCase_Factory(Provider<Context> contextProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider,
      Provider<UtilitiesRepository> repositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<GetFirebaseIdUseCase> getFirebaseIdUseCaseProvider,
      Provider<IsPrivacyLuckyCartAcceptedUseCase> isPrivacyLuckyCartAcceptedUseCaseProvider,
      Provider<GetUserUidIamUseCase> getUserUidIamUseCaseProvider,
      Provider<GetUserWlecIdUseCase> getUserWlecIdUseCaseProvider,
      Provider<GetActiveLoyaltyCardNumberUseCase> getLoyaltyCardNumberUseCaseProvider,
      Provider<GetLuckyCartBannersUseCase> getLuckyCartBannersUseCaseProvider,
      Provider<IsEpsilonAcceptedUseCase> isEpsilonAcceptedUseCaseProvider,
      Provider<UtilitiesIsCitrusPrivacyAcceptedUseCase> isCitrusPrivacyAcceptedUseCaseProvider,
      Provider<IsRoktAcceptedUseCase> isRoktAcceptedUseCaseProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.getSlotSliceUseCaseProvider = getSlotSliceUseCaseProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.getFirebaseIdUseCaseProvider = getFirebaseIdUseCaseProvider;
    this.isPrivacyLuckyCartAcceptedUseCaseProvider = isPrivacyLuckyCartAcceptedUseCaseProvider;
    this.getUserUidIamUseCaseProvider = getUserUidIamUseCaseProvider;
    this.getUserWlecIdUseCaseProvider = getUserWlecIdUseCaseProvider;
    this.getLoyaltyCardNumberUseCaseProvider = getLoyaltyCardNumberUseCaseProvider;
    this.getLuckyCartBannersUseCaseProvider = getLuckyCartBannersUseCaseProvider;
    this.isEpsilonAcceptedUseCaseProvider = isEpsilonAcceptedUseCaseProvider;
    this.isCitrusPrivacyAcceptedUseCaseProvider = isCitrusPrivacyAcceptedUseCaseProvider;
    this.isRoktAcceptedUseCaseProvider = isRoktAcceptedUseCaseProvider;
    this.remoteLogUseCaseProvider = remoteLogUseCaseProvider;
  }

  @Override
  public UtilitiesGetOneAdItemsUseCase get() {
    // Builds a new use case on every call. Each of the fifteen providers is asked once, left to
    // right, and each result goes to the same position in newInstance. For example, the seventh
    // value, from isPrivacyLuckyCartAcceptedUseCaseProvider, lands in the parameter that
    // newInstance calls isPrivacyLuckyAcceptedUseCase. If any provider throws, no use case is
    // built and the exception reaches the caller.
    return newInstance(contextProvider.get(), checkRemoteConfigUseCaseProvider.get(), repositoryProvider.get(), getSlotSliceUseCaseProvider.get(), getServiceSelectionUseCaseProvider.get(), getFirebaseIdUseCaseProvider.get(), isPrivacyLuckyCartAcceptedUseCaseProvider.get(), getUserUidIamUseCaseProvider.get(), getUserWlecIdUseCaseProvider.get(), getLoyaltyCardNumberUseCaseProvider.get(), getLuckyCartBannersUseCaseProvider.get(), isEpsilonAcceptedUseCaseProvider.get(), isCitrusPrivacyAcceptedUseCaseProvider.get(), isRoktAcceptedUseCaseProvider.get(), remoteLogUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, through which the component obtains a factory. It adds
   * no caching, so each call returns a distinct factory around the same providers.
   */
  public static UtilitiesGetOneAdItemsUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider,
      Provider<UtilitiesRepository> repositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<GetFirebaseIdUseCase> getFirebaseIdUseCaseProvider,
      Provider<IsPrivacyLuckyCartAcceptedUseCase> isPrivacyLuckyCartAcceptedUseCaseProvider,
      Provider<GetUserUidIamUseCase> getUserUidIamUseCaseProvider,
      Provider<GetUserWlecIdUseCase> getUserWlecIdUseCaseProvider,
      Provider<GetActiveLoyaltyCardNumberUseCase> getLoyaltyCardNumberUseCaseProvider,
      Provider<GetLuckyCartBannersUseCase> getLuckyCartBannersUseCaseProvider,
      Provider<IsEpsilonAcceptedUseCase> isEpsilonAcceptedUseCaseProvider,
      Provider<UtilitiesIsCitrusPrivacyAcceptedUseCase> isCitrusPrivacyAcceptedUseCaseProvider,
      Provider<IsRoktAcceptedUseCase> isRoktAcceptedUseCaseProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider) {
    return new UtilitiesGetOneAdItemsUseCase_Factory(contextProvider, checkRemoteConfigUseCaseProvider, repositoryProvider, getSlotSliceUseCaseProvider, getServiceSelectionUseCaseProvider, getFirebaseIdUseCaseProvider, isPrivacyLuckyCartAcceptedUseCaseProvider, getUserUidIamUseCaseProvider, getUserWlecIdUseCaseProvider, getLoyaltyCardNumberUseCaseProvider, getLuckyCartBannersUseCaseProvider, isEpsilonAcceptedUseCaseProvider, isCitrusPrivacyAcceptedUseCaseProvider, isRoktAcceptedUseCaseProvider, remoteLogUseCaseProvider);
  }

  /**
   * Builds the use case straight from already-resolved dependencies, without going through any
   * provider. Some parameter names differ from the matching fields, for example
   * getActiveLoyaltyCardNumberUseCase for getLoyaltyCardNumberUseCaseProvider and
   * isPrivacyCitrusAcceptedUseCase for isCitrusPrivacyAcceptedUseCaseProvider. Only type and
   * position matter.
   */
  public static UtilitiesGetOneAdItemsUseCase newInstance(Context context,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase, UtilitiesRepository repository,
      GetSlotSliceUseCase getSlotSliceUseCase,
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      GetFirebaseIdUseCase getFirebaseIdUseCase,
      IsPrivacyLuckyCartAcceptedUseCase isPrivacyLuckyAcceptedUseCase,
      GetUserUidIamUseCase getUserUidIamUseCase, GetUserWlecIdUseCase getUserWlecIdUseCase,
      GetActiveLoyaltyCardNumberUseCase getActiveLoyaltyCardNumberUseCase,
      GetLuckyCartBannersUseCase getLuckyCartBannersUseCase,
      IsEpsilonAcceptedUseCase isEpsilonAcceptedUseCase,
      UtilitiesIsCitrusPrivacyAcceptedUseCase isPrivacyCitrusAcceptedUseCase,
      IsRoktAcceptedUseCase isRoktAcceptedUseCase, RemoteLogUseCase remoteLogUseCase) {
    // Arguments reach the use case constructor in the order they arrive here, so its parameter
    // list and this call must change together.
    return new UtilitiesGetOneAdItemsUseCase(context, checkRemoteConfigUseCase, repository, getSlotSliceUseCase, getServiceSelectionUseCase, getFirebaseIdUseCase, isPrivacyLuckyAcceptedUseCase, getUserUidIamUseCase, getUserWlecIdUseCase, getActiveLoyaltyCardNumberUseCase, getLuckyCartBannersUseCase, isEpsilonAcceptedUseCase, isPrivacyCitrusAcceptedUseCase, isRoktAcceptedUseCase, remoteLogUseCase);
  }
}
