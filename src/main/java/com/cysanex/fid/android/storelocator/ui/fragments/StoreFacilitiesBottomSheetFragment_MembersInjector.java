/*
 * Sets the audienceTrackingManager and navigator fields of a StoreFacilitiesBottomSheetFragment.
 * injectMembers takes one value from each provider, audienceTrackingManager first, and passes it
 * to a static setter. The setters also accept values obtained elsewhere. As the signatures
 * declare, the audienceTrackingManager field receives an AppInitializer and the navigator field a
 * Navigator2.
 */
package com.cysanex.fid.android.storelocator.ui.fragments;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ui.fragments.Navigator2;

import app.bootstrap.AppInitializer;

@QualifierMetadata
@DaggerGenerated
public final class StoreFacilitiesBottomSheetFragment_MembersInjector implements MembersInjector<StoreFacilitiesBottomSheetFragment> {
  /**
   * Supplies the AppInitializer stored in the audienceTrackingManager field.
   */
  public final Provider<AppInitializer> audienceTrackingManagerProvider;

  public final Provider<Navigator2> navigatorProvider;

  public StoreFacilitiesBottomSheetFragment_MembersInjector(
      Provider<AppInitializer> audienceTrackingManagerProvider,
      Provider<Navigator2> navigatorProvider) {
    this.audienceTrackingManagerProvider = audienceTrackingManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<StoreFacilitiesBottomSheetFragment> create(
      Provider<AppInitializer> audienceTrackingManagerProvider,
      Provider<Navigator2> navigatorProvider) {
    return new StoreFacilitiesBottomSheetFragment_MembersInjector(audienceTrackingManagerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(StoreFacilitiesBottomSheetFragment instance) {
    // The providers are queried on every call, so two injected fragments may get separate objects
    // unless the binding is scoped.
    injectAudienceTrackingManager(instance, audienceTrackingManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The string must name the real target field, and that field must be accessible from this
   * package.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.storelocator.ui.fragments.StoreFacilitiesBottomSheetFragment.audienceTrackingManager")
  public static void injectAudienceTrackingManager(StoreFacilitiesBottomSheetFragment instance,
      AppInitializer audienceTrackingManager) {
    instance.audienceTrackingManager = audienceTrackingManager;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.storelocator.ui.fragments.StoreFacilitiesBottomSheetFragment.navigator")
  public static void injectNavigator(StoreFacilitiesBottomSheetFragment instance,
      Navigator2 navigator) {
    instance.navigator = navigator;
  }
}
