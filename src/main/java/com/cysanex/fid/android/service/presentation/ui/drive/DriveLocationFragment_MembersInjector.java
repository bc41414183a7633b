/*
 * Fills the fragmentUtil field of a DriveLocationFragment. injectMembers takes a FragmentUtil from
 * the held provider and hands it to injectFragmentUtil, which writes the field directly. The
 * static method can also be called alone with a value already in hand.
 */
package com.cysanex.fid.android.service.presentation.ui.drive;

import com.cysanex.fid.android.shared.util.FragmentUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DriveLocationFragment_MembersInjector implements MembersInjector<DriveLocationFragment> {
    private final javax.inject.Provider<FragmentUtil> fragmentUtilProvider;

    public DriveLocationFragment_MembersInjector(javax.inject.Provider<FragmentUtil> provider) {
        this.fragmentUtilProvider = provider;
    }

    public static MembersInjector<DriveLocationFragment> create(javax.inject.Provider<FragmentUtil> provider) {
        return new DriveLocationFragment_MembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(DriveLocationFragment driveLocationFragment) {
        // The provider is asked again on every call, so injecting two fragments makes two get()
        // requests.
        injectFragmentUtil(driveLocationFragment, this.fragmentUtilProvider.get());
    }

    @InjectedFieldSignature("com.cysanex.fid.android.service.presentation.ui.drive.DriveLocationFragment.fragmentUtil")
    public static void injectFragmentUtil(DriveLocationFragment driveLocationFragment, FragmentUtil fragmentUtil) {
        // This plain assignment needs the field to be visible from this package, and it does no
        // null check on the value.
        driveLocationFragment.fragmentUtil = fragmentUtil;
    }
}
