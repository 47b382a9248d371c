package com.pelnovik.android.data.api

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Reads a subscription feed that is either a bare array of objects, an object holding
 * `notifications` and/or `videos` arrays, or an object whose values are video objects
 * (those carrying a `videoId`). Anything else, or null, gives an empty list.
 */
fun parseSubscriptionFeed(json: JsonElement?): List<JsonObject> {
    return when (json) {
        is JsonArray -> json.mapNotNull { it as? JsonObject }
        is JsonObject -> {
            val videos = json["videos"] as? JsonArray
            val notifications = json["notifications"] as? JsonArray
            // A key holding a non-array counts as absent, so the map-of-videos fallback runs only
            // when neither key holds an array.
            if (videos != null || notifications != null) {
                // Notifications always come before videos, whatever the key order, and a missing
                // array adds nothing.
                listOf(notifications, videos)
                    .asSequence()
                    .flatMap { array -> array?.asSequence().orEmpty() }
                    .mapNotNull { it as? JsonObject }
                    .toList()
            } else {
                json.values
                    .mapNotNull { it as? JsonObject }
                    .filter { it.containsKey("videoId") }
            }
        }
        else -> emptyList()
    }
}

fun arrayAsSequence(array: JsonArray): Sequence<JsonElement> = array.asSequence()

fun asJsonObjectOrNull(element: JsonElement): JsonObject? = element as? JsonObject
