/*
 * Forwards a profile update trigger to the view model's repository.
 */
package global.kinder.babyname

internal class TriggerProfileUpdateAction(private val viewModel: BabyNamesViewModel) {
    suspend operator fun invoke() {
        viewModel.kinderRepository.triggerProfileUpdate()
    }
}
