/*
 * Fills the fragmentUtil and navigator fields of a DriveServiceSelectionFragment. injectMembers
 * pulls one value from each of the two providers and writes it through the matching static method.
 * Those static methods can also be called alone with values already in hand. The constructor and
 * create keep the providers in the same order, FragmentUtil first and Navigator second.
 */
package com.cysanex.fid.android.service.presentation.ui.drive;

import com.cysanex.fid.android.shared.navigation.Navigator;
import com.cysanex.fid.android.shared.util.FragmentUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DriveServiceSelectionFragment_MembersInjector implements MembersInjector<DriveServiceSelectionFragment> {
    private final javax.inject.Provider<FragmentUtil> fragmentUtilProvider;
    private final javax.inject.Provider<Navigator> navigatorProvider;

    /**
     * The first provider feeds fragmentUtil and the second feeds navigator, and their differing
     * types keep them from being swapped.
     */
    public DriveServiceSelectionFragment_MembersInjector(javax.inject.Provider<FragmentUtil> provider, javax.inject.Provider<Navigator> provider2) {
        this.fragmentUtilProvider = provider;
        this.navigatorProvider = provider2;
    }

    public static MembersInjector<DriveServiceSelectionFragment> create(javax.inject.Provider<FragmentUtil> provider, javax.inject.Provider<Navigator> provider2) {
        return new DriveServiceSelectionFragment_MembersInjector(provider, provider2);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(DriveServiceSelectionFragment driveServiceSelectionFragment) {
        // fragmentUtil is set before navigator, and each provider is asked once per call.
        injectFragmentUtil(driveServiceSelectionFragment, this.fragmentUtilProvider.get());
        injectNavigator(driveServiceSelectionFragment, this.navigatorProvider.get());
    }

    @InjectedFieldSignature("com.cysanex.fid.android.service.presentation.ui.drive.DriveServiceSelectionFragment.fragmentUtil")
    public static void injectFragmentUtil(DriveServiceSelectionFragment driveServiceSelectionFragment, FragmentUtil fragmentUtil) {
        driveServiceSelectionFragment.fragmentUtil = fragmentUtil;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.service.presentation.ui.drive.DriveServiceSelectionFragment.navigator")
    public static void injectNavigator(DriveServiceSelectionFragment driveServiceSelectionFragment, Navigator navigator) {
        // Like injectFragmentUtil, this writes the package-visible field directly, with no null
        // check on the value.
        driveServiceSelectionFragment.navigator = navigator;
    }
}
