package global.kinder.match

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import global.kinder.babyname.data.KinderRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hilt injects the repository, which is exposed publicly; the screen reads the match count and
 * whether a partner is connected.
 */
@HiltViewModel
class MatchedNamesViewModel @Inject constructor(
    val kinderRepo: KinderRepository
) : ViewModel() {

    val matchesCount: Flow<Int> = kinderRepo.matches.map { it.size }

    /** A link that names a partner counts as connected. */
    fun isConnected(): Boolean = kinderRepo.partnerLink.value?.partnerId?.isNotEmpty() == true
}
