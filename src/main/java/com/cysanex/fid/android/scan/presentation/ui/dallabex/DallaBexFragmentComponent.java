package com.cysanex.fid.android.scan.presentation.ui.dallabex;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = DallaBexScannerFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface DallaBexFragmentComponent {
    /**
     * DallaBexBaseFragment.inject() calls this at most once per fragment instance.
     */
    void injectFragment(DallaBexScannerFragment fragment);
}
