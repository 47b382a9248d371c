// Stand-in for a Ktor websockets internal (R8 name m): sets the request's port when one is given,
// then runs the caller's request block.
package io.ktor.client.plugins.websocket

import io.ktor.client.request.HttpRequestBuilder

fun m(port: Int?, block: (Any?) -> Any?, builder: HttpRequestBuilder) {
    if (port != null) builder.url.port = port
    block(builder)
}
