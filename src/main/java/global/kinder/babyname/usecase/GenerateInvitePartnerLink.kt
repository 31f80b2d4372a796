/*
 * Requests a partner invite built from the stored baby info and purchases, stores the returned
 * link in the repository, emits an invite-sent event and returns the link's id.
 */
package global.kinder.babyname.usecase

import global.kinder.api.KinderService
import global.kinder.babyname.data.KinderRepository
import global.kinder.babyname.data.KinderRepositoryImpl
import global.kinder.connect.InvitePartnerLink
import global.kinder.model.Link
import global.kinder.util.AnalyticsUtil
import global.kinder.util.SharedPreferencesUtil

import io.ktor.client.call.body

import javax.inject.Inject

class GenerateInvitePartnerLink @Inject constructor(
    val kinderRepo: KinderRepository,
    val kinderService: KinderService,
    val sharedPreferencesUtil: SharedPreferencesUtil
) {

    suspend fun execute(): String {

        val babyInfo = kinderRepo.babyInfo.value

        // A null babyInfo skips the request entirely and throws a plain Exception with no message,
        // so callers must set baby info first or catch it.
        if (babyInfo != null) {
            val purchases = kinderRepo.purchasedProducts.value
            kinderService.getInvitePartnerLink(
                InvitePartnerLink(
                    babyInfo.gender,
                    babyInfo.lastName,
                    purchases.toList()
                ), ""
            )
                .body<Link>().let {
                    // The steps run in a fixed order: store the link, emit PartnerInviteSend, then
                    // track the analytics event.
                    kinderRepo.setPartnerLink(it)
                    kinderRepo.sendEvent(KinderRepositoryImpl.PartnerLinkEvent.PartnerInviteSend)
                    AnalyticsUtil.trackMixPanelEvent("Invited partner")
                    // Because let is inline, this return exits execute itself.
                    return it.linkId
                }
        } else throw Exception()
    }
}
