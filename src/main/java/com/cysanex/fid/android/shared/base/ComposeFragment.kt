package com.cysanex.fid.android.shared.base

import androidx.fragment.app.Fragment

/**
 * Base of the fragments whose view is a ComposeView that they build in onCreateView.
 */
abstract class ComposeFragment : Fragment()
