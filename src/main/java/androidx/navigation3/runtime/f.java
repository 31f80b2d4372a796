/*
 * A two-argument function that passes the captured object and both arguments to one of two
 * NavBackStack_androidKt helpers, chosen by the kind set at construction.
 */
package androidx.navigation3.runtime;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlinx.serialization.KSerializer;

// Two-argument save function for back stacks, selected by kind.
public final class f implements Function2 {
    public final int kind;
    public final Object b;

    public f(Object obj, int kind) {
        this.kind = kind;
        this.b = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 takes the default branch, so b must then be a KSerializer and the
        // second argument a List.
        switch (this.kind) {
            case 0:
                return NavBackStack_androidKt.d((Saver) this.b, (SaverScope) obj, (SnapshotStateList) obj2);
            default:
                return NavBackStack_androidKt.a((KSerializer) this.b, (SaverScope) obj, (List) obj2);
        }
    }
}
