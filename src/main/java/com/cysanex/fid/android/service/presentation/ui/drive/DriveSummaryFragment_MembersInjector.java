/*
 * Fills the fragmentUtil field of a DriveSummaryFragment. injectMembers takes a FragmentUtil from
 * the held provider and passes it to injectFragmentUtil, which assigns the field directly. The
 * static method can also be called on its own with an existing value.
 */
package com.cysanex.fid.android.service.presentation.ui.drive;

import com.cysanex.fid.android.shared.util.FragmentUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DriveSummaryFragment_MembersInjector implements MembersInjector<DriveSummaryFragment> {
    private final javax.inject.Provider<FragmentUtil> fragmentUtilProvider;

    public DriveSummaryFragment_MembersInjector(javax.inject.Provider<FragmentUtil> provider) {
        this.fragmentUtilProvider = provider;
    }

    public static MembersInjector<DriveSummaryFragment> create(javax.inject.Provider<FragmentUtil> provider) {
        return new DriveSummaryFragment_MembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(DriveSummaryFragment driveSummaryFragment) {
        // A fresh get() is made on each call, so every injected fragment triggers its own provider
        // request.
        injectFragmentUtil(driveSummaryFragment, this.fragmentUtilProvider.get());
    }

    @InjectedFieldSignature("com.cysanex.fid.android.service.presentation.ui.drive.DriveSummaryFragment.fragmentUtil")
    public static void injectFragmentUtil(DriveSummaryFragment driveSummaryFragment, FragmentUtil fragmentUtil) {
        // The assignment needs a field visible from this package, and a null value would be stored
        // as is.
        driveSummaryFragment.fragmentUtil = fragmentUtil;
    }
}
