/*
 * Holds a fixed pair of a name and its abbrevation string, with getters and no other behaviour.
 */
package global.kinder.model;

public class Language {

    public final String name;
    public final String abbrevation;

    public Language(String name, String abbrevation) {
        this.name = name;
        this.abbrevation = abbrevation;
    }

    public String getAbbrevation() {
        return abbrevation;
    }

    public String getName() {
        return name;
    }
}
