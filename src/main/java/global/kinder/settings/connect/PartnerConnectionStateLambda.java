/*
 * Maps a PartnerConnectionState to a copy that keeps its partner-link and logged-in values and
 * sets the middle copy argument according to $kind.
 */
package global.kinder.settings.connect;

import kotlin.jvm.functions.Function1;

// Shared lambda class; $kind selects which state transformation runs.
public final class PartnerConnectionStateLambda implements Function1 {
    public final int $kind;

    public PartnerConnectionStateLambda(int kind) {
        this.$kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        PartnerConnectionState it = (PartnerConnectionState) o;
        // Kinds 0 and 1 both set the middle flag to false, and any other kind, for example 2, sets
        // it to true. An argument that is not a PartnerConnectionState fails the cast above with
        // ClassCastException.
        switch (this.$kind) {
            case 0:
                return it.copy(it.isPartnerLinkEstablished(), false, it.isLoggedIn());
            case 1:
                return it.copy(it.isPartnerLinkEstablished(), false, it.isLoggedIn());
            default:
                return it.copy(it.isPartnerLinkEstablished(), true, it.isLoggedIn());
        }
    }
}
