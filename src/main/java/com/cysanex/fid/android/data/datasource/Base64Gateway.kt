package com.cysanex.fid.android.data.datasource

import javax.inject.Inject

/**
 * Written from its Dagger factory (Base64Gateway_Factory), the only file that names it: an
 * injectable gateway with no dependencies. No caller reads a member of it, so it holds none.
 */
class Base64Gateway @Inject constructor()
