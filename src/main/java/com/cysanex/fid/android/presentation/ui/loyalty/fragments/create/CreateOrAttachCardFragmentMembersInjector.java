/*
 * Injects CreateOrAttachCardAnalytics into a CreateOrAttachCardFragment. The constructor, or
 * create, keeps a Provider, and injectMembers takes one value from it per call and writes it to
 * the fragment's createOrAttachCardAnalytics field through the static setter named in
 * InjectedFieldSignature.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create;

import dagger.MembersInjector;

import com.cysanex.fid.android.loyalty.presentation.analytics.CreateOrAttachCardAnalytics;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class CreateOrAttachCardFragmentMembersInjector implements MembersInjector<CreateOrAttachCardFragment> {
    /**
     * Not read until injectMembers runs, so building the injector does not call get on the
     * provider.
     */
    public final Provider<CreateOrAttachCardAnalytics> createOrAttachCardAnalyticsProvider;

    public CreateOrAttachCardFragmentMembersInjector(Provider<CreateOrAttachCardAnalytics> provider) {
        this.createOrAttachCardAnalyticsProvider = provider;
    }

    public static MembersInjector<CreateOrAttachCardFragment> create(Provider<CreateOrAttachCardAnalytics> provider) {
        return new CreateOrAttachCardFragmentMembersInjector(provider);
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.CreateOrAttachCardFragment.createOrAttachCardAnalytics")
    public static void injectCreateOrAttachCardAnalytics(CreateOrAttachCardFragment createOrAttachCardFragment, CreateOrAttachCardAnalytics createOrAttachCardAnalytics) {
        createOrAttachCardFragment.createOrAttachCardAnalytics = createOrAttachCardAnalytics;
    }

    @Override
    public void injectMembers(CreateOrAttachCardFragment createOrAttachCardFragment) {
        // A second call replaces the field with the provider's next result.
        injectCreateOrAttachCardAnalytics(createOrAttachCardFragment, this.createOrAttachCardAnalyticsProvider.get());
    }
}
