/*
 * Stateless no-argument callbacks chosen by kind: 0 to 3 call previewOnBack, previewOnEdit,
 * previewOnSave and previewOnMenu, 4 calls the main screen's noOpAction, and any other value calls
 * the nav bar's noOpAction.
 */
package global.kinder.babyname.composable;

import kotlin.jvm.functions.Function0;

// Shared lambda class; kind selects which no-argument callback runs.
public final class ComposableSingletonCallback implements Function0 {
    public final int kind;

    public ComposableSingletonCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ComposableSingletons$BabyNameNavBarKt$4.previewOnBack();
            case 1:
                return ComposableSingletons$BabyNameNavBarKt$4.previewOnEdit();
            case 2:
                return ComposableSingletons$BabyNameNavBarKt$4.previewOnSave();
            case 3:
                return ComposableSingletons$BabyNameNavBarKt$4.previewOnMenu();
            case 4:
                return BabyNameMainScreenKt.noOpAction();
            // Covers kind 5 and every out-of-range value.
            default:
                return BabyNameNavBarKt.noOpAction();
        }
    }
}
