/*
 * Builds DriveServiceSelectionViewModel instances from four providers: the drive fetch use case,
 * the user info use case, the user address and the analytics reporter. create stores the
 * providers. get resolves one value from each in constructor order and passes them to newInstance,
 * which only calls the constructor and can be used with arguments already at hand.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.drive;

import com.cysanex.fid.android.domain.events.account.UserAddress;
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase;
import com.cysanex.fid.android.service.domain.interactors.FetchDriveUseCase;
import com.cysanex.fid.android.service.presentation.analytics.drive.DriveServiceSelectionAnalyticsReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DriveServiceSelectionViewModel_Factory implements Factory<DriveServiceSelectionViewModel> {
  private final Provider<FetchDriveUseCase> fetchDriveUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  /**
   * The UserAddress is injected as a value. Each get() asks this provider again, so its scope
   * decides whether every view model sees the same address.
   */
  private final Provider<UserAddress> userAddressProvider;

  private final Provider<DriveServiceSelectionAnalyticsReporter> analyticsProvider;

  public DriveServiceSelectionViewModel_Factory(
      Provider<FetchDriveUseCase> fetchDriveUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<UserAddress> userAddressProvider,
      Provider<DriveServiceSelectionAnalyticsReporter> analyticsProvider) {
    this.fetchDriveUseCaseProvider = fetchDriveUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.userAddressProvider = userAddressProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DriveServiceSelectionViewModel get() {
    // No caching: each call builds a new view model from freshly resolved dependencies.
    return newInstance(fetchDriveUseCaseProvider.get(), getUserInfoUseCaseProvider.get(), userAddressProvider.get(), analyticsProvider.get());
  }

  public static DriveServiceSelectionViewModel_Factory create(
      Provider<FetchDriveUseCase> fetchDriveUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<UserAddress> userAddressProvider,
      Provider<DriveServiceSelectionAnalyticsReporter> analyticsProvider) {
    return new DriveServiceSelectionViewModel_Factory(fetchDriveUseCaseProvider, getUserInfoUseCaseProvider, userAddressProvider, analyticsProvider);
  }

  /**
   * Parameter order mirrors the constructor; keep the two in step when dependencies change.
   */
  public static DriveServiceSelectionViewModel newInstance(FetchDriveUseCase fetchDriveUseCase,
      GetUserInfoUseCase getUserInfoUseCase, UserAddress userAddress,
      DriveServiceSelectionAnalyticsReporter analytics) {
    return new DriveServiceSelectionViewModel(fetchDriveUseCase, getUserInfoUseCase, userAddress, analytics);
  }
}
