/*
 * Shows a gender choice for the name filter as three selectable images under a header, and reports
 * the choice through Listener when OK or Cancel is tapped. Tapping an image assigns
 * selectedBabyGender, and that setter does all the visible work: it animates the header background
 * toward the gender's color, rewrites the header subtitle and marks exactly one image as selected.
 * The layout is inflated into this view in init before the binding is first read, because the
 * binding only binds to children that already exist. The only state kept besides the selection is
 * the last drawn header color.
 */
package global.kinder.filter.dialog

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import global.kinder.R
import global.kinder.databinding.ViewFilterGenderDialogBinding
import global.kinder.model.BabyGender

class FilterGenderDialogView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Binds to the children that View.inflate in init adds, so its first read must come after that
     * call or the bind finds no views.
     */
    val binding by lazy { bindBinding(this) }

    var listener: Listener? = null

    /**
     * Color the next header animation starts from; it is rewritten on every animation frame, so a
     * new selection made mid-animation continues from the color currently shown instead of
     * jumping.
     */
    @ColorInt
    private var backgroundColorValue: Int = ContextCompat.getColor(context, R.color.blue)

    var selectedBabyGender = BabyGender.UNKNOWN
        set(value) {
            field = value

            // Each branch sets the selected state of all three images, so exactly one stays
            // selected whatever value was set before.
            when (value) {
                BabyGender.BOY -> {
                    animateHeaderToColor(R.color.blue)
                    binding.viewFilterGenderDialogHeader.subtitle = context.getString(R.string.filter_dialog_boy_names)

                    binding.viewFilterGenderDialogBoyImage.isSelected = true
                    binding.viewFilterGenderDialogGirlImage.isSelected = false
                    binding.viewFilterGenderDialogUnknownImage.isSelected = false
                }

                BabyGender.GIRL -> {
                    animateHeaderToColor(R.color.pink)
                    binding.viewFilterGenderDialogHeader.subtitle = context.getString(R.string.filter_dialog_girl_names)

                    binding.viewFilterGenderDialogBoyImage.isSelected = false
                    binding.viewFilterGenderDialogGirlImage.isSelected = true
                    binding.viewFilterGenderDialogUnknownImage.isSelected = false
                }

                BabyGender.UNKNOWN -> {
                    animateHeaderToColor(R.color.teal)
                    binding.viewFilterGenderDialogHeader.subtitle = context.getString(R.string.filter_dialog_all_names)

                    binding.viewFilterGenderDialogBoyImage.isSelected = false
                    binding.viewFilterGenderDialogGirlImage.isSelected = false
                    binding.viewFilterGenderDialogUnknownImage.isSelected = true
                }
            }
        }

    init {
        View.inflate(context, R.layout.view_filter_gender_dialog, this)
        orientation = LinearLayout.VERTICAL

        binding.viewFilterGenderDialogBoyImage.setOnClickListener {
            selectedBabyGender = BabyGender.BOY
        }

        binding.viewFilterGenderDialogGirlImage.setOnClickListener {
            selectedBabyGender = BabyGender.GIRL
        }

        binding.viewFilterGenderDialogUnknownImage.setOnClickListener {
            selectedBabyGender = BabyGender.UNKNOWN
        }

        // Nothing is reported while listener is null; the dialog's owner must assign it to receive
        // the choice.
        binding.viewFilterGenderDialogOkBtn.setOnClickListener {
            listener?.onOkClicked(selectedBabyGender)
        }

        binding.viewFilterGenderDialogCancelBtn.setOnClickListener {
            listener?.onCancelClicked()
        }
    }

    private fun animateHeaderToColor(@ColorRes colorRes: Int) {
        // A 350 ms fade from the last drawn header color to the target color.
        ValueAnimator.ofObject(
                ArgbEvaluator(),
                backgroundColorValue,
                ContextCompat.getColor(context, colorRes)
        ).apply {
            duration = 350
            addUpdateListener {
                binding.viewFilterGenderDialogHeader.setBackgroundColor(it.animatedValue as Int)
                backgroundColorValue = it.animatedValue as Int
            }
            start()
        }
    }

    interface Listener {

        fun onOkClicked(selectedBabyGender: BabyGender)
        fun onCancelClicked()
    }

    companion object {

        private fun bindBinding(root: ViewGroup): ViewFilterGenderDialogBinding = ViewFilterGenderDialogBinding.bind(root)
    }
}
