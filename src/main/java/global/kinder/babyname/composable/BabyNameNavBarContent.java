/*
 * Stores the arguments of one of two composable calls so it can be invoked again with a fresh
 * Composer during recomposition. The constructor used fixes kind. Kind 0 holds the nav bar's three
 * actions, a modifier, a String title and a fourth action for BabyNameNavBarKt. Kind 1 holds three
 * actions, a modifier and the connect-code and baby-names view models for the partner onboarding
 * screen.
 */
package global.kinder.babyname.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import global.kinder.babyname.BabyNamesViewModel;
import global.kinder.onboarding.connect.ConnectCodeViewModel;
import global.kinder.onboarding.connect.OnboardingConnectCodePartnerScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared recomposition lambda; kind selects which composable is re-invoked.
public final class BabyNameNavBarContent implements Function2 {
    public final int kind;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Modifier modifier;
    public final Function0 thirdAction;
    /**
     * In kind 0 this holds the fourth Function0 and in kind 1 the ConnectCodeViewModel; invoke
     * casts it back according to kind.
     */
    public final Object viewModelOrAction;
    /**
     * In kind 0 this holds the String title and in kind 1 the BabyNamesViewModel.
     */
    public final Object viewModelOrTitle;
    /**
     * changed and defaults are passed through untouched on every invoke, alongside the int
     * argument supplied by the caller.
     */
    public final int changed;
    public final int defaults;

    public BabyNameNavBarContent(Function0 firstAction, Function0 secondAction, Modifier modifier, Function0 thirdAction,
            ConnectCodeViewModel connectCodeViewModel, BabyNamesViewModel babyNamesViewModel, int changed, int defaults) {
        this.kind = 1;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.thirdAction = thirdAction;
        this.viewModelOrAction = connectCodeViewModel;
        this.viewModelOrTitle = babyNamesViewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Argument order differs from the kind 1 constructor: thirdAction comes before modifier here
     * and after it there, and each invoke branch repeats its own order when calling the target.
     */
    public BabyNameNavBarContent(Function0 firstAction, Function0 secondAction, Function0 thirdAction, Modifier modifier,
            String title, Function0 fourthAction, int changed, int defaults) {
        this.kind = 0;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.modifier = modifier;
        this.viewModelOrTitle = title;
        this.viewModelOrAction = fourthAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // The second argument arrives boxed as an Integer and is unboxed here, so a
                    // null would throw.
                    int intValue = (Integer) o1;
                    int changed = this.changed;
                    int defaults = this.defaults;
                    return BabyNameNavBarKt.recomposeBabyNameNavBar(firstAction, secondAction, thirdAction, modifier,
                            (String) viewModelOrTitle, (Function0) viewModelOrAction, changed, defaults, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    int changed = this.changed;
                    int defaults = this.defaults;
                    // The casts mirror the kind 1 constructor, where viewModelOrAction received
                    // the ConnectCodeViewModel and viewModelOrTitle the BabyNamesViewModel.
                    return OnboardingConnectCodePartnerScreenKt.recomposeOnboardingConnectCodePartnerScreen(firstAction,
                            secondAction, modifier, thirdAction, (ConnectCodeViewModel) viewModelOrAction,
                            (BabyNamesViewModel) viewModelOrTitle, changed, defaults, composer, intValue);
                }
        }
    }
}
