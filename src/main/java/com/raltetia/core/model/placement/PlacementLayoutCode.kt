package com.raltetia.core.model.placement

/** How a placement is laid out on the screen. */
enum class PlacementLayoutCode {
    LightBoxLayout,
    EmbeddedLayout,
    OverlayLayout,
    BottomSheetLayout,
}
