package global.kinder.babyname

suspend fun nameList(list: Pair<List<BabyNameModel>?, String>) {
    // This shadows the parameter, so below, list means the pair's first element.
    val (list, name) = list
    list.toString()
}
