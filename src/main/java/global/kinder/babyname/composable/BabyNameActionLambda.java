/*
 * Packs two unrelated one-argument functions into one Function1, with kind fixed by the
 * constructor used. The (flag, State) constructor gives kind 0, which applies a press scale to a
 * GraphicsLayerScope. The (StringBuilder, flag) constructor gives kind 1, which passes each byte
 * with the builder to CodecsKt.c.
 */
package global.kinder.babyname.composable;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import io.ktor.http.CodecsKt;

import kotlin.jvm.functions.Function1;

// Shared lambda class; kind selects which body runs.
public final class BabyNameActionLambda implements Function1 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public BabyNameActionLambda(StringBuilder builder, boolean flag) {
        this.kind = 1;
        this.target = builder;
        this.flag = flag;
    }

    public BabyNameActionLambda(boolean flag, State state) {
        this.kind = 0;
        this.flag = flag;
        this.target = state;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    GraphicsLayerScope scope = (GraphicsLayerScope) o;
                    return BabyNameActionsKt.applyPressScale(flag, (State) target, scope);
                }
            default:
                {
                    // Unboxing cast: a non-Byte argument throws ClassCastException and null throws
                    // NullPointerException.
                    byte byteValue = (Byte) o;
                    return CodecsKt.c((StringBuilder) target, flag, byteValue);
                }
        }
    }
}
