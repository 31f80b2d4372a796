package global.kinder.match

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import global.kinder.babyname.data.KinderRepository

import javax.inject.Inject

/**
 * Has no logic of its own; Hilt injects the repository, which is exposed publicly.
 */
@HiltViewModel
class MatchedNamesViewModel @Inject constructor(
    val kinderRepo: KinderRepository
) : ViewModel() {

}
