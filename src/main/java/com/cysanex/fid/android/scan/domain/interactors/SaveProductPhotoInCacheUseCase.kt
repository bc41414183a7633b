package com.cysanex.fid.android.scan.domain.interactors

import android.net.Uri

/**
 * A suspend function type, as its implementation overrides it (the Java form of this interface
 * could not be called as a suspend function from Kotlin).
 */
interface SaveProductPhotoInCacheUseCase : suspend (String, Uri) -> Unit
