package com.cysanex.fid.android.design.components.compose

/** How DsButton draws: filled (Primary), outlined (Secondary) or text only (Tertiary). */
enum class ButtonType { Primary, Secondary, Tertiary }

/** The colour that DsButton fills, outlines or writes with. */
enum class ButtonColor { Primary, Accent, Warning, MainPrimary }

/** DsButton's height and text style: Large or Small. */
enum class ButtonSize { Large, Small }
