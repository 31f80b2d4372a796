/*
 * List section header titled with the purchased name sets string; it returns 0 as its image
 * resource, not a drawable.
 */
package global.kinder.adapters;

import global.kinder.R;

public class PurchasedNameListHeaderSection implements ListItem {

    @Override
    public boolean isSection() {
        return true;
    }

    @Override
    public int getImageResource() {
        return 0;
    }

    @Override
    public int getTitleResource() {
        return R.string.purchasedNameSets;
    }
}
