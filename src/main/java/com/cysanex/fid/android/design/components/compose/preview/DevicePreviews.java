/*
 * Defines a reusable annotation that groups two Compose previews, so a single annotation renders a
 * composable on two phone sizes with a background.
 */
package com.cysanex.fid.android.design.components.compose.preview;

import androidx.compose.ui.tooling.preview.Preview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Preview.Container({
        // This device is given explicitly as 360 by 570 dp at 480 dpi.
        @Preview(
                name = "small phone",
                device = "spec:shape=Normal,width=360,height=570,unit=dp,dpi=480",
                showBackground = true),
        @Preview(
                name = "large phone",
                device = "id:pixel_4_xl",
                showBackground = true
        )})
public @interface DevicePreviews {}
