/*
 * Represents a baby name with its gender, plus two mutable flags, notified and custom, as a list
 * item that is never a section. Equality and hashing both use lower-cased name and gender. So
 * "Anna"/"Girl" and "anna"/"girl" count as the same entry, for example in a HashSet, while the two
 * flags take no part in either.
 */
package global.kinder.model;

import com.google.common.base.MoreObjects;

import global.kinder.adapters.ListItem;

import java.util.Objects;

public class BabyNameModel implements ListItem {

    public String gender;
    public String name;
    public boolean notified;
    public boolean isCustom;

    public BabyNameModel(String name, String gender) {
        // Trimming happens only here, and a null name or gender throws NullPointerException.
        // setGender stores its value untrimmed.
        this.name = name.trim();
        this.gender = gender.trim();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class check, rather than instanceof, means a subclass instance never equals a
        // BabyNameModel.
        if (o == null || BabyNameModel.class != o.getClass()) {
            return false;
        }
        BabyNameModel that = (BabyNameModel) o;
        return name.toLowerCase().equals(that.name.toLowerCase()) &&
                gender.toLowerCase().equals(that.gender.toLowerCase());
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Hashes the same lower-cased values that equals compares, so equal objects always get
        // equal hash codes.
        return Objects.hash(name.toLowerCase(), gender.toLowerCase());
    }

    public boolean isCustom() {
        return isCustom;
    }

    public boolean isNotified() {
        return notified;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    /**
     * Changing gender changes hashCode, so do not call this while the object is held in a
     * hash-based collection.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNotified(boolean notified) {
        this.notified = notified;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("gender", gender)
                .add("name", name)
                .add("notified", notified)
                .add("isCustom", isCustom)
                .toString();
    }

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
