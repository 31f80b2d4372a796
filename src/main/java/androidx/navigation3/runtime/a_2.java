package androidx.navigation3.runtime;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.saveable.Saver;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;

// Single-argument function that dispatches to one of several bodies selected by kind.
public final class a_2 implements Function1 {
    public final int kind;
    public final Object b;

    /**
     * The type of obj has to match the branch chosen by kind, because nothing checks it until invoke
     * casts.
     */
    public a_2(Object obj, int kind) {
        this.kind = kind;
        this.b = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any kind other than 0, 1 or 2 takes the default branch, so b must then be a KSerializer and
        // the argument a List, or the casts throw ClassCastException.
        switch (this.kind) {
            case 0:
                return DecoratedNavEntryProviderKt.c((NavEntryDecoratorLocalInfo) this.b, (DisposableEffectScope) obj);
            case 1:
                return EntryProviderBuilder.a((EntryProviderBuilder) this.b, obj);
            case 2:
                return NavBackStack_androidKt.b((Saver) this.b, obj);
            default:
                return NavBackStack_androidKt.c((KSerializer) this.b, (List) obj);
        }
    }
}
