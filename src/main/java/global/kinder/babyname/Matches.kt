/*
 * Converts the nullable model list to a string; a null list yields "null".
 */
package global.kinder.babyname

suspend fun matches(list: List<BabyNameModel>?) {
    list.toString()
}
