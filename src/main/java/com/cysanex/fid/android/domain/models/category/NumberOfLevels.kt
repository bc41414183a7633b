package com.cysanex.fid.android.domain.models.category

/**
 *   DOMAIN   N U M B E R   O F   L E V E L S
 *   Enum used to map the number of levels with its lowercase name
 */
enum class NumberOfLevels(val value: Int) {
    ONE(1), TWO(2), THREE(3), FOUR(4);

    companion object {
        /**
         * Maps 2 to "two"; any level outside 1..4 gives null.
         */
        fun getOrNull(level: Int): String? = values().find { it.value == level }?.name?.lowercase()
    }
}
