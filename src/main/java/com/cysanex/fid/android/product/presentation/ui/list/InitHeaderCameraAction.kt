package com.cysanex.fid.android.product.presentation.ui.list

/**
 * Camera callback of the header built in initHeader; asks for the camera permission.
 */
internal class InitHeaderCameraAction(
    private val fragment: ProductListSearchFragment,
) : Function0<Unit> {
    override fun invoke() {
        // Uses the same permission string as the empty layout's skip action.
        ProductListSearchFragment.permissionManager(fragment).requestPermission("android.permission.CAMERA")
    }
}
