/*
 * Entry point in the fragment component that DebugOptionsBaseHiltBottomSheet casts its component
 * to, injecting a DebugOptionsFragment.
 */
package com.cysanex.fid.android.presentation.ui.debug_options;

@dagger.hilt.codegen.OriginatingElement(
      topLevelClass = DebugOptionsFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn({dagger.hilt.android.components.FragmentComponent.class})
public interface DebugOptionsInjector {
   void injectDebugOptions(DebugOptionsFragment uiFragment);
}
