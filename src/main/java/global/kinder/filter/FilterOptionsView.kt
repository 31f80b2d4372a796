/*
 * Compound filter bar that inflates a layout holding a gender button and buttons for maximum
 * length and first letter, and exposes those views so callers can attach click handling. The
 * maxLength, startsWith and babyGender properties hold the current filter values. Assigning one
 * updates the matching button's label or icon, and a null length or letter shows a string resource
 * instead.
 */
package global.kinder.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import global.kinder.R
import global.kinder.databinding.ViewFilterOptionsBinding
import global.kinder.model.BabyGender

class FilterOptionsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this view on first access, which may come from any of the view getters or
     * property setters.
     */
    val binding: ViewFilterOptionsBinding by lazy {
        ViewFilterOptionsBinding.inflate(LayoutInflater.from(context), this)
    }

    val genderView: SelectGenderButton
        get() = binding.selectGenderButton
    val maxLengthView: ConstraintLayout
        get() = binding.buttonSelectMaxLength.root
    val startLetterView: ConstraintLayout
        get() = binding.buttonSelectFirstLetter.root


    var maxLength: Int? = null
        set(value) {
            field = value
            binding.buttonSelectMaxLength.buttonSelectMaxLengthText.setText(
                    if (value == null) {
                        context.getString(R.string.filter_max_length_all)
                    } else {
                        // Reads the field just assigned, so this is the new value; for example, 8
                        // shows "8".
                        maxLength.toString()
                    }
            )
        }

    var startsWith: Char? = null
        set(value) {
            field = value
            binding.buttonSelectFirstLetter.buttonSelectFirstLetterText.setText(
                    if (value == null) {
                        context.getString(R.string.filter_starts_with_any)
                    } else {
                        startsWith.toString()
                    }
            )
        }

    /**
     * The initial UNKNOWN does not go through the setter, so the gender button's image stays unset
     * until babyGender is assigned.
     */
    var babyGender: BabyGender = BabyGender.UNKNOWN
        set(value) {
            field = value
            genderView.setGender(value)
        }
}
