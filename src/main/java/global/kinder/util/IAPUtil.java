/*
 * Holds the fixed in-app purchase catalogue in three static collections, filled once when the
 * class is initialised. One maps each store product id to a short code in insertion order, one
 * lists the ids flagged as special, and one maps each id to a display name. The static methods
 * only read these collections, and every lookup is an exact string match on the product id.
 */
package global.kinder.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IAPUtil {
    /**
     * Equal to the first key put into iapProducts, so code that iterates that map meets this
     * product before any other.
     */
    public static final String ALL_PRODUCTS = "com.getkinderapp.all";
    /**
     * A LinkedHashMap, so iteration follows the order of the put calls below, which is the order
     * any list built from it will show.
     */
    public static final Map<String, String> iapProducts = new LinkedHashMap<>();
    /**
     * Membership here is all that isSpecialProduct tests. Each id listed is also a key in both
     * maps.
     */
    public static final List<String> specials = new ArrayList<>();
    /**
     * Keyed by the same product ids as iapProducts. As a HashMap its iteration order is unrelated
     * to insertion, so any ordering comes only from iapProducts.
     */
    public static final Map<String, String> productNameMap = new HashMap<>();

    static {
        // Runs once during class initialisation, before any static method can return, so readers
        // never see half-filled collections. A new product needs a put here and a matching put in
        // productNameMap, or getProductName returns null for it.
        iapProducts.put("com.getkinderapp.all", "all");
        iapProducts.put("com.getkinderapp.dutch_fryslan", "nl_fryslan");
        iapProducts.put("com.getkinderapp.dutch_groningen", "nl_groningen");
        iapProducts.put("com.getkinderapp.dutch_limburg", "nl_limburg");
        iapProducts.put("com.getkinderapp.russian_popular", "ru_popular");
        iapProducts.put("com.getkinderapp.aboriginal", "aboriginal");
        iapProducts.put("com.getkinderapp.moroccan", "ar_MA");
        iapProducts.put("com.getkinderapp.bulgarian", "bg");
        iapProducts.put("com.getkinderapp.czech", "ck");
        iapProducts.put("com.getkinderapp.welsh", "cy");
        iapProducts.put("com.getkinderapp.swiss", "de_CH");
        iapProducts.put("com.getkinderapp.english.classic", "en_classic");
        iapProducts.put("com.getkinderapp.indian", "en_IN");
        iapProducts.put("com.getkinderapp.english.medieval", "en_medieval");
        iapProducts.put("com.getkinderapp.english.modern", "en_modern");
        iapProducts.put("com.getkinderapp.english.short", "en_short");
        iapProducts.put("com.getkinderapp.english.peruvian", "es_PE");
        iapProducts.put("com.getkinderapp.english.paraguayan", "es_PY");
        iapProducts.put("com.getkinderapp.english.estonian", "et");
        iapProducts.put("com.getkinderapp.english.hawaiian", "haw");
        iapProducts.put("com.getkinderapp.english.icelandic", "is");
        iapProducts.put("com.getkinderapp.english.lithuanian", "lt");
        iapProducts.put("com.getkinderapp.english.latvian", "lv");
        iapProducts.put("com.getkinderapp.english.maori", "mi");
        iapProducts.put("com.getkinderapp.english.dutch.short", "nl_short");
        iapProducts.put("com.getkinderapp.english.punjabi", "pa");
        iapProducts.put("com.getkinderapp.english.romanian", "ro");
        iapProducts.put("com.getkinderapp.slovak", "sk");
        iapProducts.put("com.getkinderapp.slavic", "slavic");
        iapProducts.put("com.getkinderapp.english.montenegrin", "sr_ME");
        iapProducts.put("com.getkinderapp.english.urdu", "ur");
        iapProducts.put("com.getkinderapp.english.vietnamese", "vi");
        iapProducts.put("com.getkinderapp.ru_full", "ru_full");
        iapProducts.put("com.getkinderapp.ru_short", "ru_short");
        iapProducts.put("com.getkinderapp.tongan", "tongan");
        iapProducts.put("com.getkinderapp.samoan", "samoan");
        iapProducts.put("com.getkinderapp.polynesian", "polynesian");
        iapProducts.put("com.getkinderapp.af", "af");
        iapProducts.put("com.getkinderapp.ar", "ar");
        iapProducts.put("com.getkinderapp.ca", "en_CA");
        iapProducts.put("com.getkinderapp.cat", "cat");
        iapProducts.put("com.getkinderapp.zh", "zh");
        iapProducts.put("com.getkinderapp.da", "da");
        iapProducts.put("com.getkinderapp.nl", "nl");
        iapProducts.put("com.getkinderapp.nl_be", "nl_BE");
        iapProducts.put("com.getkinderapp.nl_kinderen_bners", "nl_kinderen_bners");
        iapProducts.put("com.getkinderapp.en_celeb_kids", "en_celeb_kids");
        iapProducts.put("com.getkinderapp.en_gb", "en_GB");
        iapProducts.put("com.getkinderapp.en_us", "en");
        iapProducts.put("com.getkinderapp.fa", "fa");
        iapProducts.put("com.getkinderapp.fi", "fi");
        iapProducts.put("com.getkinderapp.fr", "fr");
        iapProducts.put("com.getkinderapp.de", "de");
        iapProducts.put("com.getkinderapp.el", "el");
        iapProducts.put("com.getkinderapp.hhe", "he");
        iapProducts.put("com.getkinderapp.hi", "hi");
        iapProducts.put("com.getkinderapp.hu", "hu");
        iapProducts.put("com.getkinderapp.id", "id");
        iapProducts.put("com.getkinderapp.ie", "ie");
        iapProducts.put("com.getkinderapp.it", "it");
        iapProducts.put("com.getkinderapp.ja", "ja");
        iapProducts.put("com.getkinderapp.ko", "ko");
        iapProducts.put("com.getkinderapp.lotr", "lotr");
        // This id, and the pokemon and th ids, start with com.kinderapp. rather than
        // com.getkinderapp. Because keys match exactly, a lookup built with the other prefix finds
        // nothing.
        iapProducts.put("com.kinderapp.mythology", "mythology");
        iapProducts.put("com.getkinderapp.no", "no");
        iapProducts.put("com.kinderapp.pokemon", "pokemon");
        iapProducts.put("com.getkinderapp.pl", "pl");
        iapProducts.put("com.getkinderapp.pt_br", "pt_BR");
        iapProducts.put("com.getkinderapp.pt", "pt");
        iapProducts.put("com.getkinderapp.en_scottish", "en_scottish");
        iapProducts.put("com.getkinderapp.es", "es");
        iapProducts.put("com.getkinderapp.es_ar", "es_AR");
        iapProducts.put("com.getkinderapp.es_mx", "es_MX");
        // Shares the value "es" with com.getkinderapp.es. The values are not unique, so turning
        // this map around from code to product id would lose one of the two.
        iapProducts.put("com.getkinderapp.es_us", "es");
        iapProducts.put("com.getkinderapp.se", "se");
        iapProducts.put("com.kinderapp.th", "th");
        iapProducts.put("com.getkinderapp.tr", "tr");

        // The order here differs from iapProducts, which has no effect, because only membership is
        // checked.
        specials.add("com.kinderapp.pokemon");
        specials.add("com.kinderapp.mythology");
        specials.add("com.getkinderapp.lotr");
        specials.add("com.getkinderapp.en_celeb_kids");
        specials.add("com.getkinderapp.nl_kinderen_bners");

        // Each key put into iapProducts has a matching put in this block. A display name is taken
        // from here, never from the code in iapProducts.
        productNameMap.put("com.getkinderapp.all", "Get them all");
        productNameMap.put("com.getkinderapp.dutch_fryslan", "Dutch (Fryslan)");
        productNameMap.put("com.getkinderapp.dutch_groningen", "Dutch (Groningen)");
        productNameMap.put("com.getkinderapp.dutch_limburg", "Dutch (Limburg)");
        productNameMap.put("com.getkinderapp.russian_popular", "Russian (Popular names)");
        productNameMap.put("com.getkinderapp.aboriginal", "Aboriginal (Australia)");
        productNameMap.put("com.getkinderapp.moroccan", "Moroccan");
        productNameMap.put("com.getkinderapp.bulgarian", "Bulgarian");
        productNameMap.put("com.getkinderapp.czech", "Czech");
        productNameMap.put("com.getkinderapp.welsh", "Welsh");
        productNameMap.put("com.getkinderapp.swiss", "Swiss");
        productNameMap.put("com.getkinderapp.english.classic", "English Classic");
        productNameMap.put("com.getkinderapp.indian", "Indian");
        productNameMap.put("com.getkinderapp.english.medieval", "English Medieval");
        productNameMap.put("com.getkinderapp.english.modern", "English Modern");
        productNameMap.put("com.getkinderapp.english.short", "English Short");
        productNameMap.put("com.getkinderapp.english.peruvian", "Peruvian");
        productNameMap.put("com.getkinderapp.english.paraguayan", "Paraguayan");
        productNameMap.put("com.getkinderapp.english.estonian", "Estonian");
        productNameMap.put("com.getkinderapp.english.hawaiian", "Hawaiian");
        productNameMap.put("com.getkinderapp.english.icelandic", "Icelandic");
        productNameMap.put("com.getkinderapp.english.lithuanian", "Lithuanian");
        productNameMap.put("com.getkinderapp.english.latvian", "Latvian");
        productNameMap.put("com.getkinderapp.english.maori", "Maori (New Zealand)");
        productNameMap.put("com.getkinderapp.english.dutch.short", "Dutch Short");
        productNameMap.put("com.getkinderapp.english.punjabi", "Punjabi");
        productNameMap.put("com.getkinderapp.english.romanian", "Romanian");
        productNameMap.put("com.getkinderapp.slovak", "Slovakian");
        productNameMap.put("com.getkinderapp.slavic", "Slavic");
        productNameMap.put("com.getkinderapp.english.montenegrin", "Montenegrin");
        productNameMap.put("com.getkinderapp.english.urdu", "Urdu");
        productNameMap.put("com.getkinderapp.english.vietnamese", "Vietnamese");
        productNameMap.put("com.getkinderapp.ru_short", "Russian (Short names)");
        productNameMap.put("com.getkinderapp.tongan", "Tongan");
        productNameMap.put("com.getkinderapp.samoan", "Samoan");
        productNameMap.put("com.getkinderapp.polynesian", "Polynesian");
        productNameMap.put("com.getkinderapp.af", "Afrikaans");
        productNameMap.put("com.getkinderapp.ar", "Arabic");
        productNameMap.put("com.getkinderapp.ca", "English (Canada)");
        productNameMap.put("com.getkinderapp.cat", "Catlan");
        productNameMap.put("com.getkinderapp.zh", "Chinese");
        productNameMap.put("com.getkinderapp.da", "Danish");
        productNameMap.put("com.getkinderapp.nl", "Dutch");
        productNameMap.put("com.getkinderapp.nl_be", "Dutch (Belgium)");
        productNameMap.put("com.getkinderapp.nl_kinderen_bners", "Dutch Celebrity Kids");
        productNameMap.put("com.getkinderapp.en_celeb_kids", "International Celebrity Kids");
        productNameMap.put("com.getkinderapp.en_gb", "English (England)");
        productNameMap.put("com.getkinderapp.en_us", "English (United States)");
        productNameMap.put("com.getkinderapp.fa", "Farsi (Iran)");
        productNameMap.put("com.getkinderapp.fi", "Finnish");
        productNameMap.put("com.getkinderapp.fr", "French");
        productNameMap.put("com.getkinderapp.de", "German");
        productNameMap.put("com.getkinderapp.el", "Greek");
        productNameMap.put("com.getkinderapp.hhe", "Hebrew");
        productNameMap.put("com.getkinderapp.hi", "Hindi");
        productNameMap.put("com.getkinderapp.hu", "Hungarian");
        productNameMap.put("com.getkinderapp.id", "Indonesian");
        productNameMap.put("com.getkinderapp.ie", "Irish");
        productNameMap.put("com.getkinderapp.it", "Italian");
        productNameMap.put("com.getkinderapp.ja", "Japanese");
        productNameMap.put("com.getkinderapp.ko", "Korean");
        productNameMap.put("com.getkinderapp.lotr", "Lord of the Rings");
        productNameMap.put("com.kinderapp.mythology", "Mythology");
        productNameMap.put("com.getkinderapp.no", "Norwegian");
        productNameMap.put("com.kinderapp.pokemon", "Pokémon");
        productNameMap.put("com.getkinderapp.pl", "Polish");
        productNameMap.put("com.getkinderapp.pt_br", "Portuguese (Brazil)");
        productNameMap.put("com.getkinderapp.pt", "Portuguese");
        productNameMap.put("com.getkinderapp.ru_full", "Russian (Full names)");
        productNameMap.put("com.getkinderapp.en_scottish", "Scottish");
        productNameMap.put("com.getkinderapp.es", "Spanish");
        productNameMap.put("com.getkinderapp.es_ar", "Spanish (Argentina)");
        productNameMap.put("com.getkinderapp.es_mx", "Spanish (Mexico)");
        productNameMap.put("com.getkinderapp.es_us", "Spanish (United States)");
        productNameMap.put("com.getkinderapp.se", "Swedish");
        productNameMap.put("com.kinderapp.th", "Thai");
        productNameMap.put("com.getkinderapp.tr", "Turkish");
    }

    /**
     * Returns the shared map itself, not a copy. Any put or remove by a caller changes the
     * catalogue for every other caller for the rest of the process.
     */
    public static Map<String, String> getIapProducts() {
        return iapProducts;
    }

    /**
     * A plain HashMap lookup. An id that is not registered, or null, gives null, so callers that
     * display the result must handle that.
     */
    public static String getProductName(String productId) {
        return productNameMap.get(productId);
    }

    /**
     * A linear equals scan over the specials list. It returns false for any id not listed,
     * including null.
     */
    public static boolean isSpecialProduct(String productId) {
        return specials.contains(productId);
    }
}
