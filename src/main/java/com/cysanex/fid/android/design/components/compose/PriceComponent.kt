/*
 * Holds composable lambdas that each render Price with fixed arguments, from all defaults up to
 * nested prices with suffixes, original prices, notes and descriptions. Most wrap a padded Column
 * in a Material 3 Surface, so the Column's arrangement sets the gaps between entries.
 * emptyPriceContent and priceSpacingContent take a ColumnScope receiver and can only be invoked
 * inside a Column; the others are plain no-argument composables. The lambdas share no state, and
 * each can be called on its own from any composable context.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

/**
 * Passes only a modifier, so every other Price parameter keeps its default; fillMaxSize lets the
 * price take all the space its parent Column allows.
 */
internal val emptyPriceContent: @Composable ColumnScope.() -> Unit =
    {
        Price(
            modifier = Modifier.fillMaxSize(),
        )
    }

/**
 * The ColumnScope receiver only limits where this lambda can be called; its body builds its own
 * Surface and Column.
 */
internal val priceSpacingContent: @Composable ColumnScope.() -> Unit = {
    Surface {
        // spacedBy(5.dp) adds 5.dp only between neighbouring prices, while padding adds 5.dp
        // around the whole group, so three prices give two inner gaps.
        Column(
            modifier = Modifier.padding(5.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp),
        ) {
            // The three values have fractional parts of zero, .50 and .99, covering a whole
            // amount, a trailing zero and two significant decimals in the default style.
            Price(
                value = 10.0,
            )

            Price(
                value = 12.50,
            )

            Price(
                value = 99.99,
            )
        }
    }
}

internal val priceContent3 = @Composable {
    Surface {
        Column(
            modifier = Modifier.padding(5.dp),
        ) {
            // originalPriceText is a String while value is a Double, so 6.98 is given here as
            // ready text rather than as a number.
            Price(
                style = PriceStyle.LARGE,
                value = 3.5,
                perSuffix = "/pc",
                originalPriceText = "6.98",
                description = "Lorem ipsum ",
            )
        }
    }
}

/**
 * Same arguments as priceContent3 plus noteText, so the two differ only by the note.
 */
internal val priceContent4 = @Composable {
    Surface {
        Column(
            modifier = Modifier.padding(5.dp),
        ) {
            Price(
                style = PriceStyle.LARGE,
                value = 3.5,
                perSuffix = "/pc",
                originalPriceText = "6.98",
                noteText = "Note: if the purchase date is...",
                description = "Lorem ipsum ",
            )
        }
    }
}

/**
 * Stacks three prices 10.dp apart: a MEDIUM one with note and original price, a MEDIUM one with
 * only a suffix, and a LARGE one.
 */
internal val priceContent5 = @Composable {
    Surface {
        Column(
            modifier = Modifier.padding(5.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Price(
                style = PriceStyle.MEDIUM,
                value = 1.99,
                perSuffix = "/btl",
                originalPriceText = "6.98",
                noteText = "Note: ...",
            )

            Price(
                style = PriceStyle.MEDIUM,
                value = 6.99,
                perSuffix = "/pc",
            )

            // Repeats the priceContent4 arguments exactly, placing that LARGE layout under the
            // MEDIUM ones.
            Price(
                style = PriceStyle.LARGE,
                value = 3.5,
                perSuffix = "/pc",
                originalPriceText = "6.98",
                noteText = "Note: if the purchase date is...",
                description = "Lorem ipsum ",
            )
        }
    }
}

/**
 * Shows SMALL prices whose priceInfoContent slot holds a Row of UNIT prices, each followed by a
 * "/kg" Text, instead of a plain suffix.
 */
internal val priceContent6 = @Composable {
    Surface {
        Column(
            modifier = Modifier.padding(5.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp),
        ) {
            Price(
                style = PriceStyle.SMALL,
                value = 3.99,
                priceInfoContent = {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Price(
                            style = PriceStyle.UNIT,
                            value = 3.99,
                        )

                        Text(
                            text = "/kg",
                            style = Theme.typography.bodyMicro,
                        )
                    }
                },
            )

            // The outer 6.70 equals the inner unit value 3.35 emitted twice by repeat(2): 2 × 3.35
            // = 6.70.
            Price(
                style = PriceStyle.SMALL,
                value = 6.70,
                priceInfoContent = {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        // repeat(2) emits the UNIT price and its "/kg" Text twice into the same
                        // Row, giving four children ordered price, text, price, text;
                        // Arrangement.Center centers that group when the Row is wider than it.
                        repeat(2) {
                            Price(
                                style = PriceStyle.UNIT,
                                value = 3.35,
                                updateOnlyPriceIntegral = {
                                    withStyle(
                                        style = Theme.typography.strongBodySmall.toSpanStyle(),
                                    ) {
                                        // The argument is appended unchanged inside a span built
                                        // from strongBodySmall via toSpanStyle; withStyle pops
                                        // that style when the block ends, so anything appended
                                        // after it keeps the surrounding style.
                                        append(it)
                                    }
                                },
                                priceIntegralMaxLines = Int.MAX_VALUE,
                            )
                            Text(
                                text = "/kg",
                                style = Theme.typography.bodyMicro,
                            )
                        }
                    }
                },
            )
        }
    }
}

/**
 * Builds a grid of MINI prices whose slot holds a price in SALE, PRICE or VALUE style, then adds
 * fixed rows that mix notes, strike-through, nesting and padding.
 */
internal val priceContent7 = @Composable {
    Surface {
        Column(
            modifier = Modifier.padding(5.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp),
        ) {
            // Emits two Rows for each of the three styles in this order, so six Rows come before
            // the fixed rows below; only the inner prices take the loop style, while the outer
            // ones stay MINI.
            sequenceOf(
                PriceStyle.SALE,
                PriceStyle.PRICE,
                PriceStyle.VALUE,
            ).forEach { style ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Price(
                        style = PriceStyle.MINI,
                        value = 3.99,
                        priceInfoContent = {
                            Price(
                                style = style,
                                value = 3.99,
                            )
                        },
                    )

                    DpSpacer(width = 5.dp)

                    // The "/x6" suffix is set on the outer MINI price only; the inner price in its
                    // slot gets no suffix.
                    Price(
                        style = PriceStyle.MINI,
                        value = 6.98,
                        perSuffix = "/x6",
                        priceInfoContent = {
                            Price(
                                style = style,
                                value = 6.98,
                            )
                        },
                    )
                }

                // The second row for each style repeats the first with originalPriceText on the
                // inner prices, pairing 3.99 with 6.98 and 6.98 with 9.98.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Price(
                        style = PriceStyle.MINI,
                        value = 3.99,
                        priceInfoContent = {
                            Price(
                                style = style,
                                value = 3.99,
                                originalPriceText = "6.98",
                            )
                        },
                    )

                    DpSpacer(width = 5.dp)

                    Price(
                        style = PriceStyle.MINI,
                        value = 6.98,
                        perSuffix = "/x6",
                        priceInfoContent = {
                            Price(
                                style = style,
                                value = 6.98,
                                originalPriceText = "9.98",
                            )
                        },
                    )
                }
            }

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The slot Column uses spacedBy with 0.dp, so its two prices have no gap, and
                // CenterVertically centers that pair within the Column's height.
                Price(
                    style = PriceStyle.SALE,
                    value = 1.99,
                    noteText = "Note: XXX XXX...",
                    priceInfoContent = {
                        Column(
                            verticalArrangement = spacedBy(
                                space = 0.dp,
                                alignment = Alignment.CenterVertically,
                            ),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Price(
                                style = PriceStyle.PRICE,
                                value = 1.99,
                            )
                            // TextDecoration.LineThrough goes on the higher 2.99, so the slot
                            // shows 1.99 above a struck-through 2.99.
                            Price(
                                style = PriceStyle.SALE,
                                value = 2.99,
                                textDecoration = TextDecoration.LineThrough,
                            )
                        }
                    },
                )

                DpSpacer(width = 5.dp)

                // Same layout as the previous price, with 6.99 over a struck-through 9.99; here
                // the outer price and both slot prices carry the "/pc" suffix.
                Price(
                    style = PriceStyle.SALE,
                    value = 6.99,
                    perSuffix = "/pc",
                    noteText = "Note: XXX XXX...",
                    priceInfoContent = {
                        Column(
                            verticalArrangement = spacedBy(
                                space = 0.dp,
                                alignment = Alignment.CenterVertically,
                            ),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Price(
                                style = PriceStyle.PRICE,
                                value = 6.99,
                                perSuffix = "/pc",
                            )
                            Price(
                                style = PriceStyle.SALE,
                                value = 9.99,
                                textDecoration = TextDecoration.LineThrough,
                                perSuffix = "/pc",
                            )
                        }
                    },
                )
            }

            // Last fixed Row: a MINI price with a PRICE slot, a MINI price nested two levels deep,
            // and a UNIT price with "/ltr" and no slot.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Price(
                    style = PriceStyle.MINI,
                    value = 1.99,
                    priceInfoContent = {
                        Price(
                            style = PriceStyle.PRICE,
                            value = 1.99,
                        )
                    },
                )

                DpSpacer(width = 5.dp)

                // Nests three levels at 6.99: an outer MINI, a MINI in its slot, and a PRICE in
                // that one's slot; PaddingValues(start = 5.dp) leaves the other sides at 0.dp and
                // is passed only to the outermost price.
                Price(
                    style = PriceStyle.MINI,
                    value = 6.99,
                    perSuffix = "/pc",
                    padding = PaddingValues(
                        start = 5.dp,
                    ),
                    priceInfoContent = {
                        Price(
                            style = PriceStyle.MINI,
                            value = 6.99,
                            perSuffix = "/pc",
                            priceInfoContent = {
                                Price(
                                    style = PriceStyle.PRICE,
                                    value = 6.99,
                                )
                            },
                        )
                    },
                )

                DpSpacer(width = 5.dp)

                Price(
                    style = PriceStyle.UNIT,
                    value = 1.99,
                    perSuffix = "/ltr",
                )
            }

            // Placed directly in the Column rather than in a Row, this VALUE price combines start
            // padding with a note and has no slot.
            Price(
                style = PriceStyle.VALUE,
                value = 6.98,
                padding = PaddingValues(
                    start = 5.dp,
                ),
                noteText = "Note: XXX XXX...",
            )
        }
    }
}
