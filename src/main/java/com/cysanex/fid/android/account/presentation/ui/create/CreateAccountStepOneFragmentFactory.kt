package com.cysanex.fid.android.account.presentation.ui.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

// Uses the owner's default factory when it provides one, else the fragment's.
class CreateAccountStepOneFragmentFactory(
    private val ownerProducer: () -> Any,
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    /**
     * ownerProducer runs on every call, and an owner without a default factory falls back instead
     * of throwing ClassCastException.
     */
    override fun invoke() = (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
