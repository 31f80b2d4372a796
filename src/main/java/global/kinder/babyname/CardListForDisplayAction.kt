/*
 * Turns a pair of baby name models and a shared last name into display cards, or into the
 * empty-list state when no cards result.
 */
package global.kinder.babyname

import global.kinder.babyname.card.BabyNameCard
import global.kinder.model.BabyGender

internal class CardListForDisplayAction {
    suspend operator fun invoke(pair: Pair<List<BabyNameModel>, String>, unit: Unit): BabyNameUIState.CreateCardsBabyNameUIState {
        val babiesList = pair.first
        val lastName = pair.second
        // toSet drops models that are equal under BabyNameModel's equality before mapping, so two
        // equal entries give one card; the cards keep first-occurrence order.
        val cardsList = babiesList.toSet().map { babyNameModel ->
            babyNameModel.run {
                BabyNameCard(
                    name = name,
                    lastName = lastName,
                    gender = BabyGender.toBabyGender(gender),
                    isCustom = isCustom
                )
            }
        }
        return if (cardsList.isNotEmpty()) {
            BabyNameUIState.CreateCardsBabyNameUIState.CreateCards(babyCardNameList = cardsList, lastName = lastName)
        } else {
            BabyNameUIState.CreateCardsBabyNameUIState.EmptyNameList
        }
    }
}
