/*
 * Forwards a baby info refresh request to the view model's repository.
 */
package global.kinder.babyname

internal class RefreshBabyInfoAction(private val viewModel: BabyNamesViewModel) {
    suspend operator fun invoke() {
        viewModel.kinderRepository.refreshBabyInfo()
    }
}
