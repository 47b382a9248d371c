/*
 * Client for a pairing service over OkHttp. Its blocking execute calls run on Dispatchers.IO, and
 * use closes every response. createCode asks for a code for this device. checkStatus is then
 * polled with that device id and code until it reports paired or expired. send lets the other
 * device post its server URL and token under the code. All three build their URLs from the shared
 * baseUrl.
 */
package com.pelnovik.android.data.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Pairing with another device: this device shows a code, the other sends the server URL and
 * token under it, and checkStatus hands them over.
 */
class PairApi(private val client: OkHttpClient, private val json: Json) {
    /**
     * Public and volatile, so a caller may point pairing at another server from any thread.
     */
    @Volatile var baseUrl: String = "https://tube.server.example"

    sealed class Status {
        data class Paired(val instanceUrl: String, val token: String) : Status()
        object Waiting : Status()
        object Expired : Status()
    }

    suspend fun createCode(deviceId: String): String? {
        val body = buildJsonObject { put("deviceId", deviceId) }.toString().toRequestBody("application/json".toMediaType())
        val answer = call(Request.Builder().url("$baseUrl/api/v1/pair/code").post(body).build()) ?: return null
        return answer["code"]?.jsonPrimitive?.content
    }

    suspend fun checkStatus(deviceId: String, code: String): Status {
        val url = "$baseUrl/api/v1/pair/status".toHttpUrl().newBuilder().addQueryParameter("deviceId", deviceId).addQueryParameter("code", code).build()
        // A failed status request reads as Waiting, so polling goes on.
        val answer = call(Request.Builder().url(url).build()) ?: return Status.Waiting
        // A paired answer must carry instanceUrl and token, or the !! throws.
        return when (answer["status"]?.jsonPrimitive?.content) {
            "paired" -> Status.Paired(answer["instanceUrl"]!!.jsonPrimitive.content, answer["token"]!!.jsonPrimitive.content)
            "expired" -> Status.Expired
            else -> Status.Waiting
        }
    }

    /** Sends a server URL and token to the device showing code: null once sent, else the error text. */
    suspend fun send(code: String, instanceUrl: String, token: String): String? = withContext(Dispatchers.IO) {
        val body = buildJsonObject { put("instanceUrl", instanceUrl); put("token", token) }.toString().toRequestBody("application/json".toMediaType())
        runCatching {
            // The error text comes from the JSON error field, else it is a form such as "Error
            // 500". A non-JSON body throws, and that exception's message is returned instead.
            client.newCall(Request.Builder().url("$baseUrl/api/v1/pair/$code").post(body).build()).execute().use { response ->
                if (response.isSuccessful) null else json.parseToJsonElement(response.body.string()).jsonObject["error"]?.jsonPrimitive?.content ?: "Error ${response.code}"
            }
        }.getOrElse { it.message ?: "Could not reach the pairing service" }
    }

    /**
     * call catches nothing, so a network error or a non-object body propagates to createCode and
     * checkStatus.
     */
    private suspend fun call(request: Request) = withContext(Dispatchers.IO) {
        client.newCall(request).execute().use { response ->
            if (response.isSuccessful) json.parseToJsonElement(response.body.string()).jsonObject else null
        }
    }
}
