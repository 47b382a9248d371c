package app.repository

import apiserver.ApiServer
import com.pelnovik.android.data.api.KVApi
import io.ktor.client.HttpClient
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/** The API server stand-in, started once for the test run, and a KVApi pointed at it. */
object ApiServerTestSupport {
    val server: ApiServer by lazy { ApiServer.start() }

    fun api(token: String): KVApi {
        // ignoreUnknownKeys lets response fields that the models don't declare pass without
        // failing the decode.
        val json = Json { ignoreUnknownKeys = true }
        return KVApi(HttpClient { install(ContentNegotiation) { json(json) } }, json).apply {
            setServerUrl(server.url)
            setToken(token)
        }
    }
}
