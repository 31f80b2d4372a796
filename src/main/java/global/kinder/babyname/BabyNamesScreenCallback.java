/*
 * Wraps one of five BabyNamesViewModel actions as a Kotlin no-argument function, chosen by the
 * index fixed at construction, so one class can serve as several screen callbacks.
 */
package global.kinder.babyname;

import kotlin.jvm.functions.Function0;

public final class BabyNamesScreenCallback implements Function0 {
    public final int index;
    public final BabyNamesViewModel viewModel;

    public BabyNamesScreenCallback(BabyNamesViewModel babyNamesViewModel, int index) {
        this.index = index;
        this.viewModel = babyNamesViewModel;
    }

    @Override
    public final Object invoke() {
        // The index selects which screen action this callback runs
        switch (this.index) {
            case 0:
                return BabyNamesScreenKt.dispatchShowSettings(this.viewModel);
            case 1:
                return BabyNamesScreenKt.dispatchShowMatches(this.viewModel);
            case 2:
                return BabyNamesScreenKt.dispatchShowNameFilter(this.viewModel);
            case 3:
                return BabyNamesScreenKt.resetDialogState(this.viewModel);
            // Any index other than 0 to 3, including a negative one, runs the view model's init
            // action rather than failing.
            default:
                return BabyNamesViewModel.launchViewModelInitAction(this.viewModel);
        }
    }
}
