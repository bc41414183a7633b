package com.cysanex.fid.android.design.components.widgets

/**
 * The backdrop (bottom sheet) family of the design system, as the demo's menu names it: its entry,
 * titled from this class's name, opens the backdrop samples (BackDropComponent through the demo's
 * BackDropDemoFragment). No member of it is called.
 */
class BottomSheetCarouselDialogBuilder
