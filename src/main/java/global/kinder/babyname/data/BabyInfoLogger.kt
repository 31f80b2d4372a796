package global.kinder.babyname.data

import global.kinder.babyinfo.BabyInformationModel

/**
 * Handles a change of the baby's information model.
 *
 * This function takes a [BabyInformationModel] object and builds its string representation;
 * the result is discarded.
 */
internal val BabyInfoLogger: suspend (BabyInformationModel?) -> Unit = {
    it.toString()
}
