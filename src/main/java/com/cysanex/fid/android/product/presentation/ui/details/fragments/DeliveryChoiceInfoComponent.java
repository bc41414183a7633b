package com.cysanex.fid.android.product.presentation.ui.details.fragments;

/** Hilt entry point that injects the members of {@link DeliveryChoiceInfoFragment}. */
@dagger.hilt.codegen.OriginatingElement(
   topLevelClass = DeliveryChoiceInfoFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DeliveryChoiceInfoComponent {
   /**
    * Called from HiltDeliveryChoiceInfoFragment.inject(), whose injected flag keeps it to one call
    * per instance.
    */
   void injectDeliveryChoiceInfo(DeliveryChoiceInfoFragment fragment);
}
