/*
 * Turns a view model and Context into a no-argument callback: kind 0 runs confirmResetDialog and
 * any other kind runs shareNames, both on the same captured pair.
 */
package global.kinder.babyname.composable;

import android.content.Context;

import global.kinder.babyname.BabyNamesViewModel;

import kotlin.jvm.functions.Function0;

// Shared lambda class; kind selects which view model action runs.
public final class BabyNameContextCallback implements Function0 {
    public final int kind;
    public final BabyNamesViewModel viewModel;
    public final Context context;

    public BabyNameContextCallback(BabyNamesViewModel babyNamesViewModel, Context context, int kind) {
        this.kind = kind;
        this.viewModel = babyNamesViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BabyNameMainScreenKt$BabyNameMainScreen$3$1.confirmResetDialog(viewModel, context);
            // Any kind other than 0, including negative or out-of-range values, ends up sharing
            // the names.
            default:
                return BabyNameMainScreenKt$BabyNameMainScreen$3$1.shareNames(viewModel, context);
        }
    }
}
