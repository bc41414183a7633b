/*
 * A deprecated holder for one request body; its deprecation names SendLogRequest instead.
 */
package com.cysanex.fid.android.logm.data.builder

import com.google.gson.g_2

@Deprecated("Use SendLogRequest")
class Request(val body: g_2)
