/*
 * Carries the fields of a link update: gender name, last name, link id, partner id and a set of
 * purchase strings. Its fields are public and mutable, and the factory fromPartnerLink fills them
 * from a Link.
 */
package global.kinder.model;

import java.util.Collections;
import java.util.Set;

import org.apache.commons.lang3.Validate;

public class UpdateLinkRequest {

    public String gender;
    public String lastName;
    public String linkId;
    public String partnerId;
    /**
     * Defaults to the shared immutable empty set, so adding to it throws
     * UnsupportedOperationException. It stays non-null unless setPurchases is given null.
     */
    public Set<String> purchases = Collections.emptySet();

    public static UpdateLinkRequest fromPartnerLink(final Link partnerLink, final Set<String> purchases) {
        // A null link throws NullPointerException here. partnerLink.gender must also be non-null
        // because getName is called on it, while purchases is stored unchecked and may be null.
        Validate.notNull(partnerLink);

        final UpdateLinkRequest result = new UpdateLinkRequest();
        result.setGender(partnerLink.gender.getName());
        result.setLastName(partnerLink.lastName);
        result.setLinkId(partnerLink.linkId);
        result.setPartnerId(partnerLink.partnerId);
        result.setPurchases(purchases);

        return result;
    }

    public String getGender() {
        return gender;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public Set<String> getPurchases() {
        return purchases;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPurchases(Set<String> purchases) {
        this.purchases = purchases;
    }
}
