/*
 * Dagger Factory for GetDeviceFingerPrintUseCaseImpl, whose single dependency is a
 * DeviceFingerPrintRepository. The constructor only stores the Provider. Each get() asks it for a
 * repository and passes that to newInstance(), which constructs a new implementation every time.
 */
package com.cysanex.fid.android.domain.interactors.fingerprint;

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
public final class GetDeviceFingerPrintUseCaseImpl_Factory implements Factory<GetDeviceFingerPrintUseCaseImpl> {
  private final Provider<DeviceFingerPrintRepository> deviceFingerPrintRepositoryProvider;

  public GetDeviceFingerPrintUseCaseImpl_Factory(
      Provider<DeviceFingerPrintRepository> deviceFingerPrintRepositoryProvider) {
    this.deviceFingerPrintRepositoryProvider = deviceFingerPrintRepositoryProvider;
  }

  @Override
  public GetDeviceFingerPrintUseCaseImpl get() {
    // Resolving the Provider here rather than in the constructor defers creating the repository
    // until an instance is actually requested.
    return newInstance(deviceFingerPrintRepositoryProvider.get());
  }

  public static GetDeviceFingerPrintUseCaseImpl_Factory create(
      Provider<DeviceFingerPrintRepository> deviceFingerPrintRepositoryProvider) {
    return new GetDeviceFingerPrintUseCaseImpl_Factory(deviceFingerPrintRepositoryProvider);
  }

  // Direct construction for callers that already hold a repository and need no Provider.
  public static GetDeviceFingerPrintUseCaseImpl newInstance(
      DeviceFingerPrintRepository deviceFingerPrintRepository) {
    return new GetDeviceFingerPrintUseCaseImpl(deviceFingerPrintRepository);
  }
}
