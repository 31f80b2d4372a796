/*
 * Lets the user pick a maximum name length from a NumberPicker whose first entry means no limit
 * and whose other entries are the lengths 3 to 20, then reports the pick through Listener on OK or
 * Cancel. selectedMaxLength holds the state: its setter updates the header subtitle and moves the
 * picker, and the picker's change listener writes back into it, mapping index 0 to null.
 */
package global.kinder.filter.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import global.kinder.R
import global.kinder.databinding.ViewFilterMaxLengthDialogBinding

class FilterMaxLengthDialogView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var listener: Listener? = null

    /**
     * Index 0 holds the capitalized 'all' label and indices 1 to 18 hold "3" to "20"; init builds
     * it first because the picker setup reads it.
     */
    private val displayedValues: Array<String>

    private val binding by lazy { bindBinding(this) }

    var selectedMaxLength: Int? = null
        set(value) {
            field = value

            val subtitle = value?.toString() ?: context.getString(R.string.filter_max_length_all).capitalize()
            binding.viewFilterMaxLengthDialogHeader.subtitle = subtitle

            // The position is found by text, so 5 becomes "5" at index 3, and null maps to the
            // 'all' entry at 0.
            val pickerIndex = if (value == null) 0 else displayedValues.indexOf(value.toString())
            binding.viewFilterMaxLengthDialogPicker.value = pickerIndex
        }

    init {
        val displayedValuesList = arrayListOf<String>()
        displayedValuesList.add(context.getString(R.string.filter_max_length_all).capitalize())

        for (i in 3..20) {
            displayedValuesList.add(i.toString())
        }
        displayedValues = displayedValuesList.toTypedArray()

        View.inflate(context, R.layout.view_filter_max_length_dialog, this)
        orientation = LinearLayout.VERTICAL

        binding.viewFilterMaxLengthDialogOkBtn.setOnClickListener { listener?.onOkClicked(selectedMaxLength) }
        binding.viewFilterMaxLengthDialogCancelBtn.setOnClickListener { listener?.onCancelClicked() }

        binding.viewFilterMaxLengthDialogPicker.apply {
            minValue = 0
            maxValue = this@FilterMaxLengthDialogView.displayedValues.size - 1
            wrapSelectorWheel = false
            displayedValues = this@FilterMaxLengthDialogView.displayedValues
            setOnValueChangedListener { picker, _, newVal ->
                selectedMaxLength = if (newVal == 0) null else picker.displayedValues[newVal].toInt()
            }
        }

        // Runs the setter once so the subtitle and picker start at the no-limit entry.
        selectedMaxLength = null
    }

    interface Listener {

        fun onOkClicked(selectedMaxLength: Int?)
        fun onCancelClicked()
    }

    companion object {

        private fun bindBinding(root: ViewGroup): ViewFilterMaxLengthDialogBinding = ViewFilterMaxLengthDialogBinding.bind(root)
    }
}
