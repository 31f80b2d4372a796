/*
 * Captures one MutableState and runs one of three updates on it: kind 0 calls onUndoClick, kind 1
 * openDialog, and any other kind closeDialog. This lets the opener and closer of a dialog share
 * the same state object.
 */
package global.kinder.babyname.composable;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// Shared lambda class; kind selects which state update runs.
public final class MutableStateCallback implements Function0 {
    public final int kind;
    public final MutableState state;

    public MutableStateCallback(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BabyNameMainScreenKt$BabyNameMainScreen$3$1.onUndoClick(state);
            case 1:
                return BabyNameMainScreenKt$BabyNameMainScreen$3$1.openDialog(state);
            default:
                return BabyNameMainScreenKt$BabyNameMainScreen$3$1.closeDialog(state);
        }
    }
}
