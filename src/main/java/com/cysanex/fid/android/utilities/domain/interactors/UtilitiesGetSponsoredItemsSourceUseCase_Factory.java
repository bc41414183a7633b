/*
 * Supplies UtilitiesGetSponsoredItemsSourceUseCase to Dagger from a CheckRemoteConfigUseCase and a
 * GetOneAdItemsUseCase. The providers stay unresolved until get(). get() asks each provider once
 * and passes the pair to newInstance, so every get() produces a new instance.
 */
package com.cysanex.fid.android.utilities.domain.interactors;

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.domain.interactors.utilities.GetOneAdItemsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilitiesGetSponsoredItemsSourceUseCase_Factory implements Factory<UtilitiesGetSponsoredItemsSourceUseCase> {
  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  /**
   * Typed by the GetOneAdItemsUseCase interface, not by a concrete class. Which implementation
   * arrives is decided by the graph's binding for that interface, not here.
   */
  private final Provider<GetOneAdItemsUseCase> getOneAdItemsUseCaseProvider;

  public UtilitiesGetSponsoredItemsSourceUseCase_Factory(
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider,
      Provider<GetOneAdItemsUseCase> getOneAdItemsUseCaseProvider) {
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
    this.getOneAdItemsUseCaseProvider = getOneAdItemsUseCaseProvider;
  }

  @Override
  public UtilitiesGetSponsoredItemsSourceUseCase get() {
    return newInstance(checkRemoteConfigUseCaseProvider.get(), getOneAdItemsUseCaseProvider.get());
  }

  public static UtilitiesGetSponsoredItemsSourceUseCase_Factory create(
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider,
      Provider<GetOneAdItemsUseCase> getOneAdItemsUseCaseProvider) {
    return new UtilitiesGetSponsoredItemsSourceUseCase_Factory(checkRemoteConfigUseCaseProvider, getOneAdItemsUseCaseProvider);
  }

  /**
   * Construction path for already-resolved objects. The remote-config check goes first and the
   * ad-items use case second, as the use case constructor expects.
   */
  public static UtilitiesGetSponsoredItemsSourceUseCase newInstance(
      CheckRemoteConfigUseCase checkRemoteConfigUseCase, GetOneAdItemsUseCase getOneAdItemsUseCase) {
    return new UtilitiesGetSponsoredItemsSourceUseCase(checkRemoteConfigUseCase, getOneAdItemsUseCase);
  }
}
