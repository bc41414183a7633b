package com.cysanex.fid.android.shared.extension

import android.net.Uri

/** The "data" query parameter of the payment page's return URL, or null. */
fun getDataParameter(url: String): String? = Uri.parse(url).getQueryParameter("data")

/** The "token" query parameter of the payment page's return URL, or null. */
fun getTokenParameter(url: String): String? = Uri.parse(url).getQueryParameter("token")
