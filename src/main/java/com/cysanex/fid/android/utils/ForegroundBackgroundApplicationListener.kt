package com.cysanex.fid.android.utils

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected into the home activity, which calls none of its members: the tree holds neither its body
 * nor a caller of one, so it holds no behaviour here (its factory names the stores it once read).
 */
@Singleton
class ForegroundBackgroundApplicationListener @Inject constructor()
