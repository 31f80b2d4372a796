/*
 * Keeps the app's settings in the default SharedPreferences: the name filter (gender, start
 * letter, max length), the user's and the partner's purchased product ids, the partner link as
 * Gson JSON, language choices, the invitation code and URL, and when the review prompt was last
 * shown. Product id lists are kept as one comma-joined string, and each add reads the whole set,
 * adds one id and writes the whole string back. Ints and dates use -1 to mean unset, and their
 * getters turn that back into null. Every write goes through apply().
 */
package global.kinder.util

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.text.TextUtils

import com.amazonaws.util.ImmutableMapParameter
import com.google.gson.Gson

import dagger.hilt.android.qualifiers.ApplicationContext

import global.kinder.model.BabyGender
import global.kinder.model.Link

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hilt gives out one shared instance, built on the application context.
 */
@Singleton
class SharedPreferencesUtil @Inject constructor(@ApplicationContext private val context: Context,
                                                private val languageUtil: LanguageUtil) {

    companion object {
        private const val PARTNER_LINK_KEY = "partnerLink"
        private const val PARTNER_PURCHASED_PRODUCTS_KEY = "purchasedPartnerSkus"
        private const val PURCHASED_PRODUCTS_KEY = "purchasedSkus"
        private const val ENABLED_LANGUAGES_KEY = "enabledLanguages"
        private const val FREE_LANGUAGE_KEY = "freeLocale"
    }

    val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    val gson = Gson()
    private val FILTER_GENDER_KEY = "FILTER_GENDER_KEY"
    private val FILTER_START_LETTER_KEY = "FILTER_START_LETTER_KEY"
    private val FILTER_MAX_LENGTH_KEY = "FILTER_MAX_LENGTH_KEY"
    private val REVIEW_LAST_SHOWN_DATE_KEY = "REVIEW_LAST_SHOWN_DATE_KEY"
    private val INVITATION_CODE_KEY = "INVITATION_CODE_KEY"
    private val INVITATION_URL_KEY = "INVITATION_URL_KEY"

    /**
     * Empty ids are skipped. toMutableSet keeps insertion order, so stored "a,b" plus "c" becomes
     * "a,b,c", and adding "a" again writes back "a,b".
     */
    fun addPartnerPurchasedProduct(productId: String) {
        if (TextUtils.isEmpty(productId))
            return
        val partnerPurchasedProducts = getPartnerPurchasedProducts()
        partnerPurchasedProducts.add(productId)
        savePartnerPurchasedProducts(partnerPurchasedProducts.toList())
    }

    /**
     * This works the same way as addPartnerPurchasedProduct, but on the user's own product list.
     */
    fun addPurchasedProduct(productId: String) {
        if (TextUtils.isEmpty(productId))
            return
        val purchasedProducts = getPurchasedProducts()
        purchasedProducts.add(productId)
        savePurchasedProducts(purchasedProducts.toList())
    }

    /**
     * With no stored list, this returns the free language alone, or "en" if that is also unset.
     * The result is always a new mutable list, so callers can't change what is stored.
     */
    fun getEnabledLanguages(): MutableList<String> {
        val enabledLanguagesString = getValue(ENABLED_LANGUAGES_KEY)
        if (TextUtils.isEmpty(enabledLanguagesString)) {
            val freeLanguage = getValue(FREE_LANGUAGE_KEY)
            return mutableListOf(freeLanguage ?: "en")
        }
        // Commas may have spaces around them, and trailing empty pieces are dropped: "en , de,"
        // gives ["en", "de"].
        return ArrayList(enabledLanguagesString!!.split("\\s*,\\s*".toRegex()).dropLastWhile { it.isEmpty() })
    }

    fun getFilterGender(): BabyGender {
        // The match ignores case, and any other or missing value counts as UNKNOWN.
        val filterGenderString = sharedPreferences.getString(FILTER_GENDER_KEY, BabyGender.UNKNOWN.name)
        return if (BabyGender.BOY.name.equals(filterGenderString, ignoreCase = true))
            BabyGender.BOY
        else if (BabyGender.GIRL.name.equals(filterGenderString, ignoreCase = true))
            BabyGender.GIRL
        else
            BabyGender.UNKNOWN
    }

    fun getFilterMaxLength(): Int? {
        // storeFilterMaxLength writes -1 for null, so any negative value reads back as no limit.
        val value = sharedPreferences.getInt(FILTER_MAX_LENGTH_KEY, -1)
        return if (value < 0)
            null
        else
            value
    }

    fun getFilterStartLetter(): Char? {
        // storeFilterStartLetter stores the letter as a one-character string, and this returns its
        // first character.
        return sharedPreferences.getString(FILTER_START_LETTER_KEY, null)?.get(0)
    }

    fun getFreeLanguage(): String? {
        return getValue(FREE_LANGUAGE_KEY)
    }

    fun getInvitationCode(): String? {
        return sharedPreferences.getString(INVITATION_CODE_KEY, null)
    }

    fun getInvitationUrl(): String? {
        return sharedPreferences.getString(INVITATION_URL_KEY, null)
    }

    fun getPartnerLink(): Link? {
        val partnerLinkJson = getValue(PARTNER_LINK_KEY)
        // Gson parses back the JSON that storePartnerLink wrote.
        return if (partnerLinkJson == null)
            null
        else
            gson.fromJson<Link>(partnerLinkJson, Link::class.java)
    }

    fun getPartnerPurchasedProducts(): MutableSet<String> {
        // Stored as one comma-joined string by savePartnerPurchasedProducts, so ids must not
        // contain commas. Reading into a set drops duplicates.
        // An empty stored string, as an empty list is saved, holds no product.
        return getValue(PARTNER_PURCHASED_PRODUCTS_KEY)?.takeIf { it.isNotEmpty() }?.split((","))?.toMutableSet() ?: mutableSetOf()
    }

    fun getPurchasedProducts(): MutableSet<String> {
        // This reads the same comma-joined format that savePurchasedProducts writes, so an empty
        // string gives an empty set.
        val result = getValue(PURCHASED_PRODUCTS_KEY)?.takeIf { it.isNotEmpty() }?.split((","))?.toMutableSet() ?: mutableSetOf()
        result.toString()
        return result
    }

    fun getReviewLastShownDate(): Calendar? {
        // -1 means the date was never stored.
        val timeInMillis = sharedPreferences.getLong(REVIEW_LAST_SHOWN_DATE_KEY, -1)
        return if (timeInMillis < 0) null else Calendar.getInstance().apply {
            this.timeInMillis = timeInMillis
        }
    }

    /**
     * This is the shared read for string values and returns null when the key is absent.
     */
    fun getValue(key: String?) = sharedPreferences.getString(key, null)

    fun remove(vararg keys: String) {
        val editor = sharedPreferences.edit()
        keys.forEach {
            editor.remove(it)
            editor.apply()
        }
    }

    fun removeInvitationCode() {
        val editor = sharedPreferences.edit()
        editor.remove(INVITATION_CODE_KEY)
        editor.apply()
    }

    fun removeInvitationUrl() {
        val editor = sharedPreferences.edit()
        editor.remove(INVITATION_URL_KEY)
        editor.apply()
    }

    fun removePartnerLink() {
        remove(PARTNER_LINK_KEY)
    }

    fun removePartnerPurchases() {
        remove(PARTNER_PURCHASED_PRODUCTS_KEY)
    }

    /**
     * languageUtil maps the locale before it is stored, and the analytics event reports that
     * mapped value, not the raw locale.
     */
    fun saveFreeLanguage(locale: String) {
        val freeLanguage = languageUtil.getFreeLanguage(locale)

        storeString(FREE_LANGUAGE_KEY, freeLanguage)
        AnalyticsUtil.trackMixPanelData("First run",
                ImmutableMapParameter.of("Default List", freeLanguage))
    }

    fun savePartnerPurchasedProducts(partnerPurchasedProducts: List<String>) {
        // An empty list is saved as "", which the getter reads as an empty set.
        storeString(PARTNER_PURCHASED_PRODUCTS_KEY, partnerPurchasedProducts.joinToString(","))
    }

    fun savePurchasedProducts(purchasedProducts: List<String>) {
        storeString(PURCHASED_PRODUCTS_KEY, purchasedProducts.joinToString(","))
    }

    fun storeFilterGender(babyGender: BabyGender) {
        val editor = sharedPreferences.edit()
        editor.putString(FILTER_GENDER_KEY, babyGender.name)
        editor.apply()
    }

    fun storeFilterMaxLength(maxLength: Int?) {
        val editor = sharedPreferences.edit()
        // Null becomes -1, which getFilterMaxLength reads back as null.
        editor.putInt(FILTER_MAX_LENGTH_KEY, maxLength ?: -1)
        editor.apply()
    }

    fun storeFilterStartLetter(character: Char?) {
        val editor = sharedPreferences.edit()
        if (character == null)
            // SharedPreferences treats a put of null as removing the key, so the getter then
            // returns null.
            editor.putString(FILTER_START_LETTER_KEY, null)
        else
            editor.putString(FILTER_START_LETTER_KEY, character.toString())
        editor.apply()
    }

    fun storeInvitationCode(code: String) {
        val editor = sharedPreferences.edit()
        editor.putString(INVITATION_CODE_KEY, code)
        editor.apply()
    }

    fun storeInvitationUrl(url: String) {
        val editor = sharedPreferences.edit()
        editor.putString(INVITATION_URL_KEY, url)
        editor.apply()
    }

    fun storePartnerLink(link: Link) {
        storeString(PARTNER_LINK_KEY, gson.toJson(link))
    }

    fun storeReviewLastShownDate(date: Calendar) {
        val editor = sharedPreferences.edit()
        // This stores epoch milliseconds, which the getter puts back into a Calendar in the
        // default time zone.
        editor.putLong(REVIEW_LAST_SHOWN_DATE_KEY, date.timeInMillis)
        editor.apply()
    }

    /**
     * This is the shared write for string values; a null value removes the key.
     */
    fun storeString(key: String?, value: String?) {
        sharedPreferences.edit().putString(key, value).apply()
    }
}
