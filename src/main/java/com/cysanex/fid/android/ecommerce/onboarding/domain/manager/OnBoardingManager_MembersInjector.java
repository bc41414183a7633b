/*
 * Dagger member injector for OnBoardingManager: create wraps a provider, and injectMembers takes a
 * value from it and writes it into the instance's accencageTrackingManager field through the
 * static helper, which can also be called on its own.
 */
package com.cysanex.fid.android.ecommerce.onboarding.domain.manager;

import com.cysanex.fid.android.utils.tracking.AccencageTrackingManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OnBoardingManager_MembersInjector implements MembersInjector<OnBoardingManager> {
    private final Provider<AccencageTrackingManager> accencageTrackingManagerProvider;

    public static void injectAccencageTrackingManager(OnBoardingManager instance, AccencageTrackingManager accencageTrackingManager) {
        instance.accencageTrackingManager = accencageTrackingManager;
    }

    public OnBoardingManager_MembersInjector(Provider<AccencageTrackingManager> accencageTrackingManagerProvider) {
        this.accencageTrackingManagerProvider = accencageTrackingManagerProvider;
    }

    public static MembersInjector<OnBoardingManager> create(Provider<AccencageTrackingManager> accencageTrackingManagerProvider) {
        return new OnBoardingManager_MembersInjector(accencageTrackingManagerProvider);
    }

    public void injectMembers(OnBoardingManager instance) {
        // Provider.get runs on each injection, so whether instances share one tracking manager
        // depends on the provider's scope.
        injectAccencageTrackingManager(instance, this.accencageTrackingManagerProvider.get());
    }
}
