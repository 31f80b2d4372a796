/*
 * Removes names tagged for one sex by suffix from a set of baby names, treating a null set as
 * empty. clean runs the names through four filterNot steps. Each step uses a function object that
 * checks the model's name for one suffix ("-boy", "-girl", "-m" or "-f"). The names that are left
 * are collected into a new set.
 */
package global.kinder.util

import global.kinder.babyname.BabyNameModel

class NamesCleanupTool {

    fun clean(names: Set<BabyNameModel>?): Set<BabyNameModel> {
        return (names ?: emptySet<BabyNameModel>())
            .asSequence()
            .filterNot(SexFilter.OnlyForBoys)
            .filterNot(SexFilter.OnlyForGirls)
            .filterNot(SexFilter.OnlyForMale)
            .filterNot(SexFilter.OnlyForFemale)
            .toSet()
    }

    internal companion object {

        private object SexFilter {
            object OnlyForBoys : (BabyNameModel) -> Boolean {
                override fun invoke(model: BabyNameModel): Boolean = model.isBoyName()
            }

            object OnlyForGirls : (BabyNameModel) -> Boolean {
                override fun invoke(model: BabyNameModel): Boolean = model.isGirlName()
            }

            object OnlyForMale : (BabyNameModel) -> Boolean {
                override fun invoke(model: BabyNameModel): Boolean = model.isMaleName()
            }

            object OnlyForFemale : (BabyNameModel) -> Boolean {
                override fun invoke(model: BabyNameModel): Boolean = model.isFemaleName()
            }
        }

        /**
         * Suffix checks are case sensitive and need the hyphen, so "Alex-Boy" or "Mf" is kept.
         */
        fun BabyNameModel.isGirlName() = name.endsWith("-girl")

        fun BabyNameModel.isMaleName() = name.endsWith("-m")

        fun BabyNameModel.isFemaleName() = name.endsWith("-f")

        fun BabyNameModel.isBoyName() = name.endsWith("-boy")
    }
}
