/*
 * Backs a ListView that mixes section headers, purchasable and purchased name-list products, and a
 * filter-options row, all held in the mutable products list that getCount and getView read.
 * getView picks a layout for each row type and wires its controls. Switches on purchased rows go
 * through onLanguageChecked into the KinderRepository language set. Purchase buttons hand off to
 * the hosting NameFilterActivity, and filter-option taps are forwarded to an optional
 * ClickListener. addAll and setFilterOptions change the list and call notifyDataSetChanged so the
 * rows are rebound.
 */
package global.kinder.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import com.amazonaws.util.ImmutableMapParameter

import global.kinder.R
import global.kinder.babyname.data.KinderRepository
import global.kinder.billing.data.KinderIAPProductRepoImpl
import global.kinder.filter.FilterOptionsView
import global.kinder.filter.legacy.NameFilterActivity
import global.kinder.model.AvailableIapProduct
import global.kinder.model.FilterOptionsRow
import global.kinder.model.PurchasedIAPProduct
import global.kinder.util.AnalyticsUtil

/**
 * The ArrayAdapter superclass is given no items, so every count and row comes from products. Rows
 * must be supplied through the constructor list or addAll, not through ArrayAdapter's own add
 * methods.
 */
class IAPProductsAdapter(
    context: Activity,
    products: ArrayList<ListItem>,
    val kinderRepository: KinderRepository
) :
    ArrayAdapter<AvailableIapProduct>(context, 0) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * This activity is cast to NameFilterActivity when a purchase button is tapped, so the adapter
     * must be built with that activity or the tap throws ClassCastException.
     */
    private val activity: Activity = context
    var products: ArrayList<ListItem> = ArrayList()

    private var clickListener: ClickListener? = null

    interface ClickListener {
        fun onSelectGenderClick()
        fun onSelectStartLetterClick()
        fun onSelectMaxLengthClick()
    }

    /**
     * The constructor list is kept by reference, not copied, so setFilterOptions writes into the
     * caller's list until addAll swaps in a new one.
     */
    init {
        this.products = products
    }

    /**
     * Handles the all-products switch. Enabling flags every PurchasedIAPProduct and then enables
     * all languages, while disabling clears the repository first and then unflags them. The notify
     * call makes getView reset each row's switch from its isEnabled value.
     */
    private fun handleLangugeChecks(checked: Boolean) {
        if (checked) {
            products.filterIsInstance<PurchasedIAPProduct>().forEach {
                it.isEnabled = true
            }
            kinderRepository.enableAllLanguages()
        } else {
            kinderRepository.clearLanguages()
            products.filterIsInstance<PurchasedIAPProduct>().forEach {
                it.isEnabled = false
            }
        }
        this.notifyDataSetChanged()
    }

    /**
     * Returns the given string unchanged; this overload does not read products.
     */
    fun getItem(position: String): String {
        return position
    }

    /**
     * True only when the repository's current language collection holds this exact name.
     */
    private fun isLanguageEnabled(languageName: String): Boolean {
        return kinderRepository.languages.value.contains(languageName)
    }

    /**
     * Expects the switch's direct parent to be the row's RelativeLayout, whose hidden languageAbbr
     * and iapProductId views, filled in getView, identify the product. For example, a row whose
     * hidden id equals ALL_PRODUCTS_SKU toggles every purchased list, while checking a row with
     * abbreviation "de" calls addLanguage("de").
     */
    private fun onLanguageChecked(v: View) {
        val item = v.parent as RelativeLayout
        val languageAbbrText = item.findViewById<TextView>(R.id.languageAbbr)!!
        val langChk = v as Switch
        val iapProductId = item.findViewById<TextView>(R.id.iapProductId)!!
        val languageAbbr = languageAbbrText.text.toString()
        // The all-products row toggles every purchased list at once
        if (iapProductId.text == KinderIAPProductRepoImpl.ALL_PRODUCTS_SKU) {
            handleLangugeChecks(langChk.isChecked)
        } else {
            if (langChk.isChecked) {
                kinderRepository.addLanguage(languageAbbr)
            } else {
                kinderRepository.removeLanguage(languageAbbr)
            }
        }
        // The event is sent in both branches after the repository update and carries the new
        // switch state; for the all-products row it uses that row's own abbreviation.
        AnalyticsUtil.trackMixPanelData(
            if (langChk.isChecked) "List enabled" else "List disabled",
            ImmutableMapParameter.of("List", languageAbbr)
        )
    }

    /**
     * Reads the product id and abbreviation from the same row's hidden views and passes them to
     * the activity together with the row's switch.
     */
    private fun onItemPurchased(v: View) {
        val item = v.parent as RelativeLayout
        val iapProductId = item.findViewById<TextView>(R.id.iapProductId)
        val langChk = item.findViewById<View>(R.id.languageChk) as Switch
        val languageAbbrText = item.findViewById<TextView>(R.id.languageAbbr)
        (activity as NameFilterActivity).purchaseItem(
            iapProductId!!.text.toString(),
            langChk,
            languageAbbrText!!.text.toString()
        )
    }

    override fun getCount(): Int {
        return products.size
    }

    /**
     * Replaces the list with a fresh copy of the argument rather than appending, which also ends
     * sharing with the constructor list. A null argument throws NullPointerException at the !!
     * before the list is filled.
     */
    fun addAll(availableIapProducts: ArrayList<ListItem>?) {
        products = ArrayList()
        products.addAll(availableIapProducts!!)
        notifyDataSetChanged()
    }

    /**
     * This code gives a ViewHolder tag only to views inflated from names_filter_row, so header and
     * filter-option views arriving as convertView take the second branch and are rebuilt. Both
     * branches then bind the same row kinds. An item that matches no branch leaves the row view
     * with its current contents.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        return if (convertView != null && convertView.tag != null) {
            val holder = convertView.tag as ViewHolder

            val item = products[position]
            if (!item.isSection && item is AvailableIapProduct) {
                holder.abbrevation!!.text = item.abbrevation
                holder.name!!.text = item.title
                holder.iapProductId!!.text = item.productId
                holder.btnPurchase!!.text = item.priceText

                // Abbreviation and product id stay in the row but are hidden, because the click
                // handlers read them back from there. Purchasable rows show only the price button.
                holder.abbrevation!!.visibility = View.GONE
                holder.iapProductId!!.visibility = View.GONE
                holder.checkBox!!.visibility = View.GONE
                // Listeners are reattached on every bind because a recycled row can now show a
                // different product.
                holder.checkBox!!.setOnClickListener {
                    onLanguageChecked(
                        it
                    )
                }
                holder.btnPurchase!!.setOnClickListener {
                    onItemPurchased(
                        it
                    )
                }
                holder.btnPurchase!!.visibility = View.VISIBLE

                holder.checkBox!!.visibility = View.GONE
            } else if (!item.isSection && item is PurchasedIAPProduct) {
                holder.abbrevation!!.text = item.abbrevation
                holder.name!!.text = item.title
                holder.iapProductId!!.text = item.productId
                holder.abbrevation!!.visibility = View.GONE
                holder.iapProductId!!.visibility = View.GONE
                holder.btnPurchase!!.visibility = View.GONE
                holder.checkBox!!.visibility = View.VISIBLE
                // The switch state comes from the item's isEnabled, which handleLangugeChecks
                // updates before it requests the redraw.
                holder.checkBox!!.isChecked = item.isEnabled
                holder.checkBox!!.setOnClickListener {
                    onLanguageChecked(
                        it
                    )
                }
            } else if ((!item.isSection) && item is FilterOptionsRow) {
                // Reuses convertView only if it already is a FilterOptionsView; otherwise it
                // builds a new one. It then copies in gender, start letter and max length and
                // routes each sub-view tap to the ClickListener.
                val filterOptionsView: FilterOptionsView =
                    (if (convertView is FilterOptionsView) {
                        convertView
                    } else {
                        FilterOptionsView(context)
                    }).apply {
                        this.babyGender = item.babyGender
                        this.startsWith = item.startLetter
                        this.maxLength = item.maxLength
                        this.genderView.setOnClickListener {
                            notifyListenerSelectGenderClick()
                        }
                        this.startLetterView.setOnClickListener {
                            notifyListenerSelectStartLetterClick()
                        }
                        this.maxLengthView.setOnClickListener {
                            notifyListenerSelectMaxLengthClick()
                        }
                    }
                convertView = filterOptionsView
            } else if (item.isSection) {
                // Section headers are inflated fresh on every bind, and their title is resolved
                // from titleResource.
                convertView = inflater.inflate(R.layout.iap_list_header, null)
                val sectionView = convertView.findViewById<TextView>(R.id.iap_header_text)!!
                sectionView.text = activity.resources.getString(item.titleResource)
            }
            convertView!!
        } else {
            // For a new row, inflates names_filter_row, looks up its five views once and stores
            // them in the tag for later reuse.
            convertView = inflater.inflate(R.layout.names_filter_row, null)
            val holder = ViewHolder()
            holder.name = convertView.findViewById<View>(R.id.languageName) as TextView
            holder.abbrevation = convertView.findViewById<View>(R.id.languageAbbr) as TextView
            holder.checkBox = convertView.findViewById<View>(R.id.languageChk) as Switch
            holder.btnPurchase = convertView.findViewById<View>(R.id.iapProductPurchaseBtn) as Button
            holder.iapProductId = convertView.findViewById<View>(R.id.iapProductId) as TextView
            convertView.tag = holder
            val item = products[position]
            if (!item.isSection && item is AvailableIapProduct) {
                holder.abbrevation!!.text = item.abbrevation
                holder.name!!.text = item.title
                holder.iapProductId!!.text = item.productId
                holder.btnPurchase!!.text = item.priceText

                holder.abbrevation!!.visibility = View.GONE
                holder.iapProductId!!.visibility = View.GONE
                holder.checkBox!!.visibility = View.GONE
                holder.checkBox!!.setOnClickListener {
                    onLanguageChecked(
                        it
                    )
                }
                holder.btnPurchase!!.setOnClickListener {
                    onItemPurchased(
                        it
                    )
                }
                holder.btnPurchase!!.visibility = View.VISIBLE
                holder.checkBox!!.visibility = View.GONE
            } else if (!item.isSection && item is PurchasedIAPProduct) {
                holder.abbrevation!!.text = item.abbrevation
                holder.name!!.text = item.title
                holder.iapProductId!!.text = item.productId
                holder.abbrevation!!.visibility = View.GONE
                holder.iapProductId!!.visibility = View.GONE
                holder.btnPurchase!!.visibility = View.GONE
                holder.checkBox!!.visibility = View.VISIBLE
                holder.checkBox!!.isChecked = item.isEnabled
                holder.checkBox!!.setOnClickListener {
                    onLanguageChecked(
                        it
                    )
                }
            } else if ((!item.isSection) && item is FilterOptionsRow) {
                val filterOptionsView: FilterOptionsView =
                    (if (convertView is FilterOptionsView) {
                        convertView
                    } else {
                        FilterOptionsView(context)
                    }).apply {
                        this.babyGender = item.babyGender
                        this.startsWith = item.startLetter
                        this.maxLength = item.maxLength
                        this.genderView.setOnClickListener {
                            notifyListenerSelectGenderClick()
                        }
                        this.startLetterView.setOnClickListener {
                            notifyListenerSelectStartLetterClick()
                        }
                        this.maxLengthView.setOnClickListener {
                            notifyListenerSelectMaxLengthClick()
                        }
                    }
                convertView = filterOptionsView
            } else if (item.isSection) {
                convertView = inflater.inflate(R.layout.iap_list_header, null)
                val sectionView = convertView.findViewById<TextView>(R.id.iap_header_text)!!
                sectionView.text = activity.resources.getString(item.titleResource)
            }
            convertView!!
        }
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    /**
     * Each notifier does nothing while no listener is set.
     */
    private fun notifyListenerSelectGenderClick() {
        clickListener?.onSelectGenderClick()
    }

    private fun notifyListenerSelectMaxLengthClick() {
        clickListener?.onSelectMaxLengthClick()
    }

    private fun notifyListenerSelectStartLetterClick() {
        clickListener?.onSelectStartLetterClick()
    }

    /**
     * The fields are filled once at inflation and then dereferenced with !! on every bind.
     */
    class ViewHolder {
        var abbrevation: TextView? = null
        var name: TextView? = null
        var checkBox: Switch? = null
        var btnPurchase: Button? = null
        var iapProductId: TextView? = null
    }

    /**
     * Passing null removes the listener, so later filter-option taps are ignored.
     */
    fun setClickListener(clickListener: ClickListener?) {
        this.clickListener = clickListener
    }

    /**
     * Scans linearly for the first FilterOptionsRow and replaces it at the same index before
     * redrawing. With products [header, filter row, product], the scan stops at index 1 and only
     * that slot changes. If there is no FilterOptionsRow, the method returns without changing the
     * list or notifying.
     */
    fun setFilterOptions(newFilterOptions: FilterOptionsRow) {
        var previousFilterOptions: FilterOptionsRow? = null
        var index = 0
        while (true) {
            if (index >= products.size) { break}
            if (products[index] is FilterOptionsRow) {
                previousFilterOptions = products[index] as FilterOptionsRow
                break
            }
            index++
        }
        previousFilterOptions ?: return
        products[index] = newFilterOptions
        notifyDataSetChanged()
    }
}
