package global.kinder.filter.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import global.kinder.R

/**
 * A custom view that represents an in-app purchase product item.
 *
 * @param context The context in which this view is created.
 * @param attrs An optional [AttributeSet] for the view attributes.
 * @param defStyleAttr An optional default style attribute to apply to this view.
 *
 * This view inflates the layout defined in R.layout.iap_product_item_view to display a product item.
 * It allows customization of its appearance through XML attributes and by applying styles
 * using [defStyleAttr].
 */

class IapProductItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        // Passing this as root attaches the inflated layout's children directly to this
        // RelativeLayout, so the layout file defines everything the view shows.
        View.inflate(context, R.layout.iap_product_item_view, this)
    }
}
