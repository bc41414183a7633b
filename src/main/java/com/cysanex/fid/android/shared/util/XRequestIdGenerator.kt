package com.cysanex.fid.android.shared.util

import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.UUID

/**
 * Builds an upper-case X-Request-Id from two random UUIDs without dashes, in which three hex
 * fragments, derived from the current month, week of month and day of week (UTC, French locale)
 * and each randomly reversed, replace 3 chars at random non-overlapping positions.
 */
class XRequestIdGenerator {

    companion object {

        @JvmStatic
        @Suppress("MagicNumber")
        fun generate(): String {
            /**
             * Fragments derived from the current month, week of month and day of week
             */
            val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.FRANCE)
            // MONTH is zero-based, so March gives 316*3 = 948 = "3b4", or "4b3" once reversed.
            val nbMonthTh: Int = 316 * (calendar.get(Calendar.MONTH) + 1)
            val dayOfYearTh: Int = 678 * (calendar.get(Calendar.WEEK_OF_MONTH) + 1)
            // Calendar counts Sunday 1 to Saturday 7; this maps Monday to 1 and Sunday to 7, so
            // Sunday gives 572*7 = 4004 = "fa4".
            val dayOfMonthTh: Int = 572 * ((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1)

            /**
             * We need to mix some fragments
             */
            val random: Random = Random()

            var month3: String = String.format("%03x", nbMonthTh)
            if (random.nextBoolean()) {
                month3 = StringBuilder(month3).reverse().toString()
            }

            var dayOfYear3: String = String.format("%03x", dayOfYearTh)
            if (random.nextBoolean()) {
                dayOfYear3 = StringBuilder(dayOfYear3).reverse().toString()
            }

            var dayOfMonth3: String = String.format("%03x", dayOfMonthTh)
            if (random.nextBoolean()) {
                dayOfMonth3 = StringBuilder(dayOfMonth3).reverse().toString()
            }

            /**
             * We randomly pick 3 non-overlapping positions for the fragments
             */
            val ordonnance: Array<Int?> = arrayOfNulls<Int>(3)

            val firstUUID: String = UUID.randomUUID().toString() + UUID.randomUUID().toString()
            // Two dashless UUIDs give 64 chars, the bound for every position below.
            val longTriplet: String = firstUUID.lowercase(Locale.getDefault()).replace("-", "")

            // basePosition is 0..55; the first fragment starts at 0..basePosition and the second
            // at basePosition+3, so they never overlap.
            val basePosition: Int = random.nextInt(longTriplet.length - 8)
            ordonnance[1] = basePosition + 3
            ordonnance[0] = random.nextInt(basePosition + 1)
            // Starts at basePosition+6..61, after the second fragment, leaving room for 3 chars.
            ordonnance[2] = random.nextInt(
                longTriplet.length - 3 - (basePosition + 6) + 1
            ) + ordonnance[1]!! + 3

            Collections.shuffle(listOf(ordonnance))

            // Each fragment swaps 3 chars for 3, so the length stays 64 and later positions don't
            // shift.
            var idReadyToString: String = StringBuilder(longTriplet).replace(
                ordonnance[0]!!, ordonnance[0]!! + 3, month3
            ).toString()
            idReadyToString = StringBuilder(idReadyToString).replace(
                ordonnance[1]!!, ordonnance[1]!! + 3, dayOfYear3
            ).toString()
            idReadyToString = StringBuilder(idReadyToString).replace(
                ordonnance[2]!!, ordonnance[2]!! + 3, dayOfMonth3
            ).toString()

            return idReadyToString.uppercase(Locale.getDefault())
        }
    }
}
