/*
 * Single-argument function that casts its argument to String and hands it to ignoreSurnameChange.
 */
package global.kinder.onboarding.babyinfo;

import kotlin.jvm.functions.Function1;

public final class BabyInfoNameCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$OnboardingBabyInfoContentKt$1.ignoreSurnameChange((String) obj);
    }
}
