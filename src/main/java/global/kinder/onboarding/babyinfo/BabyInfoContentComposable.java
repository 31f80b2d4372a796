/*
 * Captures the arguments of a baby-info content call and replays them as a two-argument function
 * of a Composer and an Integer. Kind 0 forwards them to
 * OnboardingBabyInfoContentKt.recomposeScreenContent, and any other kind to
 * BabyInfoContentKt.babyInfoContentRecompose. Both targets receive name, age, onNameChange,
 * onNext, enabled, modifier and the two flag values in that order, followed by the invoke
 * arguments.
 */
package global.kinder.onboarding.babyinfo;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import global.kinder.settings.babyinfo.BabyInfoContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BabyInfoContentComposable implements Function2 {
    public final int kind;
    public final Function0 onNext;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Boxed Integer, so it may be null; it is passed on as is and is never unboxed here.
     */
    public final Integer age;
    public final Modifier modifier;
    public final Function1 onNameChange;
    public final String name;

    public BabyInfoContentComposable(String name, Integer age, Function1 onNameChange, Function0 onNext, boolean enabled, Modifier modifier, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.name = name;
        this.age = age;
        this.onNameChange = onNameChange;
        this.onNext = onNext;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null obj2 throws NullPointerException when unboxed, and a non-Composer obj throws
        // ClassCastException, whichever kind is set.
        switch (this.kind) {
            case 0:
                return OnboardingBabyInfoContentKt.recomposeScreenContent(this.name, this.age, this.onNameChange, this.onNext, this.enabled, this.modifier, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return BabyInfoContentKt.babyInfoContentRecompose(this.name, this.age, this.onNameChange, this.onNext, this.enabled, this.modifier, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
