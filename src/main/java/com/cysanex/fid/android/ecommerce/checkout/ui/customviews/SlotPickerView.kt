/*
 * Lets the user pick a slot with two linked number pickers, one for days and one for hours.
 * bindView must run first: it keeps the item list, builds a day-to-hours map with SlotMapper,
 * fills both pickers and wires the buttons. Changing the day reloads the hour picker for that day.
 * Validate builds a text label and passes it, with the matching SlotItemPojo, to the listener.
 * Validate and cancel then clear the listener, so only the first tap is reported.
 */
package com.cysanex.fid.android.ecommerce.checkout.ui.customviews

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater

import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.SlotFormatter
import com.cysanex.fid.android.ecommerce.slot.domain.data.pojo.SlotItemPojo
import com.cysanex.fid.android.ecommerce.utils.SlotMapper
import kotlinx.android.synthetic.main.picker_view_slot.*

class SlotPickerView: ConstraintLayout {

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    // Map keys are the day labels in insertion order, so a day picker value is an index into these
    // keys.
    private lateinit var slotMap: LinkedHashMap<String, ArrayList<String>>
    private var slotListener: SlotPickerListener? = null
    private lateinit var slotsItemList: List<SlotItemPojo>

    init {
        val inflater = LayoutInflater.from(getContext())
        inflater.inflate(R.layout.picker_view_slot, this, true)
    }

    fun bindView(title: String,
                 slotLinkedMap: List<SlotItemPojo>,
                 listener: SlotPickerListener?) {
        slotPickerTitle.text = title
        // The original list is kept so that validate can return the full item, not just its
        // labels.
        slotsItemList = slotLinkedMap
        slotMap = SlotMapper.buildSlotMap(slotLinkedMap)
        this.slotListener = listener
        initSlotView()
        initListener()
    }

    private fun initSlotView() {
        val daysList = slotMap.keys.toTypedArray()
        initDaySlot(daysList)
        initHourSlot(slotMap[daysList[daySlot.value]]?.toTypedArray())
    }

    private fun initDaySlot(daysList: Array<String>) {
        // The old labels are cleared before the range changes, so labels from a list of another
        // size are never paired with the new range.
        daySlot.displayedValues = null
        daySlot.minValue = 0
        // For example, three days give a range of 0 to 2.
        daySlot.maxValue = daysList.size - 1
        daySlot.wrapSelectorWheel = false
        daySlot.displayedValues = daysList
    }

    private fun initHourSlot(hoursList: Array<String>?) {
        hoursList?.let {
            hourSlot.displayedValues = null
            hourSlot.minValue = 0
            hourSlot.maxValue = hoursList.size - 1
            hourSlot.wrapSelectorWheel = false
            hourSlot.displayedValues = hoursList
        }
    }

    private fun initListener() {
        daySlot.setOnValueChangedListener {
            _, _, newVal -> val hours = SlotFormatter.hoursFor(slotMap, newVal)
            hourSlot.displayedValues = null
            hourSlot.minValue = 0
            hourSlot.maxValue = hours!!.size - 1
            hourSlot.wrapSelectorWheel = false
            hourSlot.displayedValues = hours
            // This goes back to the first hour, so an index from the previous day's list is not
            // kept.
            hourSlot.value = 0

        }

        cancelSlot.setOnClickListener {
            slotListener?.onCancel()
            // The listener is cleared, so later taps on either button do nothing.
            slotListener = null
        }

        validateSlot.setOnClickListener {
            // Label reads "<day> de <start>-<end>", with the dash shown as "à"
            val linkedLabel = SlotFormatter
                    .dayLabel(slotMap, daySlot.value) +
                    " de " +
                    SlotFormatter.slotLabel(slotMap, daySlot.value, hourSlot.value)
            // The replacement runs on the whole label, so a dash in the day text is replaced as
            // well.
            val label = linkedLabel.replace("-","à")
            // The day and hour pair is mapped to an index in the flat item list, so that list's
            // order must match the order SlotMapper used to build the map.
            val position = SlotMapper.findSlotIndex(slotMap, daySlot.value, hourSlot.value)
            slotListener?.onSlotSelected(label, slotsItemList.get(position))
            slotListener = null
        }
    }

}
