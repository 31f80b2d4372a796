/*
 * Lets the user pick the letter that names must start with from a NumberPicker filled from the
 * start_letter string array, where entry 0 means any letter, then reports the pick through
 * Listener on OK or Cancel. The setter of selectedStartLetter updates the header subtitle and the
 * picker position, and the picker's listener feeds the first character of the chosen entry back
 * into it.
 */
package global.kinder.filter.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import global.kinder.R
import global.kinder.databinding.ViewFilterStartLetterDialogBinding

class FilterStartLetterDialogView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout and attaches it to this view on first access, which happens in init.
     */
    val binding by lazy { inflateBinding(context, this) }
    private val alphabetArray: Array<String>
    var listener: Listener? = null
    var selectedStartLetter: Char? = null
        set(value) {
            field = value
            val subtitle = value?.toString() ?: context.getString(R.string.filter_starts_with_any).capitalize()
            binding.viewFilterStartLetterDialogHeader.subtitle = subtitle
            // Found by matching the letter's string in alphabetArray; null selects entry 0.
            val index = if (value == null) 0 else alphabetArray.indexOf(value.toString())
            binding.viewFilterStartLetterDialogPicker.value = index
        }

    init {
        alphabetArray = context.resources.getStringArray(R.array.start_letter)
        orientation = LinearLayout.VERTICAL
        binding.viewFilterStartLetterDialogPicker
                .apply {
                    minValue = 0
                    // Fixed at 26, so the picker has 27 positions: index 0 for any letter plus 26
                    // more.
                    maxValue = 26
                    wrapSelectorWheel = false
                    displayedValues = context.resources.getStringArray(R.array.start_letter)
                    setOnValueChangedListener { picker, _, newVal ->
                        selectedStartLetter = if (newVal == 0) null else picker.displayedValues[newVal].first()
                    }
                }
        // Set after the picker is configured, so the setter can move the picker to entry 0 and
        // show the 'any' subtitle.
        selectedStartLetter = null

        binding.viewFilterStartLetterDialogOkBtn.setOnClickListener { listener?.onOkClicked(selectedStartLetter) }
        binding.viewFilterStartLetterDialogCancelBtn.setOnClickListener { listener?.onCancelClicked() }
    }

    companion object {

        private fun inflateBinding(context: Context, root: ViewGroup): ViewFilterStartLetterDialogBinding = ViewFilterStartLetterDialogBinding.inflate(LayoutInflater.from(context), root)
    }

    interface Listener {

        fun onOkClicked(selectedStartLetter: Char?)
        fun onCancelClicked()
    }
}
