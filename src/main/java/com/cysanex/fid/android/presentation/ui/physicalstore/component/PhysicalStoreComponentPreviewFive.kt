/*
 * Previews PhysicalStoreServiceSteadyComponent with no arguments, so any parameters it has take
 * their defaults.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun previewFive() = PhysicalStoreServiceSteadyComponent()
