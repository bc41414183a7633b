/*
 * Fills the single AppsFlyer tracking field of a SuccessCreateCardPresenter under Dagger's
 * MembersInjector contract: the Provider is stored once, and each injectMembers call fetches one
 * value from it and assigns it through the static setter below, with no base-presenter setters
 * involved.
 */
package com.cysanex.fid.android.loyalty.presentation.presenters;

import com.cysanex.fid.android.utils.tagging.appsflyer.AppsFlyerTrackingManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SuccessCreateCardPresenter_MembersInjector implements MembersInjector<SuccessCreateCardPresenter> {
  private final Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider;

  public SuccessCreateCardPresenter_MembersInjector(
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider) {
    this.appsFlyerTrackingManagerProvider = appsFlyerTrackingManagerProvider;
  }

  public static MembersInjector<SuccessCreateCardPresenter> create(
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider) {
    return new SuccessCreateCardPresenter_MembersInjector(appsFlyerTrackingManagerProvider);
  }

  @Override
  public void injectMembers(SuccessCreateCardPresenter instance) {
    // get() runs once per call and its result is stored without a null check.
    injectAppsFlyerTrackingManager(instance, appsFlyerTrackingManagerProvider.get());
  }

  /**
   * Direct assignment, so the field must stay visible from this package; the annotation string
   * names it.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.loyalty.presentation.presenters.SuccessCreateCardPresenter.appsFlyerTrackingManager")
  public static void injectAppsFlyerTrackingManager(SuccessCreateCardPresenter instance,
      AppsFlyerTrackingManager appsFlyerTrackingManager) {
    instance.appsFlyerTrackingManager = appsFlyerTrackingManager;
  }
}
