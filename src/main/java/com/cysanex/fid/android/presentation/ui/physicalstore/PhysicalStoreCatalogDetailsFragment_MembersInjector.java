/*
 * Fills four fields of PhysicalStoreCatalogDetailsFragment from providers: injectMembers calls get
 * on each provider in turn and hands the value to a static setter that writes the field directly.
 * The static setters can also be called on their own to set a single field.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore;

import com.cysanex.fid.android.catalogs.data.repositories.CatalogsArgsRepository;
import com.cysanex.fid.android.navigation.catalogs.CatalogAnalyticsHandler;
import com.cysanex.fid.android.shared.util.FragmentDialogs;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import com.cysanex.fid.android.shared.navigation.Navigator;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class PhysicalStoreCatalogDetailsFragment_MembersInjector implements dagger.MembersInjector<PhysicalStoreCatalogDetailsFragment> {
    /**
     * Each provider is asked for a value on every injectMembers call; whether that gives a new or
     * shared instance depends on the provider's binding.
     */
    public final Provider<CatalogsArgsRepository> catalogsArgsRepositoryProvider;
    public final Provider<FragmentDialogs> fragmentUtilProvider;
    public final Provider<Navigator> navigatorProvider;
    public final Provider<CatalogAnalyticsHandler> catalogAnalyticsHandlerProvider;

    /**
     * Parameter order differs from field order; create passes arguments in this same order.
     */
    public PhysicalStoreCatalogDetailsFragment_MembersInjector(Provider<FragmentDialogs> fragmentUtilProvider, Provider<Navigator> navigatorProvider, Provider<CatalogsArgsRepository> catalogsArgsRepositoryProvider, Provider<CatalogAnalyticsHandler> catalogAnalyticsHandlerProvider) {
        this.fragmentUtilProvider = fragmentUtilProvider;
        this.navigatorProvider = navigatorProvider;
        this.catalogsArgsRepositoryProvider = catalogsArgsRepositoryProvider;
        this.catalogAnalyticsHandlerProvider = catalogAnalyticsHandlerProvider;
    }

    public static dagger.MembersInjector<PhysicalStoreCatalogDetailsFragment> create(Provider<FragmentDialogs> fragmentUtilProvider, Provider<Navigator> navigatorProvider, Provider<CatalogsArgsRepository> catalogsArgsRepositoryProvider, Provider<CatalogAnalyticsHandler> catalogAnalyticsHandlerProvider) {
        return new PhysicalStoreCatalogDetailsFragment_MembersInjector(fragmentUtilProvider, navigatorProvider, catalogsArgsRepositoryProvider, catalogAnalyticsHandlerProvider);
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.physicalstore.PhysicalStoreCatalogDetailsFragment.catalogAnalyticsHandler")
    public static void injectCatalogAnalyticsHandler(PhysicalStoreCatalogDetailsFragment physicalStoreCatalogDetailsFragment, CatalogAnalyticsHandler catalogAnalyticsHandler) {
        physicalStoreCatalogDetailsFragment.catalogAnalyticsHandler = catalogAnalyticsHandler;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.physicalstore.PhysicalStoreCatalogDetailsFragment.catalogsArgsRepository")
    public static void injectCatalogsArgsRepository(PhysicalStoreCatalogDetailsFragment physicalStoreCatalogDetailsFragment, CatalogsArgsRepository graphArgsRegistry) {
        physicalStoreCatalogDetailsFragment.catalogsArgsRepository = graphArgsRegistry;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.physicalstore.PhysicalStoreCatalogDetailsFragment.fragmentUtil")
    public static void injectFragmentUtil(PhysicalStoreCatalogDetailsFragment physicalStoreCatalogDetailsFragment, FragmentDialogs fragmentDialogs) {
        physicalStoreCatalogDetailsFragment.fragmentUtil = fragmentDialogs;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.physicalstore.PhysicalStoreCatalogDetailsFragment.navigator")
    public static void injectNavigator(PhysicalStoreCatalogDetailsFragment physicalStoreCatalogDetailsFragment, Navigator navigator) {
        physicalStoreCatalogDetailsFragment.navigator = navigator;
    }

    @Override
    public void injectMembers(PhysicalStoreCatalogDetailsFragment physicalStoreCatalogDetailsFragment) {
        injectFragmentUtil(physicalStoreCatalogDetailsFragment, this.fragmentUtilProvider.get());
        injectNavigator(physicalStoreCatalogDetailsFragment, this.navigatorProvider.get());
        injectCatalogsArgsRepository(physicalStoreCatalogDetailsFragment, this.catalogsArgsRepositoryProvider.get());
        injectCatalogAnalyticsHandler(physicalStoreCatalogDetailsFragment, this.catalogAnalyticsHandlerProvider.get());
    }
}
