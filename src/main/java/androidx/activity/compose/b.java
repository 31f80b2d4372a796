/*
 * Adapts two call shapes to a single-argument Function1. The constructor stores five objects in
 * fields b through f. When invoke runs, it casts the incoming argument and those fields to the
 * types the selected target expects, then hands them all to a static helper. Kind 0 treats the
 * argument as a DisposableEffectScope and calls ActivityResultRegistryKt.c; every other kind
 * treats it as a LegacyTextInputMethodRequest and calls
 * AndroidLegacyPlatformTextInputServiceAdapter.a.
 */
package androidx.activity.compose;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

// Shared body of several lambdas; field kind selects which one runs.
public final class b implements Function1 {
    public final int kind;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    /**
     * The parameter names fit kind 0 only. For other kinds the same slots hold a TextFieldValue,
     * an adapter, ImeOptions and two Function1 values, so callers must order arguments by the kind
     * they pass.
     */
    public b(Object holder, Object receiver, Object options, Object contract, Object extra, int kind) {
        this.kind = kind;
        this.b = holder;
        this.c = receiver;
        this.d = options;
        this.e = contract;
        this.f = extra;
    }

    @Override
    public final Object invoke(Object value) {
        // Any kind other than 0 takes the default branch. A field whose type does not match that
        // branch's cast throws ClassCastException here, not at construction.
        switch (kind) {
            case 0:
                DisposableEffectScope DisposableEffect = (DisposableEffectScope) value;
                String key = (String) d;
                ActivityResultContract contract = (ActivityResultContract) e;
                return ActivityResultRegistryKt.c((ActivityResultLauncherHolder) b, (ActivityResultRegistry) c, key, contract, (State) f, DisposableEffect);
            default:
                LegacyTextInputMethodRequest it = (LegacyTextInputMethodRequest) value;
                AndroidLegacyPlatformTextInputServiceAdapter adapter = (AndroidLegacyPlatformTextInputServiceAdapter) c;
                ImeOptions imeOptions = (ImeOptions) d;
                Function1 onImeAction = (Function1) e;
                return AndroidLegacyPlatformTextInputServiceAdapter.a((TextFieldValue) b, adapter, imeOptions, onImeAction, (Function1) f, it);
        }
    }
}
