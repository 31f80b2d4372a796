/*
 * Inflates its layout into itself and exposes title, description, button text and click listener
 * properties, each of whose setters stores the value and pushes it straight into the bound view.
 */
package global.kinder.customnames

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import global.kinder.databinding.KinderHeartDialogViewBinding
import kotlin.jvm.JvmOverloads

class KinderHeartDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface ClickListener {
        fun onButtonClick()
    }

    /**
     * Attached to this view on inflation, so the children appear the first time any property
     * setter or binding is touched.
     */
    val binding by lazy {
        KinderHeartDialogViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var title: String? = null
        set(value) {
            field = value
            binding.kinderHeartDialogViewTitle.setText(value)
        }

    var description: String? = null
        set(value) {
            field = value
            binding.kinderHeartDialogViewText.setText(value)
        }

    var buttonText: String? = null
        set(value) {
            field = value
            binding.kinderHeartDialogViewButton.setText(value)
        }

    /**
     * Each assignment replaces the button's listener; assigning null still installs one that does
     * nothing when clicked.
     */
    var clickListener: ClickListener? = null
        set(value) {
            field = value
            binding.kinderHeartDialogViewButton.setOnClickListener { value?.onButtonClick() }
        }
}
