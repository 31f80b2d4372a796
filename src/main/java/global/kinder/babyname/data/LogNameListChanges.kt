package global.kinder.babyname.data

import global.kinder.babyname.BabyNameModel

// Renders the emitted pair as text; the result is not used any further.
internal suspend fun Pair<List<BabyNameModel>, String>.logNameListChanges() {
    // The suspend modifier lets it be called only from a coroutine.
    toString()
}
