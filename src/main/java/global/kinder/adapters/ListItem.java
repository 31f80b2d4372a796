/*
 * Describes a list row: a section flag plus image and title resource ids.
 */
package global.kinder.adapters;

public interface ListItem {
    public boolean isSection();
    public int getImageResource();
    public int getTitleResource();
}
