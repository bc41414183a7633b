/*
 * Holds five composable lambdas, each drawing SlotAvailable inside a Box padded by 16 dp. All pass
 * the same three strings and differ only in the flags, the integer and the nullable number given
 * by position, so each lambda shows another combination of the same content.
 */
package com.cysanex.fid.android.design.components.compose.slot

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsSlotKt {
  @JvmField
  var `lambda-1`: @Composable () -> Unit = {
        Box(modifier = Modifier.padding(16.dp)) {
            // Arguments are positional, so their order must match SlotAvailable's parameter list
            // exactly.
            SlotAvailable(
                Modifier,false, 0, true, true, null,
                false, true,
                "10h30", "11h30", "7.80€",
                true, true
            )
        }
    }
  
  @JvmField
  var `lambda-2`: @Composable () -> Unit = {
        Box(modifier = Modifier.padding(16.dp)) {
            // Differs from lambda-1 by inverting the second, seventh, eighth and last two
            // arguments, while the integer and the null stay the same.
            SlotAvailable(
                Modifier, true, 0, true, true, null,
                true, false,
                "10h30", "11h30", "7.80€",
                false, false
            )
        }
    }
  
  @JvmField
  var `lambda-3`: @Composable () -> Unit = {
        Box(modifier = Modifier.padding(16.dp)) {
            // Sixth argument is 15 instead of null here, paired with a false fifth argument.
            SlotAvailable(
                Modifier, true, 0, true, false, 15,
                true, true,
                "10h30", "11h30", "7.80€",
                false, true
            )
        }
    }
  
  @JvmField
  var `lambda-4`: @Composable () -> Unit = {
        Box(modifier = Modifier.padding(16.dp)) {
            // Fourth argument is false and sixth is 15; lambda-5 repeats these but changes the
            // integer and the last flag.
            SlotAvailable(
                Modifier, false, 0, false, true, 15,
                true, true,
                "10h30", "11h30", "7.80€",
                true, false
            )
        }
    }
  
  @JvmField
  var `lambda-5`: @Composable () -> Unit = {
        Box(modifier = Modifier.padding(16.dp)) {
            // Only lambda passing a nonzero third argument, 10, where all others pass 0.
            SlotAvailable(
                Modifier,false, 10, false, true, 15,
                true, true,
                "10h30", "11h30", "7.80€",
                true, true
            )
        }
    }
}
