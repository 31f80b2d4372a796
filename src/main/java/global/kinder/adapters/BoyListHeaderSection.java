/*
 * List section header showing the boys string as its title and the small tapped boy-gender
 * drawable as its image.
 */
package global.kinder.adapters;

import global.kinder.R;

public class BoyListHeaderSection implements ListItem {

    @Override
    public boolean isSection() {
        return true;
    }

    @Override
    public int getImageResource() {
        return R.drawable.ic_boy_gender_tapped_small;
    }

    @Override
    public int getTitleResource() {
        return R.string.boys;
    }
}
