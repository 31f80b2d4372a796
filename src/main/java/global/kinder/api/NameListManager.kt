package global.kinder.api

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlin.io.bufferedReader
import kotlin.io.readText
import kotlin.io.use
import kotlin.io.writeText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NameListManager @Inject constructor(@ApplicationContext private val appContext: Context){
    private val client = KtorClient().getHttpClient()
    private val cacheDir = appContext.filesDir
    private val filesBaseUrl = System.getProperty("app.files.baseUrl") ?: "https://files.sample-host.example"

    private suspend fun downloadCsvAndUpdateCache(listAbbreviation: String): Boolean {
        // Only IOException is caught; a failed request or an error status leaves the previously
        // cached CSV in place and gives false.
        try {
            val csvUrl = "$filesBaseUrl/$listAbbreviation.csv"
            val response = HttpStatement(builder =
                HttpRequestBuilder().apply {
                    url(csvUrl)
                    method = HttpMethod.Get
                }, client = client).execute()
            if (!response.status.isSuccess()) return false
            val csvText = response.bodyAsText()
            File(cacheDir, "$listAbbreviation.csv").writeText(csvText)
            return true
        } catch (e: IOException) { return false }
    }

    private suspend fun downloadRemoteList(): Result<List<NameList>> {
        return try {
            val response = HttpStatement(builder =
                HttpRequestBuilder().apply {
                    url("$filesBaseUrl/lists.json")
                    method = HttpMethod.Get
                }, client = client).execute()
            // An error status or a body that is no index fails here; the cached index is written
            // only by initializeNameList, once every changed list is in.
            if (!response.status.isSuccess()) throw IOException("lists.json: ${response.status}")
            Result.success(response.body<List<NameList>>())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private fun loadBundledList(): List<NameList>? {
        return try {
            appContext.assets.open("lists.json").bufferedReader().use {
                val jsonString = it.readText()
                val listType = object : TypeToken<List<NameList>>() {}.type
                Gson().fromJson(jsonString, listType)
            }
        } catch (e: Exception) { null }
    }

    private fun loadLocalList(): List<NameList>? {
        val file = File(cacheDir, "lists.json")
        if (file.exists()) {
            return try {
                val jsonString = file.readText()
                val listType = object : TypeToken<List<NameList>>() {}.type
                Gson().fromJson(jsonString, listType)
            } catch (e: JsonSyntaxException) {
                null
            }
        }
        return null
    }

    fun getNameListInfo(): List<NameList>? {
        // The cached index wins over the bundled asset. The asset is used when no cache exists or
        // it fails to parse; Gson also returns null for an empty file, which falls back too.
        val localList = loadLocalList()
        return if (localList != null) {
            localList
        } else
            loadBundledList()
    }

    // In the background, fetches the remote list index and downloads every list whose version differs from the known one
    fun initializeNameList() {
        // Returns at once. If the index download fails, no CSV is touched.
        CoroutineScope(Dispatchers.IO).launch {
            val localList = loadLocalList() ?: loadBundledList()
            val remoteListResult = downloadRemoteList()

            remoteListResult.onSuccess { remoteList ->
                var allDownloaded = true
                remoteList.forEach { remoteItem ->
                    val localItem = localList?.find { it.abbreviation == remoteItem.abbreviation }
                    // A list missing locally has a null local version, so it is downloaded. If
                    // neither the cache nor the asset could be read, every list is downloaded.
                    if (remoteItem.version != localItem?.version) {
                        if (!downloadCsvAndUpdateCache(remoteItem.abbreviation)) allDownloaded = false
                    }
                }
                // A list that failed keeps its old version in the cached index, so the next run
                // fetches it again.
                if (allDownloaded) File(cacheDir, "lists.json").writeText(Gson().toJson(remoteList))
            }
        }
    }
}
