/*
 * Entry point installed in FragmentComponent. BaseCreateOrAttachCardFragment.inject casts its
 * component to it and passes itself as a CreateOrAttachCardFragment.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = CreateOrAttachCardFragment.class)
public interface CreateOrAttachCardFragmentComponent {
    void injectCreateOrAttachCardFragment(CreateOrAttachCardFragment createOrAttachCardFragment);
}
