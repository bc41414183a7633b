/*
 * Fills two fields of PickupPointsMapFragment, application and nonFoodCheckoutStep2Analytics, from
 * one Provider each. injectMembers calls get() on both providers in turn and passes each value to
 * a static setter that assigns the field directly, so both fields must be reachable from this
 * package.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.map;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.analytics.di.ImageLoader;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickupPointsMapFragment_MembersInjector implements MembersInjector<PickupPointsMapFragment> {
  public final Provider<Application> applicationProvider;

  // The ImageLoader type must stay assignable to the fragment field nonFoodCheckoutStep2Analytics,
  // which injectNonFoodCheckoutStep2Analytics writes.
  public final Provider<ImageLoader> nonFoodCheckoutStep2AnalyticsProvider;

  public PickupPointsMapFragment_MembersInjector(Provider<Application> applicationProvider,
      Provider<ImageLoader> nonFoodCheckoutStep2AnalyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.nonFoodCheckoutStep2AnalyticsProvider = nonFoodCheckoutStep2AnalyticsProvider;
  }

  public static MembersInjector<PickupPointsMapFragment> create(
      Provider<Application> applicationProvider,
      Provider<ImageLoader> nonFoodCheckoutStep2AnalyticsProvider) {
    // Forwards both providers to the constructor in the order it declares them.
    return new PickupPointsMapFragment_MembersInjector(applicationProvider, nonFoodCheckoutStep2AnalyticsProvider);
  }

  @Override
  public void injectMembers(PickupPointsMapFragment instance) {
    // application is set first. If its get() throws, nonFoodCheckoutStep2Analytics is left unset
    // as well.
    injectApplication(instance, applicationProvider.get());
    injectNonFoodCheckoutStep2Analytics(instance, nonFoodCheckoutStep2AnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.nal.step2.map.PickupPointsMapFragment.application")
  public static void injectApplication(PickupPointsMapFragment instance, Application application) {
    // A plain assignment with no null check, so a null from the provider is stored as is.
    instance.application = application;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.nal.step2.map.PickupPointsMapFragment.nonFoodCheckoutStep2Analytics")
  public static void injectNonFoodCheckoutStep2Analytics(PickupPointsMapFragment instance,
      ImageLoader nonFoodCheckoutStep2Analytics) {
    instance.nonFoodCheckoutStep2Analytics = nonFoodCheckoutStep2Analytics;
  }
}
