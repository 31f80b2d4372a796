/*
 * One-argument callback that removes a list item through a held view model, with kind choosing the
 * removal. Kind 0 calls removeRejectedItem and any other value calls removeLikedItem.
 */
package global.kinder.match;

import androidx.lifecycle.ViewModel;

import global.kinder.adapters.ListItem;

import kotlin.jvm.functions.Function1;

public final class MatchedNamesItemAction implements Function1 {

	public final int kind;
	public final ViewModel viewModel;

	public MatchedNamesItemAction(ViewModel viewModel, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(final Object item) {
		// Kind must match the held view model's type. A mismatch makes the cast throw
		// ClassCastException, as does an argument that is not a ListItem.
		switch(kind) {
		case 0:
			return MatchedNamesScreenKt.removeRejectedItem((RejectedViewModel)viewModel, (ListItem)item);
		default:
			return MatchedNamesScreenKt.removeLikedItem((LikedNamesViewModel)viewModel, (ListItem)item);
		}
	}
}
