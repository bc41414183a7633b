package app.mapping

import com.cysanex.fid.android.data.entities.APIMAvailability

/**
 * Whether the slot [slotId] (a digit 1-7 followed by 'a' or 'b') is available according to the
 * positional flag string: for slot key 'Na' the flag sits at index 2N-2, for 'Nb' at 2N-1.
 * A flag string with '1' flags and no '0' flag makes every slot available; a blank one, one without
 * any '1' flag or an invalid slot id makes none available.
 */
internal fun APIMAvailability.isSlotAvailable(slotId: String): Boolean
{
    // The whole id must match, case-insensitively: "3B" passes, while "3ab" and "8a" fail.
    val isValidSlotId = slotId.matches(Regex("[1-7][ab]", RegexOption.IGNORE_CASE))
    if (!isValidSlotId || realAvailability.isBlank())
    {
        return false
    }

    return if (realAvailability.contains("1"))
    {
        // A string with no '0' marks every valid slot available, whatever its length.
        if (!realAvailability.contains("0"))
        {
            true
        }
        else
        {
            val slotNumber = slotId.substring(0, 1).toInt()
            val isEvenSlot = slotId.substring(1, 2).equals("a", ignoreCase = true)
            // For example, "3a" reads index 4 and "3b" reads index 5. An index past the end of the
            // string reads as unavailable.
            val flagIndex = if (isEvenSlot) (slotNumber * 2) - 2 else (slotNumber * 2) - 1

            (realAvailability.getOrNull(flagIndex)?.toString().orEmpty()) == "1"
        }
    }
    else
    {
        false
    }
}
