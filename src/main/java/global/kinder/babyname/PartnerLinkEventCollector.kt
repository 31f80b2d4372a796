/*
 * Reacts to partner-link events by showing a heart sheet with a localized title and body on the
 * view model. The connected and invite-sent events each show their sheet only while a flag on the
 * view model is unset, and that flag is set after the sheet state is written. Deletion events
 * change nothing.
 */
package global.kinder.babyname

import global.kinder.R
import global.kinder.babyname.data.KinderRepositoryImpl.PartnerLinkEvent
import kotlinx.coroutines.flow.FlowCollector

internal class PartnerLinkEventCollector(private val viewModel: BabyNamesViewModel): FlowCollector<PartnerLinkEvent> {
    override suspend fun emit(value: PartnerLinkEvent) {
        when (value) {
            PartnerLinkEvent.PartnerConnected -> {
                if (!viewModel.hasShownPartnerConnected) {
                    val title =
                        viewModel.resourceManager.getString(R.string.partnerConnectedTitle)
                    val description =
                        viewModel.resourceManager.getString(R.string.partnerConnectedDescription)
                    viewModel.sheetState.value = BabyNamesViewModel.HeartSheetState(
                        title = title,
                        body = description,
                        isVisible = true
                    )
                    // Once this flag is set, later PartnerConnected events do nothing for as long
                    // as this view model keeps the flag.
                    viewModel.hasShownPartnerConnected = true
                }
            }
            PartnerLinkEvent.PartnerInviteSend -> {
                if (!viewModel.hasShownPartnerInvite) {
                    val title =
                        viewModel.resourceManager.getString(R.string.invitationSentTitle)
                    val description =
                        viewModel.resourceManager.getString(R.string.invitationSentDescription)
                    viewModel.sheetState.value = BabyNamesViewModel.HeartSheetState(
                        title = title,
                        body = description,
                        isVisible = true
                    )
                    // This guard is tracked apart from the connected one, so showing one message
                    // does not suppress the other.
                    viewModel.hasShownPartnerInvite = true
                }
            }
            PartnerLinkEvent.PartnerLinkDeleted -> {}
        }
    }
}
