/*
 * Loads baby names from a CSV file, preferring a copy in the app's files directory and falling
 * back to the bundled asset of the same name. Rows after the single header line are kept when both
 * name and gender cells are non-blank and the gender matches the filter, with "unknown" accepting
 * every gender. Any exception while reading the opened stream yields an empty list rather than
 * partial results.
 */
package global.kinder.babyname.reader

import android.content.Context
import com.opencsv.CSVReaderBuilder
import dagger.hilt.android.qualifiers.ApplicationContext
import global.kinder.babyname.BabyNameModel
import java.io.File
import java.io.InputStream
import javax.inject.Inject

class NameListCSVReader @Inject constructor(
    @ApplicationContext private val appContext: Context
) {

    private fun isValidLine(line: Array<String>): Boolean {
        // Rows with fewer than two cells, or with a blank name or gender, are skipped; for
        // example, a row "Ava," has an empty gender.
        return line.size >= 2 && line[0].isNotBlank() && line[1].isNotBlank()
    }

    private fun isGenderMatch(gender: String, filterGender: String, isAnyGender: Boolean): Boolean {
        return  isAnyGender || gender.equals(filterGender, ignoreCase = true)
    }

    private fun readNamesFromInputStream(
        inputStream: InputStream,
        filterGender: String
    ): List<BabyNameModel> {
        val namesList = mutableListOf<BabyNameModel>()

        try {
            inputStream.bufferedReader().use { reader ->
                val csvReader = CSVReaderBuilder(reader)
                    .withSkipLines(1)
                    .build()

                // "unknown" disables the gender filter
                val isAnyGender = filterGender.equals("unknown", ignoreCase = true)
                csvReader.forEach { line ->
                    if (isValidLine(line)) {
                        // Gender matches case-insensitively but is stored uppercased, so "f"
                        // becomes "F".
                        val gender = line[1].trim()
                        if (isGenderMatch(gender, filterGender, isAnyGender = isAnyGender)) {
                            namesList.add(
                                BabyNameModel(
                                    name = line[0].trim(),
                                    gender = gender.uppercase(),
                                )
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Returning here drops every row already collected into namesList before the failure.
            return emptyList()
        }

        return namesList
    }

    fun readNamesFromCSV(filename: String, csvMappedGender: String): List<BabyNameModel> {
        // The use block in readNamesFromInputStream closes this stream, but an exception from
        // opening either source is not caught here.
        val inputStream: InputStream = if (File(appContext.filesDir, filename).exists()) {
            File(appContext.filesDir, filename).inputStream()
        } else {
            appContext.assets.open(filename)
        }
        return readNamesFromInputStream(inputStream, csvMappedGender)
    }
}
