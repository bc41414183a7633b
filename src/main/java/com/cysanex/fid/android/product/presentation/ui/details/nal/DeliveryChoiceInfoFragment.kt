/*
 * Shows a Compose screen from a fragment, passing the relay-point eligibility navigation argument
 * and a back action that pops the back stack to DeliveryChoiceInfoStateful inside the app theme.
 */
package com.cysanex.fid.android.product.presentation.ui.details.nal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.design.theme.OneAppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryChoiceInfoFragment : Hilt_DeliveryChoiceInfoFragment() {
    private val args: DeliveryChoiceInfoFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Tying disposal to the view lifecycle keeps the composition from outliving a
            // destroyed view while the fragment stays on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner),
            )
            setContent {
                OneAppTheme {
                    val relayPoint = args.relayPointEligible
                    // Keyed on the fragment, remember keeps one lambda across recompositions, so
                    // the stateful screen doesn't receive a new onBack each time.
                    val onBack: () -> Unit = remember(this@DeliveryChoiceInfoFragment) {
                        { this@DeliveryChoiceInfoFragment.findNavController().popBackStack() }
                    }
                    DeliveryChoiceInfoStateful(
                        relayPointEligible = relayPoint,
                        onBack = onBack,
                    )
                }
            }
        }
}
