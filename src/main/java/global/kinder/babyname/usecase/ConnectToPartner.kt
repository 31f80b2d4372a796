/*
 * Accepts a partner's invite code by posting it to the service with this user's purchases, then
 * uses the returned link to update local state: it stores the link, merges the partner's
 * purchases, pushes the link through the message queue and rebuilds baby info from it. If the
 * request or the first body read throws, the repository is left untouched.
 */
package global.kinder.babyname.usecase

import global.kinder.api.KinderService
import global.kinder.api.websocket.MessageQueue
import global.kinder.babyinfo.BabyInformationModel
import global.kinder.babyname.data.KinderRepository
import global.kinder.babyname.data.KinderRepositoryImpl
import global.kinder.model.Link
import global.kinder.util.AnalyticsUtil

import io.ktor.client.call.body

import java.util.Locale

import javax.inject.Inject

class ConnectToPartner @Inject constructor(
    private val kinderRepo: KinderRepository,
    private val messageQueue: MessageQueue,
    val kinderService: KinderService

) {

    suspend fun execute(code: String): Link {
        val purchasesList = kinderRepo.purchasedProducts.value.toList()
        // Lowercasing with Locale.ROOT gives the same code on every device locale, so "ABC" always
        // becomes "abc".
        val response = kinderService.postAcceptLink(code.lowercase(Locale.ROOT), purchasesList, "")
        response.body<Link>()
            .let { partnerLink ->
                // The stored link is read from the response body a second time
                kinderRepo.setPartnerLink(response.body<Link>())
                kinderRepo.addPartnerPurchasedProducts(partnerLink.partnerPurchases.toList())
                messageQueue.sendLinkUpdate(partnerLink)
                val babyInfo =
                    BabyInformationModel(partnerLink.gender, partnerLink.lastName)
                kinderRepo.updateBabyInfo(babyInfo)
                AnalyticsUtil.trackMixPanelEvent("Accepted partner invitation")

            }
        // This runs after the let block, so it is reached only if every step inside it succeeded.
        kinderRepo.sendEvent(KinderRepositoryImpl.PartnerLinkEvent.PartnerConnected)
        // The result is read back from the repository rather than the parsed body, and the !!
        // throws NullPointerException if partnerLink is null.
        return kinderRepo.partnerLink.value!!
    }

}
