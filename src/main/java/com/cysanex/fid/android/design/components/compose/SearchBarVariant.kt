package com.cysanex.fid.android.design.components.compose

import androidx.compose.ui.graphics.Color
import com.cysanex.fid.android.design.theme.DsColor

/** The search bar's two looks: a white bar (on a coloured header) or a grey one (on a white screen). */
enum class SearchBarVariant(val backgroundColor: Color) {
    WHITE(DsColor.white),
    GREY(DsColor.grey80)
}
