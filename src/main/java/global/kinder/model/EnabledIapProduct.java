/*
 * Holds one fixed product entry with its product id, numeric price, price text, title, abbrevation
 * and enabled flag. It is exposed as a list item that is never a section.
 */
package global.kinder.model;

import global.kinder.adapters.ListItem;

public class EnabledIapProduct implements ListItem{

    public final String productId;
    public final String priceText;
    public final String title;
    /**
     * Boxed Double, so it can be null, and unboxing a null value throws NullPointerException.
     */
    public final Double priceValue;
    public final String abbrevation;
    public final boolean enabled;

    /**
     * Argument order differs from field order: priceValue comes before priceText. Swapping any of
     * the String arguments priceText, title and abbrevation still compiles.
     */
    public EnabledIapProduct(String productId, Double priceValue, String priceText, String title, String abbrevation, boolean enabled) {
        this.productId = productId;
        this.priceText = priceText;
        this.title = title;
        this.priceValue = priceValue;
        this.abbrevation = abbrevation;
        this.enabled = enabled;
    }

    public String getAbbrevation() {
        return abbrevation;
    }

    public String getPriceText() {
        return priceText;
    }

    public Double getPriceValue() {
        return priceValue;
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns 0 for both resource getters and false for isSection, the same as BabyNameModel.
     */
    @Override
    public int getImageResource() {
        return 0;
    }

    @Override
    public int getTitleResource() {
        return 0;
    }

    @Override
    public boolean isSection() {
        return false;
    }
}
