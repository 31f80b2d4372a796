/*
 * Binds a BabyNamesViewModel to one of four card-screen actions chosen by kind: 0 runs
 * showNameFilter, 1 swipeLeft, 2 swipeRight, and any other value rewindCard.
 */
package global.kinder.babyname.composable;

import global.kinder.babyname.BabyNamesViewModel;

import kotlin.jvm.functions.Function0;

// Shared lambda class; kind selects which view model action runs.
public final class BabyNameScreenCallback implements Function0 {
    public final int kind;
    public final BabyNamesViewModel viewModel;

    public BabyNameScreenCallback(BabyNamesViewModel babyNamesViewModel, int kind) {
        this.kind = kind;
        this.viewModel = babyNamesViewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BabyNameMainScreenKt$BabyNameMainScreen$3$1.showNameFilter(viewModel);
            case 1:
                return BabyNameMainScreenKt$BabyNameMainScreen$3$1.swipeLeft(viewModel);
            case 2:
                return BabyNameMainScreenKt$BabyNameMainScreen$3$1.swipeRight(viewModel);
            // Kind 3 lands here, as does any value outside 0 to 2, so an unexpected kind rewinds
            // the card rather than failing.
            default:
                return BabyNameMainScreenKt$BabyNameMainScreen$3$1.rewindCard(viewModel);
        }
    }
}
