package com.cysanex.fid.android.shared.domain.models

/** An order of the food basket: drive, click and collect, delivery in one to three hours. */
interface AL

/** An order outside the food basket: home delivery, marketplace, or an unknown kind. */
interface NAL
