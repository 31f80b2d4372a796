/*
 * A one-argument function object that stores five values given at construction and, on each
 * invoke, hands all of them plus the incoming scope to DecoratedNavEntryProviderKt.e.
 */
package androidx.navigation3.runtime;

import androidx.compose.runtime.DisposableEffectScope;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

// Forwards the captured decorator state together with the effect scope to the provider.
public final class b implements Function1 {
    public final NavEntryDecoratorLocalInfo a;
    public final Object b;
    public final int c;
    public final List d;
    public final LinkedHashSet e;

    /**
     * The list is the first constructor argument but is passed fourth to e, so callers must keep
     * this parameter order.
     */
    public b(List list, NavEntryDecoratorLocalInfo navEntryDecoratorLocalInfo, Object obj, int i, LinkedHashSet linkedHashSet) {
        this.a = navEntryDecoratorLocalInfo;
        this.b = obj;
        this.c = i;
        this.d = list;
        this.e = linkedHashSet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Invoking with anything other than a DisposableEffectScope throws ClassCastException
        // here.
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        return DecoratedNavEntryProviderKt.e(this.a, this.b, this.c, this.d, this.e, disposableEffectScope);
    }
}
