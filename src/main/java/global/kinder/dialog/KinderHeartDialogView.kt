/*
 * A FrameLayout that inflates a dialog layout into itself and exposes the title, description,
 * button text and button callback as properties. Each setter stores the value and pushes it
 * straight into the matching child view. This relies on the inflation in init having already run.
 */
package global.kinder.dialog

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import global.kinder.R

class KinderHeartDialogView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface ClickListener {
        fun onButtonClick()
    }

    var title: String? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.kinder_heart_dialog_view_title).text = value
        }

    var description: String? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.kinder_heart_dialog_view_text).text = value
        }

    var buttonText: String? = null
        set(value) {
            field = value
            findViewById<Button>(R.id.kinder_heart_dialog_view_button).text = value
        }

    var clickListener: ClickListener? = null
        set(value) {
            // Each assignment replaces the button's earlier handler; assigning null leaves a
            // handler that does nothing.
            field = value
            findViewById<Button>(R.id.kinder_heart_dialog_view_button).setOnClickListener {
                value?.onButtonClick()
            }
        }

    init {
        // Passing this as the root attaches the inflated views as children, which the findViewById
        // calls in the setters depend on.
        inflate(context, R.layout.kinder_heart_dialog_view, this)
    }

}
