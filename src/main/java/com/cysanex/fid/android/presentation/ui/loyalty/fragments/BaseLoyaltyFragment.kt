package com.cysanex.fid.android.presentation.ui.loyalty.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.databinding.FragmentBaseLoyaltyBinding
import com.cysanex.fid.android.presentation.viewmodels.loyalty.BaseLoyaltyViewModel
import com.cysanex.fid.android.shared.base.BaseFragment
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The loyalty tab's host: it goes back for a signed-out user, to the loyalty home without a card and
 * to the card's details with one, as [BaseLoyaltyViewModel] decides.
 */
@AndroidEntryPoint(BaseFragment::class)
class BaseLoyaltyFragment : Hilt_BaseLoyaltyFragment<FragmentBaseLoyaltyBinding>(FragmentBaseLoyaltyBinding::inflate) {

    private val viewModel: BaseLoyaltyViewModel by viewModels()

    private val args: BaseLoyaltyFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model posts null once cleared: nothing to open then.
        viewModel.getNavigationTarget().observe(viewLifecycleOwner) { directions ->
            directions?.let { navigateIfActionExists(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.initNavigationToLoyalty(args) }
    }
}
