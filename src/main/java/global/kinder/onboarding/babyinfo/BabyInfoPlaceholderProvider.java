/*
 * Stateless no-argument function that returns whatever noOpClickAction returns.
 */
package global.kinder.onboarding.babyinfo;

import kotlin.jvm.functions.Function0;

public final class BabyInfoPlaceholderProvider implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$OnboardingBabyInfoContentKt$1.noOpClickAction();
    }
}
