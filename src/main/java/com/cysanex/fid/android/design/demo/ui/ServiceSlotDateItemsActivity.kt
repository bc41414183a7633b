/*
 * Shows a demo screen of service slot widgets. onCreate inflates the binding, sets it as content,
 * limits the day-time component to evening and then binds six slot views with hand-built SlotModel
 * values. Every start and end time goes through parseDate, so a string that does not fit the
 * pattern throws during onCreate. The six models vary selection, availability, subtitle, icon and
 * cost, so each visual state sits side by side.
 */
package com.cysanex.fid.android.design.demo.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cysanex.fid.android.design.components.widgets.ServiceSlotComponent
import com.cysanex.fid.android.design.components.widgets.ServiceSlotDayTimeComponent
import com.cysanex.fid.android.design.demo.R
import com.cysanex.fid.android.design.demo.databinding.ActivityServiceSlotDateItemsBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ServiceSlotDateItemsActivity : AppCompatActivity() {

    /**
     * Inflated lazily on first access, which happens in onCreate, so layoutInflater is read only
     * after the activity is created; every later access returns the same binding.
     */
    val binding by lazy { ActivityServiceSlotDateItemsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is set before binding, so the views bound below are the ones shown on screen.
        setContentView(binding.root)
        showEveningSlot()
        bindSlotComponents()
    }

    fun showEveningSlot() {
        // Passes a one-element list, so the evening is the only part of the day given to the
        // component.
        binding.dayTimeComponent.setPartsOfDay(listOf(ServiceSlotDayTimeComponent.ServiceSlotPartOfDay.EVENING))
    }

    fun bindSlotComponents() {
        // Slots one and two share every field except isSelected, so they show the unselected and
        // selected look of the same unavailable 4.9 slot with icon and subtitle. The price is
        // passed twice, as 4.9 and as the string "4,9€", and nothing here derives one from the
        // other, so a price change needs both edited. The first trailing boolean is true only for
        // the three zero-cost slots, and the second is false for all six.
        binding.slotOne.bind(
            ServiceSlotComponent.SlotModel(
                parseDate("2022-02-13T9:30:00", "yyyy-MM-dd'T'HH:mm:ss"),
                parseDate("2022-02-13T10:00:00", "yyyy-MM-dd'T'HH:mm:ss"),
                getString(R.string.service_slot_few_places_left_title),
                4.9,
                "4,9€",
                isSelected = false,
                isSelectable = true,
                isAvailable = false,
                showIcon = true,
                isFull = false,
                isHidden = false
            ),
            false,
            false
        )

        binding.slotTwo.bind(
            ServiceSlotComponent.SlotModel(
                parseDate("2022-02-13T9:30:00", "yyyy-MM-dd'T'HH:mm:ss"),
                parseDate("2022-02-13T10:00:00", "yyyy-MM-dd'T'HH:mm:ss"),
                getString(R.string.service_slot_few_places_left_title),
                4.9,
                "4,9€",
                isSelected = true,
                isSelectable = true,
                isAvailable = false,
                showIcon = true,
                isFull = false,
                isHidden = false
            ),
            false,
            false
        )

        // Slots three and four are free, available and without an icon. They differ only in
        // subtitle: a string resource here, an empty string in slot four.
        binding.slotThree.bind(
            ServiceSlotComponent.SlotModel(
                parseDate("2022-02-13T9:30:00", "yyyy-MM-dd'T'HH:mm:ss"),
                parseDate("2022-02-13T10:00:00", "yyyy-MM-dd'T'HH:mm:ss"),
                subtitle = getString(R.string.service_slot_few_places_left_title),
                cost = 0.0,
                "0,00€",
                isSelected = false,
                isSelectable = true,
                isAvailable = true,
                showIcon = false,
                isFull = false,
                isHidden = false
            ),
            true,
            false
        )

        binding.slotFour.bind(
            ServiceSlotComponent.SlotModel(
                parseDate("2022-02-13T9:30:00", "yyyy-MM-dd'T'HH:mm:ss"),
                parseDate("2022-02-13T10:00:00", "yyyy-MM-dd'T'HH:mm:ss"),
                "",
                cost = 0.0,
                "0,00€",
                isSelected = false,
                isSelectable = true,
                isAvailable = true,
                showIcon = false,
                isFull = false,
                isHidden = false
            ),
            true,
            false
        )

        // Slot five is the paid, unavailable slot with no subtitle or icon. Slot six below is its
        // zero-cost counterpart and, like the other free slots, passes true as the first boolean.
        binding.slotFive.bind(
            ServiceSlotComponent.SlotModel(
                parseDate("2022-02-13T9:30:00", "yyyy-MM-dd'T'HH:mm:ss"),
                parseDate("2022-02-13T10:00:00", "yyyy-MM-dd'T'HH:mm:ss"),
                "",
                cost = 4.9,
                "4,9€",
                isSelected = false,
                isSelectable = true,
                isAvailable = false,
                showIcon = false,
                isFull = false,
                isHidden = false
            ),
            false,
            false
        )

        binding.slotSix.bind(
            ServiceSlotComponent.SlotModel(
                parseDate("2022-02-13T9:30:00", "yyyy-MM-dd'T'HH:mm:ss"),
                parseDate("2022-02-13T10:00:00", "yyyy-MM-dd'T'HH:mm:ss"),
                "",
                cost = 0.0,
                "0,00€",
                isSelected = false,
                isSelectable = true,
                isAvailable = false,
                showIcon = false,
                isFull = false,
                isHidden = false
            ),
            true,
            false
        )
    }

    /**
     * Creates a new SimpleDateFormat on each call and reads the string in the device's default
     * time zone; the locale only affects locale-dependent symbols, and these patterns are all
     * numeric. DateFormat.parse throws ParseException when the start of the text cannot be parsed,
     * and the cast only turns the platform type into a non-null Date.
     */
    fun parseDate(slotDate: String, pattern: String): Date {
        return SimpleDateFormat(pattern, Locale.FRANCE).parse(slotDate) as Date
    }

    // Builds the half-hour slot list; the result is not used.
    fun buildSlotItems() {
        // Each model's end equals the next model's start, so the five models cover one continuous
        // span of two and a half hours in half-hour steps; only the third and fourth are marked
        // available.
        listOf(
            ServiceSlotComponent.SlotModel(
                parseDate("2022-02-13T9:30:00", "yyyy-MM-dd'T'HH:mm:ss"),
                parseDate("2022-02-13T10:00:00", "yyyy-MM-dd'T'HH:mm:ss"),
                "",
                cost = 0.0,
                "0,00€",
                isSelected = false,
                isSelectable = true,
                isAvailable = false,
                showIcon = false,
                isFull = false,
                isHidden = false
            ),
            ServiceSlotComponent.SlotModel(
                parseDate("2022-02-13T10:00:00", "yyyy-MM-dd'T'HH:mm:ss"),
                parseDate("2022-02-13T10:30:00", "yyyy-MM-dd'T'HH:mm:ss"),
                "",
                cost = 0.0,
                "0,00€",
                isSelected = false,
                isSelectable = true,
                isAvailable = false,
                showIcon = false,
                isFull = false,
                isHidden = false
            ),
            ServiceSlotComponent.SlotModel(
                parseDate("2022-02-13T10:30:00", "yyyy-MM-dd'T'HH:mm:ss"),
                parseDate("2022-02-13T11:00:00", "yyyy-MM-dd'T'HH:mm:ss"),
                "",
                cost = 0.0,
                "0,00€",
                isSelected = false,
                isSelectable = true,
                isAvailable = true,
                showIcon = false,
                isFull = false,
                isHidden = false
            ),
            ServiceSlotComponent.SlotModel(
                parseDate("2022-02-13T11:00:00", "yyyy-MM-dd'T'HH:mm:ss"),
                parseDate("2022-02-13T11:30:00", "yyyy-MM-dd'T'HH:mm:ss"),
                "",
                cost = 0.0,
                "0,00€",
                isSelected = false,
                isSelectable = true,
                isAvailable = true,
                showIcon = false,
                isFull = false,
                isHidden = false
            ),
            ServiceSlotComponent.SlotModel(
                parseDate("2022-02-13T11:30:00", "yyyy-MM-dd'T'HH:mm:ss"),
                parseDate("2022-02-13T12:00:00", "yyyy-MM-dd'T'HH:mm:ss"),
                "",
                cost = 0.0,
                "0,00€",
                isSelected = false,
                isSelectable = true,
                isAvailable = false,
                showIcon = false,
                isFull = false,
                isHidden = false
            )
        )
    }
}
