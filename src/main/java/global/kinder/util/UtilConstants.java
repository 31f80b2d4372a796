/*
 * Holds shared keys and values for storage, name lists and remote calls, plus a mapping from CSV
 * gender codes to gender names.
 */
package global.kinder.util;

import com.amazonaws.regions.Regions;

import global.kinder.model.BabyGender;

public class UtilConstants {

    public static final String PURCHASED_SKUS = "purchasedSkus";

    public static final String ENABLED_LANGUAGES = "enabledLanguages";
    public static final String DEFAULT_ENABLED_LANGUAGE = "freeLocale";

    /**
     * StorageUtil writes name-gender lines with a literal hyphen and splits them on this value, so
     * the two must stay equal.
     */
    public static final String NAME_GENDER_SEPARATOR = "-";
    public static final String NAME_CSV_EXTENTION = ".csv";

    public static final String CSV_GENDER_FEMALE = "f";
    public static final String CSV_GENDER_MALE = "m";
    public static final String CSV_GENDER_UNKNOWN = "unknown";

    public static final String API_GATEWAY_SERVICE_NAME = "execute-api";
    public static final Regions DEFAULT_REGION = Regions.US_EAST_1;

    public static final String PARTNER_LINK = "partnerLink";

    public static final String PURCHASED_PARTNER_SKUS = "purchasedPartnerSkus";

    public static final String GCM_TOKEN_KEY = "gcmToken";

    /**
     * Only "f", in any case, maps to the girl name; "m", "unknown" and any other value map to the
     * boy name.
     */
    public static String mapCSVGender(String gender) {
        if (gender.equalsIgnoreCase(CSV_GENDER_FEMALE)) {
            return BabyGender.GIRL.getName();
        } else {
            return BabyGender.BOY.getName();
        }
    }

    public static final int SHARE_EXTERNAL_ACTIVITY_RESULT = 99;
}
