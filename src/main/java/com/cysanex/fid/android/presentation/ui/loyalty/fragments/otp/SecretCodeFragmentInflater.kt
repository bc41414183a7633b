/*
 * Exposes FragmentSecretCodeBinding::inflate as a function object that takes an inflater, an
 * optional parent and an attach flag.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.FragmentSecretCodeBinding

internal object SecretCodeFragmentInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentSecretCodeBinding by FragmentSecretCodeBinding::inflate
