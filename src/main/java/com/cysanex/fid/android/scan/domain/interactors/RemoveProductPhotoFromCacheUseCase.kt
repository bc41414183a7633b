package com.cysanex.fid.android.scan.domain.interactors

/**
 * A suspend function type, as its implementation overrides it (the Java form of this interface
 * could not be called as a suspend function from Kotlin).
 */
interface RemoveProductPhotoFromCacheUseCase : suspend (String) -> Unit
