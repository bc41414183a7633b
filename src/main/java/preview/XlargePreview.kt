package preview

import androidx.compose.ui.tooling.preview.Preview

/** A composable preview at the largest font scale, on a background, as the order card banners' previews ask for it. */
@Preview(showBackground = true, fontScale = 2f)
annotation class XlargePreview
