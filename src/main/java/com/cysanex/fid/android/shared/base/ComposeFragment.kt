package com.cysanex.fid.android.shared.base

import com.cysanex.fid.android.core.base.BaseFragment

/**
 * Base of the fragments whose view is a ComposeView that they build in onCreateView.
 */
abstract class ComposeFragment : BaseFragment()
