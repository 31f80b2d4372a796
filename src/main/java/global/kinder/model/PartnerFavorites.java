/*
 * Wraps a list of favorite strings, storing and returning the given list reference without copying
 * it.
 */
package global.kinder.model;

import java.util.List;

public class PartnerFavorites {

    public final List<String> favorites;

    public PartnerFavorites(List<String> favorites) {
        this.favorites = favorites;
    }

    public List<String> getFavorites() {
        return favorites;
    }
}
