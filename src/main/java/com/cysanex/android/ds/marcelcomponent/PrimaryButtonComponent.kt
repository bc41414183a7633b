package com.cysanex.android.ds.marcelcomponent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The CMS blocks' call-to-action buttons: a Marcel PrimaryButton / SecondaryButton showing title.
 */
@Composable
fun PrimaryButtonComponent(title: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    PrimaryButton(modifier = modifier, text = title, onClick = onClick)
}

@Composable
fun SecondaryButtonComponent(title: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    SecondaryButton(modifier = modifier, text = title, onClick = onClick)
}

/**
 * The screens' main call to action (order refund steps, offline orders' retry, the loyalty block): a filled Marcel
 * button, greyed when not enabled and showing its spinner while loading.
 */
@Composable
fun ButtonComponent(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    onClick: () -> Unit
) {
    PrimaryButton(modifier = modifier, text = text, isLoading = loading, isEnabled = enabled, onClick = onClick)
}

/**
 * The offline order's receipt button: a filled button labelled label; progressEnabled says whether it can be used
 * (the caller passes its isDownloadEnabled, as it passes isCreditCardEnabled to secondaryButton's enabled).
 */
@Composable
fun primaryButton(modifier: Modifier = Modifier, label: String, progressEnabled: Boolean = true, onClick: () -> Unit) {
    PrimaryButton(modifier = modifier, text = label, isEnabled = progressEnabled, onClick = onClick)
}

@Composable
fun secondaryButton(modifier: Modifier = Modifier, label: String, enabled: Boolean = true, onClick: () -> Unit) {
    SecondaryButton(modifier = modifier, text = label, isEnabled = enabled, onClick = onClick)
}
