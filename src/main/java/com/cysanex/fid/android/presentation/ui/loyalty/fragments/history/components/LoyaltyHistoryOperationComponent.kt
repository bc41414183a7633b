/*
 * Draws one loyalty history entry as a rounded white card: a tinted icon, a fixed title and
 * description, and the operation's amount in euros at the trailing edge. Only `amount` is read
 * from the `OperationHistoryModel`; every other text comes from string resources. A 16 dp spacer
 * follows the card so that stacked entries are spaced apart.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.history.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.loyalty.presentation.models.OperationHistoryModel
import com.cysanex.fid.android.shared_core.extension.formatAsEuros
import androidx.compose.ui.res.stringResource

@Composable
fun LoyaltyHistoryOperationComponent(
    modifier: Modifier = Modifier,
    operation: OperationHistoryModel,
) {
    // The clip comes before the background so the white fill takes the 4 dp rounded shape, and
    // padding comes last so it insets the content rather than the card.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(DsColor.white)
            .padding(16.dp)
    ) {
        // The icon has a null content description, so accessibility services treat it as
        // decorative.
        Icon(
            painter = painterResource(id = R.drawable.ds_ic_loyalty_history_ongoing_operation),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp),
            tint = DsColor.functionalInformation
        )

        Spacer(modifier = Modifier.width(16.dp))
        // `weight(1f)` gives this column all the width left after the icon, spacers and amount,
        // which pushes the amount to the far edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = stringResource(R.string.loyalty_history_operation_title),
                style = bodyM
            )
            // The explicit 16 sp font size overrides the size carried by `body_s`.
            Text(
                text = stringResource(id = R.string.loyalty_history_operation_description),
                color = DsColor.grey10,
                fontSize = 16.sp,
                style = body_s
            )
        }

        Spacer(modifier = Modifier.width(16.dp))
        // The amount is centred vertically against the two-line text column and drawn as a bold
        // copy of `body_m`.
        Text(
            text = operation.amount.formatAsEuros(),
            modifier = Modifier.align(Alignment.CenterVertically),
            style = body_m.copy(
                fontWeight = FontWeight.Bold
            )
        )
    }
    // This spacer sits outside the row, so the caller's modifier does not reach it; it only adds a
    // vertical gap when the caller stacks items vertically.
    Spacer(modifier = Modifier.height(16.dp))
}

@Preview(showBackground = true)
@Composable
private fun LoyaltyHistoryOperationComponentPreview() {
    OneAppThemeM3 {
        // The sample fills every field, but only `amount` affects what is drawn.
        LoyaltyHistoryOperationComponent(
            operation = OperationHistoryModel(id = "1", creationDate = "2025-04-15", amount = 11.5, cardId = "", canal = "", storeId = "", cashRegister = "", status = "")
        )
    }
}
