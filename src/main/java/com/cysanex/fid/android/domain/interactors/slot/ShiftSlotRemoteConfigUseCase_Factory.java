/*
 * Dagger factory for ShiftSlotRemoteConfigUseCase, whose single dependency is a
 * CheckRemoteConfigUseCase supplied through a provider. get() resolves the provider and passes the
 * value to newInstance, which calls the constructor, so each call yields a new use case.
 */
package com.cysanex.fid.android.domain.interactors.slot;

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShiftSlotRemoteConfigUseCase_Factory implements Factory<ShiftSlotRemoteConfigUseCase> {
  /**
   * Although its name says repository, this provider yields a CheckRemoteConfigUseCase, which is
   * another use case.
   */
  private final Provider<CheckRemoteConfigUseCase> shiftSlotRemoteConfigRepositoryProvider;

  public ShiftSlotRemoteConfigUseCase_Factory(
      Provider<CheckRemoteConfigUseCase> shiftSlotRemoteConfigRepositoryProvider) {
    this.shiftSlotRemoteConfigRepositoryProvider = shiftSlotRemoteConfigRepositoryProvider;
  }

  @Override
  public ShiftSlotRemoteConfigUseCase get() {
    return newInstance(shiftSlotRemoteConfigRepositoryProvider.get());
  }

  public static ShiftSlotRemoteConfigUseCase_Factory create(
      Provider<CheckRemoteConfigUseCase> shiftSlotRemoteConfigRepositoryProvider) {
    return new ShiftSlotRemoteConfigUseCase_Factory(shiftSlotRemoteConfigRepositoryProvider);
  }

  /**
   * Can be called directly, without providers, when the dependency is already in hand.
   */
  public static ShiftSlotRemoteConfigUseCase newInstance(
      CheckRemoteConfigUseCase shiftSlotRemoteConfigRepository) {
    return new ShiftSlotRemoteConfigUseCase(shiftSlotRemoteConfigRepository);
  }
}
