/*
 * An entry point installed in the fragment component through which CodePromoFragment receives its
 * dependencies. Hilt_CodePromoFragment.inject casts its component to this type and calls the
 * single method.
 */
package com.cysanex.fid.android.presentation.ui.codePromo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = CodePromoFragment.class
)
public interface CodePromoFragment_GeneratedInjector {
    void injectCodePromoFragment(CodePromoFragment codePromoFragment);
}
