/*
 * A compound LinearLayout that inflates the gender-button layout into itself and shows one icon
 * per SelectedGender value. The binding is lazy, but init reads it so inflation happens at
 * construction, and the children are stacked vertically and centred.
 */
package global.kinder.filter.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import global.kinder.R
import global.kinder.databinding.ButtonSelectGenderBinding
import global.kinder.filter.model.SelectedGender

class SelectGenderButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding by lazy { ButtonSelectGenderBinding.inflate(LayoutInflater.from(context), this) }

    init {
        // Reading the lazy binding here forces the inflation now, so the children exist before any
        // setGender call or layout pass.
        binding
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    fun setGender(gender: SelectedGender) = with(binding) {
        when (gender) {
            SelectedGender.BOY -> {
                buttonSelectGenderImage.setImageResource(R.drawable.ic_boy_gender)
            }

            SelectedGender.GIRL -> {
                buttonSelectGenderImage.setImageResource(R.drawable.ic_girl_gender)
            }

            // BOTH shows the unknown-gender icon rather than a combined one.
            SelectedGender.BOTH -> {
                buttonSelectGenderImage.setImageResource(R.drawable.ic_unknown_gender)
            }
        }
    }
}
