/*
 * Wraps a CameraX ImageProxy in a data class marked Serializable.
 */
package com.cysanex.fid.android.scan.data.entities

import androidx.camera.core.ImageProxy
import java.io.Serializable

/**
 * Equality, hashing and toString come from the single imageProxy property.
 */
data class ImageProxyResponse(val imageProxy: ImageProxy) : Serializable
