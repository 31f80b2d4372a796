/*
 * Immutable event holding a name, its gender string and a match flag, all stored as given with no
 * checks and read through getters.
 */
package global.kinder.events;

public class ShareNameEvent {
    private final String name;
    private final String gender;
    private final boolean match;

    public ShareNameEvent(String name, String gender, boolean match) {
        this.name = name;
        this.gender = gender;
        this.match = match;
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public boolean isMatch() {
        return match;
    }
}
