/*
 * Two-argument callback that captures one list row's inputs. When called with a Composer and an
 * Integer change mask, it forwards everything to a MatchedNamesScreenKt row function. Kind 0
 * selects recomposeNameItemRowDelegate and any other value selects recomposeNameItemRow. Both
 * receive the captured item, modifier, click handler, changedFlags and defaultFlags unchanged,
 * plus the two call arguments.
 */
package global.kinder.match;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import global.kinder.adapters.ListItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MatchedNamesItemComposable implements Function2 {

    public final int kind;
    public final ListItem item;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

	public MatchedNamesItemComposable(ListItem item, Modifier modifier, Function0 onClick, int changedFlags,
			int defaultFlags, int kind) {
		this.kind = kind;
		this.item = item;
		this.modifier = modifier;
		this.onClick = onClick;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(final Object composerArg, final Object changedArg) {
    	switch (kind) {
    	case 0:{
            Composer composer = (Composer) composerArg;
        	// Both arguments arrive as Object. A second argument that is not an Integer fails the
        	// cast, and a null one fails unboxing with NullPointerException.
        	int changed = (Integer) changedArg;
            return MatchedNamesScreenKt.recomposeNameItemRowDelegate(this.item, this.modifier, this.onClick, this.changedFlags, this.defaultFlags, composer, changed);
        }
    	default:{
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            return MatchedNamesScreenKt.recomposeNameItemRow(this.item, this.modifier, this.onClick, this.changedFlags, this.defaultFlags, composer, changed);
    	}
    	}
	}
}
