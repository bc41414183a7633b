package com.cysanex.fid.android.product.presentation.ui.details.fragments;

/** Hilt entry point that injects the members of {@link DeliveryChoiceInfoFragment}. */
@nj.a_2(
   topLevelClass = DeliveryChoiceInfoFragment.class
)
@pj.e_2
@Zi.e_2(bj.c_2.class)
public interface DeliveryChoiceInfoComponent {
   /**
    * Called from HiltDeliveryChoiceInfoFragment.inject(), whose injected flag keeps it to one call
    * per instance.
    */
   void injectDeliveryChoiceInfo(DeliveryChoiceInfoFragment fragment);
}
