/*
 * List section header titled with the available name sets string; it returns 0 as its image
 * resource instead of a drawable id.
 */
package global.kinder.adapters;

import global.kinder.R;

public class AvailableNamesListHeaderSection implements ListItem {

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
            return R.string.availableNameSets;
        }
    }
