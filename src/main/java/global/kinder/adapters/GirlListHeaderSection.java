/*
 * List section header showing the girls string as its title and the small tapped girl-gender
 * drawable as its image.
 */
package global.kinder.adapters;

import global.kinder.R;

public class GirlListHeaderSection implements ListItem {

    @Override
    public boolean isSection() {
        return true;
    }

    @Override
    public int getImageResource() {
        return R.drawable.ic_girl_gender_tapped_small;
    }

    @Override
    public int getTitleResource() {
        return R.string.girls;
    }
}
