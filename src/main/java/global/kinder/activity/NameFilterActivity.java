/*
 * Shows the name-filter screen: a row of filter settings (gender, start letter, maximum length)
 * followed by store language products split into enabled and available groups, and lets the user
 * buy products. onCreate builds the list adapter over the shared products list and starts the
 * BillingProcessor, whose onBillingInitialized callback runs loadIAPData to query store listings,
 * classify each product and fill the list. purchaseItem stores the language to enable before the
 * store flow starts, and onProductPurchased persists it and closes the screen. Purchases are
 * mirrored to a connected partner through updatePartnerLinkIfRequired, while the filter dialogs
 * write to SharedPreferencesUtil and rebuild the filter row.
 */
package global.kinder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amazonaws.util.ImmutableMapParameter;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.common.collect.Lists;

import global.kinder.App;
import global.kinder.R;
import global.kinder.adapters.AvailableNamesListHeaderSection;
import global.kinder.adapters.FilterOptionsHeaderSection;
import global.kinder.adapters.IAPProductsAdapter;
import global.kinder.adapters.ListItem;
import global.kinder.adapters.PurchasedNameListHeaderSection;
import global.kinder.filter.dialog.FilterGenderDialogView;
import global.kinder.filter.dialog.FilterMaxLengthDialogView;
import global.kinder.filter.dialog.FilterStartLetterDialogView;
import global.kinder.model.AvailableIapProduct;
import global.kinder.model.EnabledIapProduct;
import global.kinder.model.FilterOptionsRow;
import global.kinder.model.Gender;
import global.kinder.model.Link;
import global.kinder.model.PurchasedProductsMapping;
import global.kinder.model.UpdateLinkRequest;
import global.kinder.network.Response;
import global.kinder.network.ResponseCallback;
import global.kinder.network.tasks.UpdateLinkTask;
import global.kinder.util.AnalyticsUtil;
import global.kinder.util.IAPUtil;
import global.kinder.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

/**
 * Acts as the billing callback target for bp and as the click listener for the adapter's purchase
 * and filter rows.
 */
public class NameFilterActivity extends BaseActivity implements BillingProcessor.IBillingHandler, IAPProductsAdapter.ClickListener {

    public static final String TAG = NameFilterActivity.class.getName();

    @BindView(R.id.nameFiltersList)
    public ListView nameFilterListView;
    @BindView(R.id.billingMessage)
    public TextView billingMessage;
    @BindView(R.id.billingMessageContainer)
    public RelativeLayout billingMessageContainer;
    /**
     * Created in onCreate over products, so it must exist before loadIAPData calls adapter.addAll.
     */
    public IAPProductsAdapter adapter;
    public BillingProcessor bp;
    /**
     * Set only after billing initializes; it decides whether the store list is loaded or the
     * unsupported message is shown.
     */
    public boolean isOneTimePurchaseSupported;
    public Unbinder unbinder;
    public Switch languageCheck;
    /**
     * Language code set by purchaseItem and read and cleared by onProductPurchased, carrying the
     * choice across the store flow.
     */
    public String languageToEnable;
    /**
     * Filled once by loadIAPData in display order and never cleared, so each call appends further
     * rows.
     */
    public final ArrayList<ListItem> products = new ArrayList<>();

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing library consumes the results of its own purchase flow; only results it does
        // not claim reach the base class.
        if (!bp.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Load IAP data
     */
    private void loadIAPData() {
        // Maps each product id to its language code; the keys are the ids queried from the store
        // below.
        Map<String, String> iapProducts = IAPUtil.getIapProducts();

        ArrayList<String> idList = new ArrayList<>(iapProducts.keySet());

        // Refreshes owned purchases first so the isPurchased checks below reflect current
        // ownership.
        bp.loadOwnedPurchasesFromGoogle();

        // Owning the all-access product makes every product free.
        final boolean joinedMember = bp.isPurchased("com.getkinderapp.all");

        boolean allProductsPurchasedByPartner = areAllProductsPurchasedByPartner();

        ArrayList<EnabledIapProduct> enabledList = new ArrayList<>();
        ArrayList<AvailableIapProduct> availableList = new ArrayList<>();
        HashSet<String> purchasedList = new HashSet<>();
        AvailableIapProduct allAccessProduct = null;

        // Queries listings in batches of at most 20 ids, e.g. 45 ids become batches of 20, 20 and
        // 5.
        for (List<String> ids : Lists.partition(idList, 20)) {
            List<SkuDetails> purchaseListingDetailsPartial = bp.getPurchaseListingDetails(new ArrayList<>(ids));
            // A null or empty batch result is skipped, so its products never appear in the list.
            if (purchaseListingDetailsPartial != null && !purchaseListingDetailsPartial.isEmpty()) {
                for (SkuDetails details : purchaseListingDetailsPartial) {
                    String language = iapProducts.get(details.productId);

                    boolean purchased = false;

                    // Capture purchase data
                    if (bp.isPurchased(details.productId)) {
                        purchased = true;
                        purchasedList.add(details.productId);
                    }

                    // Mark item as purchased
                    boolean free = joinedMember || allProductsPurchasedByPartner || purchased || language.equalsIgnoreCase(SharedPreferencesUtil.getValue("freeLocale")) || isProductPurchasedByPartner(details.productId);
                    boolean enabled = isLanguageEnabled(language);

                    // Enabled products always get the flag true; only available products carry the
                    // computed free value.
                    if (enabled) {
                        // Enable language
                        EnabledIapProduct enabledIapProduct = new EnabledIapProduct(details.productId, details.priceValue, details.priceText, removeAppNameFromIAP(details.title), language,
                                true);
                        enabledList.add(enabledIapProduct);
                    } else {
                        AvailableIapProduct availableIapProduct = new AvailableIapProduct(details.productId, details.priceValue, details.priceText, removeAppNameFromIAP(details.title), language, free);
                        // The all-access product is held aside so it can be placed first after
                        // sorting; when it is enabled it falls in the enabled group instead.
                        if (details.productId.equalsIgnoreCase("com.getkinderapp.all"))
                            allAccessProduct = availableIapProduct;
                        else
                            availableList.add(availableIapProduct);
                    }

                }
            }
        }

        // Sort lists
        Collections.sort(enabledList, new Comparator<EnabledIapProduct>() {
            @Override
            public int compare(EnabledIapProduct o1, EnabledIapProduct o2) {
                return (o1.getTitle()).compareToIgnoreCase(o2.getTitle());
            }
        });

        Collections.sort(availableList, new Comparator<AvailableIapProduct>() {
            @Override
            public int compare(AvailableIapProduct o1, AvailableIapProduct o2) {
                return (o1.getTitle()).compareToIgnoreCase(o2.getTitle());
            }
        });


        // Row order: filter header, filter settings row, then the enabled group and the available
        // group, each with its header only when non-empty.
        products.add(new FilterOptionsHeaderSection());
        products.add(createFilterOptionsRowWithStoredValues());
        // Create list with all products
        if (!enabledList.isEmpty()) {
            PurchasedNameListHeaderSection purchasedNameListHeaderSection = new PurchasedNameListHeaderSection();
            products.add(purchasedNameListHeaderSection);
            products.addAll(enabledList);
        }

        // Inserted at index 0 after sorting so it heads the available group; hidden when the user
        // or the partner already owns it.
        if (allAccessProduct != null && !joinedMember && !allProductsPurchasedByPartner) {
            availableList.add(0, allAccessProduct);
        }

        if (!availableList.isEmpty()) {
            AvailableNamesListHeaderSection availableNamesListHeaderSection = new AvailableNamesListHeaderSection();
            products.add(availableNamesListHeaderSection);
            products.addAll(availableList);
        }

        // Set default language as purchased
        String defaultLanguage = SharedPreferencesUtil.getFreeLanguage();
        // The free language is saved with the purchases even though it was not bought.
        if (defaultLanguage != null) {
            purchasedList.add(defaultLanguage);
        }

        // Update partner link
        SharedPreferencesUtil.savePurchasedProducts(StringUtils.join(purchasedList, ","));
        // Must follow the save because the update reads the stored purchases.
        updatePartnerLinkIfRequired();

        // Update adapter
        adapter.addAll(products);

        // Replaces the loading message with the filled list.
        billingMessageContainer.setVisibility(View.GONE);
        nameFilterListView.setVisibility(View.VISIBLE);
    }

    /**
     * True only when a partner link exists and its purchases include the all-access product id.
     */
    private boolean areAllProductsPurchasedByPartner() {
        Link link = SharedPreferencesUtil.getPartnerLink();
        if (link == null) {
            return false;
        }
        return link.getPartnerPurchases().contains("com.getkinderapp.all");
    }

    /**
     * Resolves partner SKUs from either platform to Android SKUs; e.g. a partner holding an iOS
     * identifier whose mapping has Android SKU equal to productId makes this return true.
     */
    private boolean  isProductPurchasedByPartner(String productId) {
        Link link = SharedPreferencesUtil.getPartnerLink();
        if (link == null) {
            return false;
        }

        Set<String> partnerPurchases = link.getPartnerPurchases();
        if (partnerPurchases == null || partnerPurchases.isEmpty()) {
            return false;
        }

        List<PurchasedProductsMapping> mapping = App.get().getStorageUtil().getPurchasedProductMapping();

        // Each partner SKU is matched against the Android SKU, the iOS identifier or the obsolete
        // identifiers of a mapping.
        for (String partnerPurchaseSku : partnerPurchases) {
            Optional<PurchasedProductsMapping> matchingProduct = mapping
                    .stream()
                    .filter((p) -> p.getAndroidSku().equalsIgnoreCase(partnerPurchaseSku)
                            || p.getIosProductIdentifier().equalsIgnoreCase(partnerPurchaseSku)
                            || p.getObsoleteProductIdentifiers().contains(partnerPurchaseSku))
                    .findFirst();
            // Only the first mapping matching a partner SKU is compared with productId.
            if (matchingProduct
                    .filter((product) -> product.getAndroidSku().equalsIgnoreCase(productId)).isPresent()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Cut off 'Kinder - Find Baby Names' from IAP name
     */
    private String removeAppNameFromIAP(String name) {
        // replaceAll takes a regex, hence the escaped parentheses; a title such as "Spanish"
        // followed by that parenthesized name becomes "Spanish" after the trim.
        name = name.replaceAll("\\(Kinder - Find Baby Names\\)", "");
        name = name.trim();
        return name;
    }

    private void setupStatusBar() {
        // Clearing the translucent flag and adding the system-bar-backgrounds flag are needed for
        // setStatusBarColor to take effect; the light-status-bar flag gives dark icons on the
        // white bar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void onBillingInitialized() {
        if (bp == null) {
            Toast.makeText(this, getResources().getString(R.string.invitation_error), Toast.LENGTH_LONG).show();
            finish();
        } else {
            isOneTimePurchaseSupported = bp.isOneTimePurchaseSupported();
            // Without one-time purchase support the list stays hidden and the message replaces the
            // loading text.
            if (isOneTimePurchaseSupported) {
                loadIAPData();
            } else {
                billingMessage.setText(getResources().getString(R.string.billingNotSupported));
            }
        }
    }

    @Override
    public void onProductPurchased(String nameListID, TransactionDetails details) {
        // Stored first so updatePartnerLinkIfRequired sends a list that includes this product.
        SharedPreferencesUtil.addPurchasedProduct(nameListID);

        // Call BE with purchased list
        updatePartnerLinkIfRequired();

        // Set this language as enabled
        if (!StringUtils.isEmpty(this.languageToEnable)) {
            List<String> languages = SharedPreferencesUtil.getEnabledLanguages();
            languages.add(this.languageToEnable);
            // Enabled languages are stored as a single comma-joined string.
            SharedPreferencesUtil.storeString("enabledLanguages", StringUtils.join(languages, ','));
            this.languageToEnable = null;
        }

        AnalyticsUtil.trackMixPanelData("Item purchased", ImmutableMapParameter.of(
                "Product ID", nameListID));

        // Closes the screen after any successful purchase instead of refreshing the list.
        finish();
    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    /**
     * viewRoot must be a Switch or the cast throws; the language is stored before the purchase
     * starts because onProductPurchased reads it when the flow returns.
     */
    public void purchaseItem(@NonNull String nameListID, View viewRoot, String languageToEnable) {
        languageCheck = ((Switch) viewRoot);
        this.languageToEnable = languageToEnable;
        bp.purchase(this, nameListID);
    }

    @Override
    public void onBillingError(int errorCode, Throwable t) {
        // Only shows a message; the screen and its list stay as they were.
        Toast.makeText(this,
                getResources().getString(R.string.invitation_error), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_filter);
        // Binding must happen before billingMessage and nameFilterListView are used below.
        unbinder = ButterKnife.bind(this);
        setupStatusBar();
        setTitle(getResources().getString(R.string.filter_title));
        setSupportActionBar((Toolbar) findViewById(R.id.nameFilter_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        billingMessage.setText(getResources().getString(R.string.loading_languages));
        adapter = new IAPProductsAdapter(this, products);
        adapter.setClickListener(this);
        nameFilterListView.setAdapter(adapter);
        // The list stays hidden until loadIAPData fills it.
        nameFilterListView.setVisibility(View.GONE);
        bp = BillingProcessor.newBillingProcessor(this, "YOUR_GOOGLE_PLAY_LICENSE_KEY", this);
        // Initialization ends in onBillingInitialized, which loads the store data.
        bp.initialize();

        AnalyticsUtil.trackActivityScreen(this, "Language IAP");
    }

    @Override
    public void onDestroy() {
        // The billing processor is released before the views are unbound.
        if (bp != null) {
            bp.release();
        }
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up button closes the screen like back.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public boolean isLanguageEnabled(String languageCode) {
        List<String> idList = SharedPreferencesUtil.getEnabledLanguages();
        Set<String> ids = new HashSet<>(idList);
        // Matching is exact and case-sensitive, unlike the freeLocale comparison in loadIAPData.
        return ids.contains(languageCode);
    }

    private void updatePartnerLinkIfRequired() {
        final Link link = SharedPreferencesUtil.getPartnerLink();
        // Add purchased products only if partner is connected
        if (link != null && !TextUtils.isEmpty(link.getPartnerId())) {
            ResponseCallback responseCallback = new ResponseCallback() {
                @Override
                public void onResponse(Response response) {
                    // A 404 drops the stored link, so later calls skip the update.
                    if (response.getResponseCode() == 404) {
                        SharedPreferencesUtil.removePartnerLink();
                    }
                }
            };

            // Sends every stored purchased product, not only the newest one.
            new UpdateLinkTask(responseCallback).execute(UpdateLinkRequest.fromPartnerLink(link, SharedPreferencesUtil.getPurchasedProducts()));
        }
    }

    /**
     * Reads all three filter values from storage so the row always shows what was last saved.
     */
    private FilterOptionsRow createFilterOptionsRowWithStoredValues() {
        Gender selectedGender = SharedPreferencesUtil.getFilterGender();
        Character selectedStartLetter = SharedPreferencesUtil.getFilterStartLetter();
        Integer selectedMaxLength = SharedPreferencesUtil.getFilterMaxLength();
        return new FilterOptionsRow(selectedGender, selectedStartLetter, selectedMaxLength);
    }

    @Override
    public void onSelectGenderClick() {
        // The three filter dialogs share one pattern: preload the stored value, save on OK,
        // rebuild the filter row, set the App refresh-cards flag and dismiss; cancel dismisses
        // without saving.
        final FilterGenderDialogView filterGenderDialogView = new FilterGenderDialogView(NameFilterActivity.this);
        final AlertDialog alertDialog = new AlertDialog.Builder(NameFilterActivity.this)
                .setView(filterGenderDialogView)
                .create();
        filterGenderDialogView.setSelectedGender(SharedPreferencesUtil.getFilterGender());
        filterGenderDialogView.setListener(new FilterGenderDialogView.Listener() {
            @Override
            public void onCancelClicked() {
                alertDialog.dismiss();
            }

            @Override
            public void onOkClicked(@NotNull Gender gender) {
                // Saved before the row is rebuilt, because the row is read back from storage.
                SharedPreferencesUtil.storeFilterGender(gender);
                adapter.setFilterOptions(createFilterOptionsRowWithStoredValues());
                App.get().setRefreshCards(true);
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onSelectMaxLengthClick() {
        final FilterMaxLengthDialogView filterMaxLengthDialogView = new FilterMaxLengthDialogView(NameFilterActivity.this);
        final AlertDialog alertDialog = new AlertDialog.Builder(NameFilterActivity.this)
                .setView(filterMaxLengthDialogView)
                .create();
        filterMaxLengthDialogView.setSelectedMaxLength(SharedPreferencesUtil.getFilterMaxLength());
        filterMaxLengthDialogView.setListener(new FilterMaxLengthDialogView.Listener() {
            @Override
            public void onCancelClicked() {
                alertDialog.dismiss();
            }

            @Override
            public void onOkClicked(Integer maxLength) {
                // Same order as the gender dialog: store, rebuild the row from storage, flag the
                // cards for refresh.
                SharedPreferencesUtil.storeFilterMaxLength(maxLength);
                adapter.setFilterOptions(createFilterOptionsRowWithStoredValues());
                App.get().setRefreshCards(true);
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onSelectStartLetterClick() {
        final FilterStartLetterDialogView filterStartLetterDialogView = new FilterStartLetterDialogView(NameFilterActivity.this);
        final AlertDialog alertDialog = new AlertDialog.Builder(NameFilterActivity.this)
                .setView(filterStartLetterDialogView)
                .create();
        filterStartLetterDialogView.setSelectedStartLetter(SharedPreferencesUtil.getFilterStartLetter());
        filterStartLetterDialogView.setListener(new FilterStartLetterDialogView.Listener() {
            @Override
            public void onCancelClicked() {
                alertDialog.dismiss();
            }

            @Override
            public void onOkClicked(Character startLetter) {
                // Same order as the other dialogs, so the filter row shows the newly stored start
                // letter.
                SharedPreferencesUtil.storeFilterStartLetter(startLetter);
                adapter.setFilterOptions(createFilterOptionsRowWithStoredValues());
                App.get().setRefreshCards(true);
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

}
