/*
 * Exposes a read-only map from each Android SKU to its product entry.
 */
package global.kinder.billing.data

public interface KinderIAPProductRepo {
    public val iapProductMap: Map<String, NameListEntry>
}
