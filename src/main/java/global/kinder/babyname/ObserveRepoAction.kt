/*
 * Forwards the call to observeRepo on the view model's repository.
 */
package global.kinder.babyname

internal class ObserveRepoAction(private val viewModel: BabyNamesViewModel) {
    suspend operator fun invoke() {
        viewModel.kinderRepository.observeRepo()
    }
}
