package global.kinder.settings.connect;

import kotlin.jvm.functions.Function1;

// Shared lambda class; $kind selects which state transformation runs.
public final class PartnerConnectionStateLambda implements Function1 {
    public final int $kind;

    public PartnerConnectionStateLambda(int i) {
        this.$kind = i;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a PartnerConnectionState; any other type throws ClassCastException
        // here.
        PartnerConnectionState it = (PartnerConnectionState) o;
        switch (this.$kind) {
            case 0:
                return PartnerConnectionViewModel$onEvent$3.invoke$lambda$0(it);
            case 1:
                return PartnerConnectionViewModel.dismissDisconnectDialog$lambda$27(it);
            // Every $kind other than 0 and 1, including negative values, opens the disconnect
            // dialog.
            default:
                return PartnerConnectionViewModel.openDisconnectDialog$lambda$26(it);
        }
    }
}
