/*
 * Stateless no-argument function whose kind selects one of four helpers. Kinds 0 and 1 call
 * ignoreFirstClick and ignoreSecondClick on ComposableSingletons$ConnectCodeContentKt$2. Kind 2
 * calls ignoreFirstClick on ComposableSingletons$ConnectCodeContentKt$3, and any other kind calls
 * ignoreThirdClick there.
 */
package global.kinder.onboarding.connect;

import kotlin.jvm.functions.Function0;

public final class ConnectCodePlaceholderProvider implements Function0 {
    public final int kind;

    public ConnectCodePlaceholderProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$ConnectCodeContentKt$2.ignoreFirstClick();
            case 1:
                return ComposableSingletons$ConnectCodeContentKt$2.ignoreSecondClick();
            case 2:
                return ComposableSingletons$ConnectCodeContentKt$3.ignoreFirstClick();
            default:
                return ComposableSingletons$ConnectCodeContentKt$3.ignoreThirdClick();
        }
    }
}
