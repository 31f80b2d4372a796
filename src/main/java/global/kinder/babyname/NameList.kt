/*
 * Splits the pair into list and name, then turns the list into a string, with null giving "null".
 */
package global.kinder.babyname

suspend fun nameList(pair: Pair<List<BabyNameModel>?, String>) {
    val (list, name) = pair
    list.toString()
}
