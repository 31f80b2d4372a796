/*
 * Switches the baby-name screen to the accept-invite state, seeding the baby info from the link's
 * gender and last name.
 */
package global.kinder.babyname

import global.kinder.babyinfo.BabyInformationModel
import global.kinder.model.Link

internal class AcceptInviteAction(private val viewModel: BabyNamesViewModel, private val link:Link) {
    suspend operator fun invoke() {
        viewModel._uiState.value = BabyNameUIState.AcceptInvite(
            createCardsAfterLink = true,
            babyInfo = BabyInformationModel(link.gender, link.lastName)
        )
    }
}
