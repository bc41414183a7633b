package com.cysanex.fid.android.design.components.compose;

/**
 * Represents the way an image is displayed within its container.
 */
public interface ImageFormat {
}
