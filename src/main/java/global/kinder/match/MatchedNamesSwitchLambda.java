/*
 * No-argument callback that hands a captured action to one of four static helpers chosen by kind.
 * Kind 0 goes to the bottom-sheet dismiss helper, 1 to the MatchedNamesScreen callback helper, 2
 * to invokeLoginCallback, and any other value to invokeConnectCallback. The helper's result is
 * returned unchanged.
 */
package global.kinder.match;

import kotlin.jvm.functions.Function0;

public final class MatchedNamesSwitchLambda implements Function0 {

    public final int kind;
    public final Function0 action;

	public MatchedNamesSwitchLambda(int kind, Function0 action) {
		this.kind = kind;
		this.action = action;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
		case 0:
			return BottomSheetContentKt$BottomSheetWithHeartContent$1.invokeOnDismiss(action);
		case 1:
			return MatchedNamesScreenKt$MatchedNamesScreen$1$1.invokeCallback(action);
		case 2:
			return MatchedNamesScreenKt.invokeLoginCallback(action);
		default:
			return MatchedNamesScreenKt.invokeConnectCallback(action);
		}
	}
}
