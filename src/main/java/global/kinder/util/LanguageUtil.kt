/*
 * Picks a language code for a system locale by scanning a bundled CSV asset whose rows pair a code
 * with semicolon-separated locale variants. getFreeLanguage opens the asset, reads every row after
 * the first line, and returns at once on an exact variant match. Otherwise it prefers the first
 * row sharing the country, then the first sharing the language, then the default. The finally
 * block closes the readers on every exit, and an IOException falls through to the default.
 */
package global.kinder.util

import android.content.Context
import com.opencsv.CSVReader
import com.opencsv.CSVReaderBuilder
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LanguageUtil @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * Closes outermost first; an IOException is swallowed and skips any closes after the one that
     * threw.
     */
    private fun close(
        reader: CSVReader?, bufferedReader: BufferedReader?,
        inputStream: InputStream?
    ) {
        try {
            reader?.close()
            bufferedReader?.close()
            inputStream?.close()
        } catch (e: IOException) {
        }
    }

    fun getFreeLanguage(systemLocale: String): String {
        var inputStream: InputStream? = null
        var reader: BufferedReader? = null
        var csvReader: CSVReader? = null

        try {
            inputStream = context.assets.open(LANGUAGES_SUPPORTED)
            reader = BufferedReader(InputStreamReader(inputStream))
            csvReader = CSVReaderBuilder(reader)
                .withSkipLines(1)
                .build()

            // Normalizes the input, so " en_US " becomes "en_us", giving language "en" and, when
            // present, country "us".
            val remoteLocale = systemLocale.trim().lowercase()
            val localeParts = remoteLocale.split("_")
            val language = localeParts.firstOrNull().orEmpty()

            val rows = buildList {
                var nextLine = csvReader.readNext()
                while (nextLine != null) {
                    add(nextLine)
                    nextLine = csvReader.readNext()
                }
            }

            // Each partial match is set only once, so the earliest qualifying row wins.
            var partialLanguageMatch: String? = null
            var partialLocationMatch: String? = null

            // Rows with fewer than three columns or a blank variant list are skipped.
            rows.forEach { rowArray ->
                if (rowArray.size < 3) return@forEach

                if (rowArray.getOrNull(0) == null) return@forEach
                val languageCode = rowArray.getOrNull(1) ?: return@forEach
                val variantString = rowArray.getOrNull(2).orEmpty()

                if (variantString.isBlank()) return@forEach

                val variantLocales = variantString.split(";")

                // An exact locale match ends the search right away
                if (variantLocales.any { it.equals(remoteLocale, ignoreCase = true) }) {
                    return languageCode
                }

                // For input "en_au", a row listing "en_GB" matches here on the language part.
                if (partialLanguageMatch == null && language.isNotEmpty()) {
                    if (variantLocales.any { variant ->
                            val parts = variant.split("_")
                            parts.isNotEmpty() && parts[0]
                                .equals(language, ignoreCase = true)
                        }) {
                        partialLanguageMatch = languageCode
                    }
                }

                // Runs only when the input has a country part, so input "fr_ca" matches a variant
                // "en_CA" here.
                if (partialLocationMatch == null && localeParts.size > 1) {
                    val country = localeParts[1]
                    if (variantLocales.any { variant ->
                            val parts = variant.split("_")
                            parts.size > 1 && parts[1]
                                .equals(country, ignoreCase = true)
                        }) {
                        partialLocationMatch = languageCode
                    }
                }
            }

            // Same country wins over same language
            return partialLocationMatch ?: partialLanguageMatch ?: DEFAULT_LANGUAGE
        } catch (e: IOException) {
        } finally {
            close(csvReader, reader, inputStream)
        }
        // Reached only when reading the asset throws an IOException.
        return DEFAULT_LANGUAGE
    }

    companion object {
        private const val TAG = "LanguageUtil"
        private const val LANGUAGES_SUPPORTED = "lists.csv"
        private const val DEFAULT_LANGUAGE = "en"
    }
}
