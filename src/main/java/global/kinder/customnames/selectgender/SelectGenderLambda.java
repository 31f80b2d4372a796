/*
 * Kotlin single-argument function that forwards to one of two activity handlers chosen by
 * caseIndex: 0 passes the argument as a NavigationTarget to onNavigationTarget, any other value
 * passes it as a ViewState to onViewStateChanged. The handler's return value is returned
 * unchanged.
 */
package global.kinder.customnames.selectgender;

import kotlin.jvm.functions.Function1;

public final class SelectGenderLambda implements Function1 {
	public SelectGenderLambda(CustomNameSelectGenderActivity customNameSelectGenderActivity, int caseIndex) {
		this.caseIndex = caseIndex;
		this.activity = customNameSelectGenderActivity;
	}

	@Override
	public final Object invoke(Object object) {
		switch (caseIndex) {
			case 0:
				// The cast throws ClassCastException if an index-0 instance receives anything
				// other than a NavigationTarget.
				return CustomNameSelectGenderActivity.onNavigationTarget(activity, (CustomNameSelectGenderViewModel.NavigationTarget) object);
			default:
				return CustomNameSelectGenderActivity.onViewStateChanged(activity, (CustomNameSelectGenderViewModel.ViewState) object);
		}
	}

	public final CustomNameSelectGenderActivity activity;

	public final int caseIndex;
}
