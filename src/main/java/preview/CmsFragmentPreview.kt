package preview

import androidx.compose.ui.tooling.preview.Preview

/** A composable preview on the app's light background, as the loyalty quick accesses' previews ask for it. */
@Preview(showBackground = true)
annotation class CmsFragmentPreview
