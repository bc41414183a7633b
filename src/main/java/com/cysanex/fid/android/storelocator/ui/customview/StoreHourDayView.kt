/*
 * Renders one store's weekly opening hours as seven day cells, Monday to Sunday. Each cell gets a
 * localized day name, an open flag and that day's hours. bindStore combines two sources: the
 * pattern returned by findCurrentPattern and the store's openDays list. It picks one of four
 * branches depending on which of the two is usable, and fills in false flags or null hours for
 * whatever is missing. The layout is inflated and attached while the view is constructed, so the
 * cells already exist when bindStore is called.
 */
package com.cysanex.fid.android.storelocator.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.shared.extension.findCurrentPattern
import app.ui.binding3.StoreHoursBinding
import kotlin.jvm.JvmOverloads

class StoreHourDayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout as a child of this LinearLayout, so no separate
     * addView call is needed. Because it is a property initializer, it runs during construction,
     * before any call to bindStore.
     */
    val binding = StoreHoursBinding.inflateInto(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Every branch updates all seven cells, so rebinding the view with another store overwrites
     * every day and leaves nothing from the previous store behind.
     */
    fun bindStore(store: Store) {
        val calendarPattern = store.findCurrentPattern()
        // One flag per day, Monday first; only used when all seven days are present
        val openDays = store.openDays
        // A size above 6 guarantees indexes 0 to 6 exist. Entries past the seventh are ignored.
        if (calendarPattern != null && openDays.size > 6) {
            with(binding) {
                mondayCell.updateCell(context.getString(R.string.globals_monday), openDays[0], calendarPattern.mondayHours)
                tuesdayCell.updateCell(context.getString(R.string.globals_tuesday), openDays[1], calendarPattern.tuesdayHours)
                wednesdayCell.updateCell(context.getString(R.string.globals_wednesday), openDays[2], calendarPattern.wednesdayHours)
                thursdayCell.updateCell(context.getString(R.string.globals_thursday), openDays[3], calendarPattern.thursdayHours)
                fridayCell.updateCell(context.getString(R.string.globals_friday), openDays[4], calendarPattern.fridayHours)
                saturdayCell.updateCell(context.getString(R.string.globals_saturday), openDays[5], calendarPattern.saturdayHours)
                sundayCell.updateCell(context.getString(R.string.globals_sunday), openDays[6], calendarPattern.sundayHours)
            }
        } else if (calendarPattern != null) {
            // The hours are still shown, but with fewer than seven flags every day is marked not
            // open. For example, a list of five flags that are all true still gives seven false
            // flags, because partial flag lists are discarded rather than mapped day by day.
            with(binding) {
                mondayCell.updateCell(context.getString(R.string.globals_monday), false, calendarPattern.mondayHours)
                tuesdayCell.updateCell(context.getString(R.string.globals_tuesday), false, calendarPattern.tuesdayHours)
                wednesdayCell.updateCell(context.getString(R.string.globals_wednesday), false, calendarPattern.wednesdayHours)
                thursdayCell.updateCell(context.getString(R.string.globals_thursday), false, calendarPattern.thursdayHours)
                fridayCell.updateCell(context.getString(R.string.globals_friday), false, calendarPattern.fridayHours)
                saturdayCell.updateCell(context.getString(R.string.globals_saturday), false, calendarPattern.saturdayHours)
                sundayCell.updateCell(context.getString(R.string.globals_sunday), false, calendarPattern.sundayHours)
            }
        } else if (openDays.size > 6) {
            // No current pattern was found, so each cell gets its open flag but null hours.
            with(binding) {
                mondayCell.updateCell(context.getString(R.string.globals_monday), openDays[0], null)
                tuesdayCell.updateCell(context.getString(R.string.globals_tuesday), openDays[1], null)
                wednesdayCell.updateCell(context.getString(R.string.globals_wednesday), openDays[2], null)
                thursdayCell.updateCell(context.getString(R.string.globals_thursday), openDays[3], null)
                fridayCell.updateCell(context.getString(R.string.globals_friday), openDays[4], null)
                saturdayCell.updateCell(context.getString(R.string.globals_saturday), openDays[5], null)
                sundayCell.updateCell(context.getString(R.string.globals_sunday), openDays[6], null)
            }
        } else {
            // With neither source usable, every cell shows only its day name, a false flag and
            // null hours.
            with(binding) {
                mondayCell.updateCell(context.getString(R.string.globals_monday), false, null)
                tuesdayCell.updateCell(context.getString(R.string.globals_tuesday), false, null)
                wednesdayCell.updateCell(context.getString(R.string.globals_wednesday), false, null)
                thursdayCell.updateCell(context.getString(R.string.globals_thursday), false, null)
                fridayCell.updateCell(context.getString(R.string.globals_friday), false, null)
                saturdayCell.updateCell(context.getString(R.string.globals_saturday), false, null)
                sundayCell.updateCell(context.getString(R.string.globals_sunday), false, null)
            }
        }
    }
}
