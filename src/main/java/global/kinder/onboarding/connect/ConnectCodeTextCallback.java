/*
 * String callback that casts its argument once, before branching, so a non-String fails whatever
 * the kind. It then passes the string to ignoreTextChange on
 * ComposableSingletons$ConnectCodeContentKt$2 for kind 0, or on
 * ComposableSingletons$ConnectCodeContentKt$3 for any other kind.
 */
package global.kinder.onboarding.connect;

import kotlin.jvm.functions.Function1;

public final class ConnectCodeTextCallback implements Function1 {
    public final int kind;

    public ConnectCodeTextCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        switch (this.kind) {
            case 0:
                return ComposableSingletons$ConnectCodeContentKt$2.ignoreTextChange(str);
            default:
                return ComposableSingletons$ConnectCodeContentKt$3.ignoreTextChange(str);
        }
    }
}
