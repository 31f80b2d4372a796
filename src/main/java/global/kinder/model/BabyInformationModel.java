/*
 * Holds a fixed gender string and last name. It maps the gender to a short code by comparing it,
 * ignoring case, with the names of the GIRL and BOY constants of Gender.
 */
package global.kinder.model;

import com.google.common.base.MoreObjects;

public class BabyInformationModel {

    public final String gender;
    public final String lastName;

    public BabyInformationModel(String gender, String lastName) {
        this.gender = gender;
        this.lastName = lastName;
    }

    /**
     * Returns "f" or "m" when gender matches the GIRL or BOY name, ignoring case, and "unknown"
     * for anything else. A null gender throws NullPointerException on the first comparison.
     */
    public String getCSVMappedGender() {
        if (gender.equalsIgnoreCase(Gender.GIRL.getName())) {
            return "f";
        } else if (gender.equalsIgnoreCase(Gender.BOY.getName())) {
            return "m";
        } else{
            return "unknown";
        }
    }

    public String getGender() {
        return gender;
    }

    public String getLastName() {
        return lastName;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("lastName", lastName)
                .add("gender", gender)
                .toString();
    }
}
