/*
 * Pairs the view model with a State and runs hideHeartSheetOnDismiss for kind 0 or
 * toggleHeartSheet for any other kind, with both receiving the same two values.
 */
package global.kinder.babyname.composable;

import androidx.compose.runtime.State;

import global.kinder.babyname.BabyNamesViewModel;

import kotlin.jvm.functions.Function0;

// Shared lambda class; kind selects which view model action runs.
public final class ViewModelStateCallback implements Function0 {
    public final int kind;
    public final BabyNamesViewModel viewModel;
    /**
     * Only forwarded to the two target methods; this class never reads its value itself.
     */
    public final State showHeartSheet;

    public ViewModelStateCallback(BabyNamesViewModel babyNamesViewModel, State state, int kind) {
        this.kind = kind;
        this.viewModel = babyNamesViewModel;
        this.showHeartSheet = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BabyNameMainScreenKt$BabyNameMainScreen$3$1.hideHeartSheetOnDismiss(viewModel, showHeartSheet);
            default:
                return BabyNameMainScreenKt$BabyNameMainScreen$3$1.toggleHeartSheet(viewModel, showHeartSheet);
        }
    }
}
