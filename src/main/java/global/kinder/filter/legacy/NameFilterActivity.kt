/*
 * Shows a screen where the user sets name filters (gender, first letter, maximum length) and can
 * view or buy one-time in-app name lists through Google Play Billing. onCreate connects the
 * billing client. When setup succeeds, the screen queries owned purchases and records them in the
 * repository, then queries details for every SKU in the IAP product map. The results are split
 * into purchased and available rows that feed the adapter. A purchase started by purchaseItem
 * returns through the purchases listener, which acknowledges it, records the product, optionally
 * adds a language and closes the screen. The filter dialogs save to their repositories and rebuild
 * the filter row from the stored values.
 */
package global.kinder.filter.legacy

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Switch
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.amazonaws.util.ImmutableMapParameter
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import dagger.hilt.android.AndroidEntryPoint
import global.kinder.R
import global.kinder.adapters.AvailableNamesListHeaderSection
import global.kinder.adapters.FilterOptionsHeaderSection
import global.kinder.adapters.IAPProductsAdapter
import global.kinder.adapters.ListItem
import global.kinder.adapters.PurchasedNameListHeaderSection
import global.kinder.api.websocket.KinderWebSocketService
import global.kinder.babyname.data.KinderRepository
import global.kinder.billing.data.KinderIAPProductRepo
import global.kinder.billing.data.KinderIAPProductRepoImpl
import global.kinder.billing.data.NameListEntry
import global.kinder.databinding.ActivityNameFilterBinding
import global.kinder.filter.dialog.FilterGenderDialogView
import global.kinder.filter.dialog.FilterMaxLengthDialogView
import global.kinder.filter.dialog.FilterStartLetterDialogView
import global.kinder.filter.repository.FilterSelectedFirstLetterRepository
import global.kinder.filter.repository.FilterSelectedGenderRepository
import global.kinder.filter.repository.FilterSelectedMaxLengthRepository
import global.kinder.model.AvailableIapProduct
import global.kinder.model.BabyGender
import global.kinder.model.FilterOptionsRow
import global.kinder.model.PurchasedIAPProduct
import global.kinder.util.AnalyticsUtil
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class NameFilterActivity : Hilt_NameFilterActivity(), IAPProductsAdapter.ClickListener {

    /**
     * Flat row list shown by the adapter, built by setIAPHeaders in this order: filter header,
     * filter row, then an optional purchased header with its items, then an optional available
     * header with its items.
     */
    private val products = ArrayList<ListItem>()
    /**
     * Holds the last non-empty product details result; purchaseItem looks products up here, so
     * nothing can be bought before that query has filled it.
     */
    private val productDetails = mutableListOf<ProductDetails>()
    private var languageCheck: Switch? = null
    /**
     * Set by purchaseItem just before the billing flow, then consumed and cleared by
     * onProductPurchased when the purchase completes.
     */
    private var languageToEnable: String? = null
    private var adapter: IAPProductsAdapter? = null

    // Inject repositories using Hilt
    @Inject lateinit var kinderRepository: KinderRepository
    @Inject lateinit var kinderIAPProductRepo: KinderIAPProductRepo
    @Inject lateinit var filterSelectedGenderRepository: FilterSelectedGenderRepository
    @Inject lateinit var filterSelectedFirstLetterRepository: FilterSelectedFirstLetterRepository
    @Inject lateinit var filterSelectedMaxLengthRepository: FilterSelectedMaxLengthRepository
    @Inject lateinit var kinderWebSocketService: KinderWebSocketService

    // Define PurchasesUpdatedListener
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, billingClientPurchases ->
        when (billingResult.responseCode) {
            // Each returned purchase is passed to handlePurchase for acknowledgement, and each
            // product of a PURCHASED purchase is recorded; a purchase can carry several product
            // ids.
            BillingClient.BillingResponseCode.OK -> {
                if (billingClientPurchases != null) {
                    for (purchase in billingClientPurchases) {
                        handlePurchase(purchase)
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            for (productId in purchase.products) {
                                onProductPurchased(productId)
                            }
                        }
                    }
                    // The screen closes after any OK result with a non-null list, including one
                    // where every purchase is still pending.
                    finish()
                } else {
                    // Handle possible null purchase list
                    onBillingError()
                }
            }
            // Cancelling shows no message and keeps the screen open, so the user can pick another
            // product.
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                // User canceled the purchase flow
            }
            else -> {
                onBillingError()
            }
        }
    }

    /**
     * Lazy creation lets the builder use the activity as its context after construction; the first
     * access is in startBillingClient, and enablePendingPurchases lets pending purchases reach the
     * listener with PENDING state.
     */
    private val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(this)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityNameFilterBinding by lazy { ActivityNameFilterBinding.inflate(layoutInflater) }

    /**
     * Reads the current value of each repository's state at call time, so the row always reflects
     * what has been stored; it is used when the list is built and after each dialog's OK.
     */
    private fun createFilterOptionsRowWithStoredValues(): FilterOptionsRow {
        val selectedGender = filterSelectedGenderRepository.selectedGender().value
        val selectedFirstLetter = filterSelectedFirstLetterRepository.selectedFirstLetter().value
        val selectedMaxLength = filterSelectedMaxLengthRepository.selectedMaxLength().value
        return FilterOptionsRow(selectedGender, selectedFirstLetter, selectedMaxLength)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        title = resources.getString(R.string.filter_title)

        // The toolbar from the layout becomes the action bar, which is why the following non-null
        // assertions hold.
        setSupportActionBar(findViewById<View>(R.id.nameFilter_toolbar) as Toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // Tell user data is loading
        binding.billingMessage.text = resources.getString(R.string.loading_languages)

        // The adapter shares the products list object; clicks on its filter and product rows come
        // back through this activity's ClickListener methods.
        adapter = IAPProductsAdapter(this, products, kinderRepository)
        adapter!!.setClickListener(this)
        binding.nameFiltersList.adapter = adapter

        // The list stays hidden until product details arrive; onGetPurchaseListingDetailsCompleted
        // shows it and hides the message container.
        binding.nameFiltersList.visibility = View.GONE

        startBillingClient()

        AnalyticsUtil.trackActivityScreen(this, "Language IAP")

        // Back navigation simply finishes the activity, the same as the up button in
        // onOptionsItemSelected.
        onBackPressedDispatcher.addCallback {
            finish()
        }
    }

    /**
     * Ends the billing connection opened in startBillingClient before the activity is torn down.
     */
    override fun onDestroy() {
        billingClient.endConnection()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up/home item closes the screen and reports the event as handled; other items go to
        // the default handling.
        return if (item.itemId == android.R.id.home) true.also { finish() } else super.onOptionsItemSelected(item)
    }

    /**
     * Checks if one time purchase is supported.
     */
    private fun isOneTimePurchaseSupported(billingClient: BillingClient): Boolean {
        // Only an OK response counts as supported; any other response code yields false.
        val billingResult = billingClient.isFeatureSupported("fff")
        return billingResult.responseCode == BillingClient.BillingResponseCode.OK
    }

    /**
     * Starts connection to Google Play Billing servers.
     */
    private fun startBillingClient() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Loading continues only when setup succeeded and the feature check passes. If the
                // feature is unsupported, a message is shown and the list stays hidden. Any other
                // setup result shows a toast and closes the screen.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (isOneTimePurchaseSupported(billingClient)) {
                        loadIAPData()
                    } else {
                        binding.billingMessage.text = resources.getString(R.string.billingNotSupported)
                    }
                } else {
                    Toast.makeText(this@NameFilterActivity, resources.getString(R.string.invitation_error), Toast.LENGTH_LONG).show()
                    finish()
                }
            }

            // A disconnect leaves the screen as it is; nothing is reloaded from this callback.
            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Loads the owned in-app purchases and stores their products.
     */
    private fun loadIAPData() {
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()

        // Only INAPP purchases are queried; a non-OK result ends the chain here, so the loading
        // message stays visible.
        billingClient.queryPurchasesAsync(queryPurchasesParams) { billingResult, billingClientPurchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Running in lifecycleScope ties the work to the activity lifecycle and makes the
                // details query start only after the owned products have been recorded.
                lifecycleScope.launch {
                    val purchasedProductIds = ArrayList<String>()
                    for (purchase in billingClientPurchases) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            // Pending purchases are skipped; a PURCHASED purchase contributes all
                            // of its product ids.
                            purchasedProductIds.addAll(purchase.products)
                        }
                    }
                    kinderRepository.addPurchasedProducts(purchasedProductIds)
                    // Product details are requested only now, so isProductPurchased already sees
                    // the owned products when the rows are split.
                    onLoadOwnedPurchasesFromGoogleCompleted()
                }
            }
        }
    }

    private fun onLoadOwnedPurchasesFromGoogleCompleted() {
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(getIapProductsList())
            .build()

        // The billing result is ignored and only the details list is used; runOnUiThread keeps the
        // list and view updates on the main thread, whichever thread the callback runs on.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { _, productDetailsList ->
            runOnUiThread {
                onGetPurchaseListingDetailsCompleted(productDetailsList, kinderIAPProductRepo.iapProductMap)
            }
        }
    }

    /**
     * Builds one INAPP query entry per value in the IAP product map, using its androidSku; an
     * empty map produces an empty list.
     */
    private fun getIapProductsList(): List<QueryProductDetailsParams.Product>  {
        val products = mutableListOf<QueryProductDetailsParams.Product>()
        val iapProductsMap = kinderIAPProductRepo.iapProductMap
        for ((_, value) in iapProductsMap) {
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(value.androidSku)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            products.add(product)
        }
        return products
    }

    private fun onGetPurchaseListingDetailsCompleted(
        productDetails: List<ProductDetails>,
        iapProductMap: Map<String, NameListEntry>
    ) {
        val purchasedIAPProducts = ArrayList<PurchasedIAPProduct>()
        val availableIapProducts = ArrayList<AvailableIapProduct>()
        // With no details, the cache is left untouched and both lists stay empty, so only the
        // filter header and filter row are shown.
        if (productDetails.isNotEmpty()) {
            this@NameFilterActivity.productDetails.clear()
            this@NameFilterActivity.productDetails.addAll(productDetails)
            for (productDetail in productDetails) {
                // The lookup uses the returned productId as the map key, while the query was built
                // from the entries' androidSku values, so keys and SKUs must match.
                val nameListEntry = iapProductMap[productDetail.productId]!!
                val name = nameListEntry.name
                // The entry's name is checked against the stored language list to mark purchased
                // rows as enabled.
                val languageEnabled = isLanguageEnabled(name)
                if (kinderRepository.isProductPurchased(productDetail.productId, name)) {
                    val productId = productDetail.productId
                    val title = removeAppNameFromIAP(productDetail.title)
                    purchasedIAPProducts.add(
                        PurchasedIAPProduct(
                            productId,
                            title,
                            nameListEntry.name,
                            languageEnabled
                        )
                    )
                } else {
                    // Get pricing info from ProductDetails
                    val priceAmountMicros =
                        productDetail.oneTimePurchaseOfferDetails?.priceAmountMicros?.toDouble()
                            ?: 0.0
                    // Converts micros to currency units, for example 2990000 micros gives 2.99; a
                    // product without one-time offer details gets 0.0.
                    val priceValue = priceAmountMicros.div(1000000)
                    val formattedPrice =
                        productDetail.oneTimePurchaseOfferDetails?.formattedPrice ?: ""

                    availableIapProducts.add(
                        AvailableIapProduct(
                            productDetail.productId,
                            priceValue,
                            formattedPrice,
                            removeAppNameFromIAP(productDetail.title),
                            nameListEntry.name
                        )
                    )
                }
            }
        }
        // Entries whose abbrevation equals ALL_AS_LANGUAGE go first; the rest are ordered by title
        // ignoring case, so "french" comes before "German".
        purchasedIAPProducts.sortWith { first, second ->
            if (first.abbrevation == KinderIAPProductRepoImpl.ALL_AS_LANGUAGE) return@sortWith -1 // keep this as first name
            if (second.abbrevation == KinderIAPProductRepoImpl.ALL_AS_LANGUAGE) return@sortWith 1
            first.title.compareTo(second.title, ignoreCase = true)
        }
        // The available list uses the same ordering rule as the purchased list.
        availableIapProducts.sortWith(Comparator { first, second ->
            if (first.abbrevation == KinderIAPProductRepoImpl.ALL_AS_LANGUAGE) return@Comparator -1 // keep this as first name
            if (second.abbrevation == KinderIAPProductRepoImpl.ALL_AS_LANGUAGE) return@Comparator 1
            first.title.compareTo(second.title, ignoreCase = true)
        })
        // setIAPHeaders appends the header, filter row and product rows to products, which is then
        // handed to the adapter.
        setIAPHeaders(purchasedIAPProducts, availableIapProducts)
        adapter!!.addAll(products)
        binding.billingMessageContainer.visibility = View.GONE
        binding.nameFiltersList.visibility = View.VISIBLE
    }

    /**
     * Handles purchase completion.
     */
    private fun handlePurchase(purchase: Purchase) {
        // Only PURCHASED purchases that are not yet acknowledged are acknowledged; the callback
        // reads the response code but takes no action on it.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Check if the purchase has already been acknowledged
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

                billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                    billingResult.responseCode
                }
            }
        }
    }

    /**
     * Callers pass the name list entry's name, which is matched exactly against the stored
     * language list.
     */
    private fun isLanguageEnabled(abbrevation: String): Boolean {
        val languageList = kinderRepository.languages.value
        return languageList.contains(abbrevation)
    }

    /**
     * Shows the same error string that startBillingClient uses for failed setup, without closing
     * the screen.
     */
    private fun onBillingError() {
        Toast.makeText( this@NameFilterActivity, resources.getString(R.string.invitation_error), Toast.LENGTH_LONG).show()
    }

    /**
     * Recording the product and sending a link update, when a partner link is stored, run in a
     * coroutine; the language update and analytics below run immediately without waiting for it.
     */
    private fun onProductPurchased(productId: String) {
        lifecycleScope.launch {
            kinderRepository.addPurchasedProduct(productId)
            val link = kinderRepository.partnerLink.value
            if (link != null) {
                kinderWebSocketService.sendLinkUpdated(link)
            }
        }
        // The stored languages are copied, the pending language is appended without a duplicate
        // check, and the whole list is saved back; the field is then cleared so a later purchase
        // does not reuse it.
        if (!StringUtils.isEmpty(languageToEnable)) {
            val languages = kinderRepository.languages.value.toMutableList()
            languages.add(languageToEnable!!)
            kinderRepository.addLanguages(languages)
            languageToEnable = null
        }
        // One analytics event is sent per purchased product id.
        AnalyticsUtil.trackMixPanelData("Item purchased", ImmutableMapParameter.of("Product ID", productId))
    }

    override fun onSelectGenderClick() {
        val filterGenderDialogView = FilterGenderDialogView(this)
        val genderAlertDialog = AlertDialog.Builder(this)
            .setView(filterGenderDialogView)
            .create()
        // The dialog is preset to the stored gender before it is shown.
        filterGenderDialogView.selectedBabyGender = filterSelectedGenderRepository.selectedGender().value
        filterGenderDialogView.listener = object : FilterGenderDialogView.Listener {
            override fun onCancelClicked() {
                genderAlertDialog.dismiss()
            }

            override fun onOkClicked(babyGender: BabyGender) {
                filterSelectedGenderRepository.saveSelectedGender(babyGender)
                // After saving, the filter row is rebuilt from all three repositories, so the
                // other stored values are kept.
                adapter!!.setFilterOptions(createFilterOptionsRowWithStoredValues())
                genderAlertDialog.dismiss()
            }
        }
        genderAlertDialog.show()
    }

    override fun onSelectMaxLengthClick() {
        val view = FilterMaxLengthDialogView(this)
        val maxLengthAlertDialog = AlertDialog.Builder(this)
            .setView(view)
            .create()
        // Preset to the stored maximum length; a null selection is passed through to the
        // repository unchanged.
        view.selectedMaxLength = filterSelectedMaxLengthRepository.selectedMaxLength().value
        view.listener = object : FilterMaxLengthDialogView.Listener {
            override fun onCancelClicked() {
                maxLengthAlertDialog.dismiss()
            }

            override fun onOkClicked(selectedMaxLength: Int?) {
                filterSelectedMaxLengthRepository.saveSelectedMaxLength(selectedMaxLength)
                adapter!!.setFilterOptions(createFilterOptionsRowWithStoredValues())
                maxLengthAlertDialog.dismiss()
            }
        }
        maxLengthAlertDialog.show()
    }

    override fun onSelectStartLetterClick() {
        val view = FilterStartLetterDialogView(this)
        val startLetterAlertDialog = AlertDialog.Builder(this)
            .setView(view)
            .create()
        view.selectedStartLetter = filterSelectedFirstLetterRepository.selectedFirstLetter().value
        view.listener = object : FilterStartLetterDialogView.Listener {
            override fun onCancelClicked() {
                startLetterAlertDialog.dismiss()
            }

            override fun onOkClicked(selectedStartLetter: Char?) {
                // The refresh and dismiss run in the same coroutine after the save call returns,
                // so the row shows the new letter.
                lifecycleScope.launch {
                    filterSelectedFirstLetterRepository.saveSelectedFirstLetter(selectedStartLetter)
                    adapter!!.setFilterOptions(createFilterOptionsRowWithStoredValues())
                    startLetterAlertDialog.dismiss()
                }
            }
        }
        startLetterAlertDialog.show()
    }

    /**
     * gets the product details for the given productId or null
     * product details are loaded from google
     */
    private fun getProductDetails(productId: String): ProductDetails? {
        // Linear search over the cached details; it returns null when the id is absent or the
        // details have not loaded yet.
        for (productDetail in productDetails) {
            if (productDetail.productId == productId) {
                return productDetail
            }
        }
        return null
    }

    fun purchaseItem(productId: String, checkBox: View?, languageToEnable: String?) {
        // The view is cast to Switch, so passing a view of another type throws ClassCastException;
        // null is allowed.
        languageCheck = checkBox as Switch?
        this.languageToEnable = languageToEnable
        // The language and switch are stored before the lookup; an unknown product id returns
        // without starting a purchase.
        val productDetails = getProductDetails(productId) ?: return

        // Use ProductDetails for the purchase
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()
        )

        // The launch result is not checked; the purchase outcome arrives later in
        // purchasesUpdatedListener.
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // Launch billing flow
        billingClient.launchBillingFlow(this, billingFlowParams)
    }

    /**
     * Sets IAP headers: purchased and available
     */
    private fun setIAPHeaders(
            purchasedIAPProducts: ArrayList<PurchasedIAPProduct>,
            availableIapProducts: ArrayList<AvailableIapProduct>
    ) {
        // The filter header and filter row are always added, while each product section gets its
        // header only when it has items.
        val filterOptionsHeaderSection = FilterOptionsHeaderSection()
        products.add(filterOptionsHeaderSection)
        products.add(createFilterOptionsRowWithStoredValues())
        if (purchasedIAPProducts.isNotEmpty()) {
            val purchasedNameListHeaderSection = PurchasedNameListHeaderSection()
            products.add(purchasedNameListHeaderSection)
            products.addAll(purchasedIAPProducts)
        }
        if (availableIapProducts.isNotEmpty()) {
            val availableNamesListHeaderSection = AvailableNamesListHeaderSection()
            products.add(availableNamesListHeaderSection)
            products.addAll(availableIapProducts)
        }
    }

    /**
     * Removes the application name from the IAP product name.
     * Returns the title of the product without the application name.
     */
    private fun removeAppNameFromIAP(iapName: String): String {
        // Every match of the fixed parenthesized pattern is deleted, then leading and trailing
        // characters at or below a space are trimmed; a title without the pattern is only trimmed.
        val suffixPattern = Regex("""\(Kinder - Find Baby Names\)""")
        return iapName.replace(suffixPattern, "").trim { it <= ' ' }
    }
}
