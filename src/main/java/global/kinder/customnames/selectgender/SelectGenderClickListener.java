/*
 * One click listener type for three buttons of CustomNameSelectGenderActivity: caseIndex 0 calls
 * onBoyClick, 1 calls onGirlClick, and any other value calls onNextClick, each with the activity
 * and the clicked view.
 */
package global.kinder.customnames.selectgender;

import android.view.View;

public final class SelectGenderClickListener implements View.OnClickListener {
	public SelectGenderClickListener(CustomNameSelectGenderActivity customNameSelectGenderActivity, int caseIndex) {
		this.caseIndex = caseIndex;
		this.activity = customNameSelectGenderActivity;
	}

	@Override
	public final void onClick(View view) {
		switch (caseIndex) {
			case 0:
				CustomNameSelectGenderActivity.onBoyClick(activity, view);
				return;
			case 1:
				CustomNameSelectGenderActivity.onGirlClick(activity, view);
				return;
			// Every index other than 0 or 1, including negative ones, falls through to the next
			// action.
			default:
				CustomNameSelectGenderActivity.onNextClick(activity, view);
				return;
		}
	}

	public final CustomNameSelectGenderActivity activity;

	public final int caseIndex;
}
