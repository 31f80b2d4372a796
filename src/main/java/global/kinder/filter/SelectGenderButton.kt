/*
 * Vertical, centred button whose image shows a baby gender; the owning view calls setGender to
 * swap in the boy, girl or unknown drawable.
 */
package global.kinder.filter

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import global.kinder.R
import global.kinder.databinding.ButtonSelectGenderBinding
import global.kinder.model.BabyGender

class SelectGenderButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
    }

    /**
     * Lazy, so the layout is inflated into this button on the first setGender call or other
     * binding access, after init has set orientation and gravity.
     */
    val binding: ButtonSelectGenderBinding by lazy {
        ButtonSelectGenderBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setGender(babyGender: BabyGender) {
        // Each of the three cases shown uses the "tapped" variant of its gender icon.
        when (babyGender) {
            BabyGender.BOY -> {
                binding.buttonSelectGenderImage.setImageResource(R.drawable.ic_boy_gender_tapped)
            }
            BabyGender.GIRL -> {
                binding.buttonSelectGenderImage.setImageResource(R.drawable.ic_girl_gender_tapped)
            }
            BabyGender.UNKNOWN -> {
                binding.buttonSelectGenderImage.setImageResource(R.drawable.ic_unknown_gender_tapped)
            }
        }
    }
}
