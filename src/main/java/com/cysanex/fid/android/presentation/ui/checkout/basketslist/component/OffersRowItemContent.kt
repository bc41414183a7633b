/*
 * Draws one entry of a lazy list. It reads the image path at the given index, builds a Modifier
 * using 16 and 32 dp values, and passes a remembered path supplier and that Modifier to d_2.a. The
 * four-argument invoke unboxes generic arguments and forwards them to the typed composable invoke.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist.component

import functions.QuadFunction

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.skydoves.landscapist.glide.d_2

import unit.DpConverter

class OffersRowItemContent(private val items: List<String>) : QuadFunction {
    @Composable
    operator fun invoke(lazyListItemScope: LazyItemScope, index: Int, composer: Composer?, parameter: Int) {
        var parameter = parameter
        // If the caller left bits 0x0e clear, record whether the scope changed: 4 when it changed,
        // 2 when it did not.
        if (parameter and 0x0000000e == 0) {
            parameter = parameter or if (composer!!.changed(lazyListItemScope)) 0x00000004 else 0x00000002
        }
        // Does the same for the index in bits 0x70: 0x20 when it changed, 0x10 when it did not.
        if (parameter and 0x00000070 == 0) {
            parameter = parameter or if (composer!!.changed(index)) {
                0x00000020
            } else {
                0x00000010
            }
        }
        // Skips only when the masked bits equal 0x92 and the composer is skipping. For example, an
        // incoming 0x80 with unchanged scope and index becomes 0x80|0x02|0x10 = 0x92, so the body
        // is not run again.
        if ((parameter and 0x000002db) == 0x00000092 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-632812321, parameter, -0x00000001, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
            }
            // An index outside items throws IndexOutOfBoundsException.
            val imagePath = items[index]
            // This group closes at the end of this branch, after the inner group, so the two
            // groups stay nested.
            composer!!.startReplaceableGroup(1780073195)
            val imageModifier = SizeKt.w(
                PaddingKt.o(
                    Modifier,
                    0.0f,
                    0.0f,
                    DpConverter.toDp(16),
                    0.0f,
                    11,
                    null,
                ),
                DpConverter.toDp(32),
            )
            composer.startReplaceableGroup(195973709)
            val restart = composer.changed(imagePath)
            var value = composer.rememberedValue()
            // The cached supplier is reused unless imagePath changed or nothing was remembered
            // yet, so a new OffersRowPathLambda is built only for a new path.
            if (restart || value == Composer.Empty) {
                value = OffersRowPathLambda(imagePath)
                composer.updateRememberedValue(value)
            }
            composer.endReplaceableGroup()
            d_2.a(
                value as Function0<String>,
                imageModifier,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                // drawable resource id
                2131231504,
                null,
                null,
                null,
                composer,
                48,
                6,
                15356,
            )
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    override fun invoke(
        value: Any?,
        value2: Any?,
        value3: Any?,
        value4: Any?,
    ) {
        // A wrong argument type throws ClassCastException, and Number accepts any boxed numeric
        // value.
        this.invoke(
            lazyListItemScope = value as LazyItemScope,
            index = (value2 as Number).toInt(),
            composer = value3 as Composer?,
            parameter = (value4 as Number).toInt(),
        )
    }
}
