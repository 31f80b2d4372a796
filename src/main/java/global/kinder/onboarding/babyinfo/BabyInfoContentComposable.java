package global.kinder.onboarding.babyinfo;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import global.kinder.settings.babyinfo.BabyInfoContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the baby-info content with the captured arguments. Kind 0 selects the onboarding
 * version; every other value selects the settings version.
 */
public final class BabyInfoContentComposable implements Function2 {
    public final int kind;
    public final Function0 onNext;
    public final boolean enabled;
    public final int flagsA;
    public final int flagsB;
    /**
     * Boxed, so the age may be null; it is passed through without unboxing.
     */
    public final Integer age;
    public final Modifier modifier;
    public final Function1 onNameChange;
    public final String name;

    /**
     * Argument order differs from field order: kind is the last argument, after both flag ints, so
     * a swapped int silently changes behaviour.
     */
    public BabyInfoContentComposable(String str, Integer num, Function1 function1, Function0 function0, boolean z, Modifier modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.name = str;
        this.age = num;
        this.onNameChange = function1;
        this.onNext = function0;
        this.enabled = z;
        this.modifier = modifier;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return OnboardingBabyInfoContentKt.recomposeScreenContent(this.name, this.age, this.onNameChange, this.onNext, this.enabled, this.modifier, this.flagsA, this.flagsB, composer, intValue);
            default:
                return BabyInfoContentKt.babyInfoContentRecompose(this.name, this.age, this.onNameChange, this.onNext, this.enabled, this.modifier, this.flagsA, this.flagsB, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
