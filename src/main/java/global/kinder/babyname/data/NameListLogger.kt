package global.kinder.babyname.data

/**
 * Handles a change of the name list.
 *
 * This function takes a list of string values and builds its string representation;
 * the result is discarded.
 */
internal val NameListLogger: suspend (List<String>) -> Unit = {
    it.toString()
}
