package com.cysanex.fid.android.domain.models.product

/**
 * The sizes in which a product's pictures are served.
 */
enum class PictureSize {
    Small,
    Medium,
    Large
}
