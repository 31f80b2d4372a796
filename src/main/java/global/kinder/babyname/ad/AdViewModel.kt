/*
 * Decides whether ads should be shown by combining the user's and the partner's purchased products
 * from the repository.
 */
package global.kinder.babyname.ad

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import global.kinder.babyname.data.KinderRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

@HiltViewModel
class AdViewModel @Inject constructor(private val kinderRepository: KinderRepository) : ViewModel() {

    /**
     * Emits true only while both collections are empty, so a purchase by either person hides ads,
     * and it is re-evaluated whenever either flow emits.
     */
    val shouldShowAds: Flow<Boolean> = combine(
        kinderRepository.purchasedProducts,
        kinderRepository.partnerPurchasedProducts,
    ) { purchasedSkus, partnerSkus ->
        (purchasedSkus + partnerSkus).isEmpty()
    }
}
