package global.kinder.filter.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import global.kinder.R
import global.kinder.databinding.ViewDialogHeaderBinding

/**
 * Generic header used in filter dialogs.
 */
class DialogHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each access to binding after the first reuses the same instance.
     */
    val binding by lazy { inflateBinding(context, this) }

    /**
     * The getter reads the text view, so it returns what the label currently shows.
     */
    var title: CharSequence? = null
        get() = binding.viewDialogHeaderTitle.text
        set(value) {
            field = value
            binding.viewDialogHeaderTitle.text = value
        }

    var subtitle: CharSequence? = null
        get() = binding.viewDialogHeaderSubtitle.text
        set(value) {
            field = value
            binding.viewDialogHeaderSubtitle.text = value
        }

    init {
        // Inflate before applyAttrs, because setting title and subtitle writes into the header's
        // views. The lazy binding inflates the layout into this view, once.
        binding
        applyAttrs(attrs)

        orientation = LinearLayout.VERTICAL
    }

    private fun applyAttrs(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.DialogHeaderView)
                .run {
                    // Styleable indices: 1 is the title, 0 is the subtitle
                    title = getString(1)
                    // A missing attribute gives null, which leaves the label empty.
                    subtitle = getString(0)

                    // Recycle only after both strings are read, since reads from a recycled
                    // TypedArray are invalid.
                    recycle()
                }
    }

    companion object {

        private fun inflateBinding(context: Context, root: ViewGroup): ViewDialogHeaderBinding =
                ViewDialogHeaderBinding.inflate(LayoutInflater.from(context), root)
    }
}
