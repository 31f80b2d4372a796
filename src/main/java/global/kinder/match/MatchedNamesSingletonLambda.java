/*
 * No-argument callback whose kind picks one of three fixed targets. Kinds 0 and 1 call returnUnit
 * on two ComposableSingletons classes, and any other value calls connectPartnerNoOp. It captures
 * nothing besides kind.
 */
package global.kinder.match;

import kotlin.jvm.functions.Function0;

public final class MatchedNamesSingletonLambda implements Function0 {

	public final int kind;

	public MatchedNamesSingletonLambda(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		switch(kind) {
		case 0:
			return ComposableSingletons$BottomSheetContentKt$2.returnUnit();
		case 1:
			return ComposableSingletons$BottomSheetContentKt$3.returnUnit();
		default:
			return MatchedNamesScreenKt.connectPartnerNoOp();
		}
	}
}
