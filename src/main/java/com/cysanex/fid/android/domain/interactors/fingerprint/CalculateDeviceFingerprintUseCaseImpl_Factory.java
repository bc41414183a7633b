/*
 * Dagger Factory that assembles CalculateDeviceFingerprintUseCaseImpl from two dependencies: a
 * DeviceFingerPrintRepository and a CheckRemoteConfigUseCase. Both Providers are held from
 * construction and are queried only inside get(). Each query hands its result straight to
 * newInstance(), which calls the constructor, so every get() builds a new implementation.
 */
package com.cysanex.fid.android.domain.interactors.fingerprint;

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.domain.repositories.DeviceFingerPrintRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CalculateDeviceFingerprintUseCaseImpl_Factory implements Factory<CalculateDeviceFingerprintUseCaseImpl> {
  // Source of the fingerprint repository; the Provider is resolved on each get(), never at
  // construction.
  private final Provider<DeviceFingerPrintRepository> deviceFingerprintRepositoryProvider;

  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  public CalculateDeviceFingerprintUseCaseImpl_Factory(
      Provider<DeviceFingerPrintRepository> deviceFingerprintRepositoryProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    this.deviceFingerprintRepositoryProvider = deviceFingerprintRepositoryProvider;
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
  }

  @Override
  public CalculateDeviceFingerprintUseCaseImpl get() {
    // The repository Provider is queried first and the remote-config check second, matching the
    // constructor's parameter order. The two types differ, so swapping the arguments fails to
    // compile instead of misrouting a dependency.
    return newInstance(deviceFingerprintRepositoryProvider.get(), checkRemoteConfigUseCaseProvider.get());
  }

  public static CalculateDeviceFingerprintUseCaseImpl_Factory create(
      Provider<DeviceFingerPrintRepository> deviceFingerprintRepositoryProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    return new CalculateDeviceFingerprintUseCaseImpl_Factory(deviceFingerprintRepositoryProvider, checkRemoteConfigUseCaseProvider);
  }

  // Wires the implementation directly from dependencies the caller already holds, bypassing both
  // Providers.
  public static CalculateDeviceFingerprintUseCaseImpl newInstance(
      DeviceFingerPrintRepository deviceFingerprintRepository,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase) {
    return new CalculateDeviceFingerprintUseCaseImpl(deviceFingerprintRepository, checkRemoteConfigUseCase);
  }
}
