/*
 * Fills PrimeFidFragment's appEnvironment field from a stored Provider. Each injectMembers call
 * asks the provider for an AppEnvironment and hands it to the static setter, which the
 * InjectedFieldSignature annotation ties to that field.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus;

import dagger.MembersInjector;

import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class PrimeFidFragmentMembersInjector implements MembersInjector<PrimeFidFragment> {
    /**
     * Kept for the injector's life; nothing is fetched from it until injectMembers runs.
     */
    public final Provider<AppEnvironment> appEnvironmentProvider;

    public PrimeFidFragmentMembersInjector(Provider<AppEnvironment> provider) {
        this.appEnvironmentProvider = provider;
    }

    public static MembersInjector<PrimeFidFragment> create(Provider<AppEnvironment> provider) {
        return new PrimeFidFragmentMembersInjector(provider);
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus.PrimeFidFragment.appEnvironment")
    public static void injectAppEnvironment(PrimeFidFragment primeFidFragment, AppEnvironment appEnvironment) {
        primeFidFragment.appEnvironment = appEnvironment;
    }

    @Override
    public void injectMembers(PrimeFidFragment primeFidFragment) {
        // Calling this again overwrites the field with whatever the provider returns at that
        // moment.
        injectAppEnvironment(primeFidFragment, this.appEnvironmentProvider.get());
    }
}
