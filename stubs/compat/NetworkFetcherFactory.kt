// Stand-in for Coil's OkHttpNetworkFetcherFactory: fetches images through the given OkHttp client.
package compat

import okhttp3.OkHttpClient

class NetworkFetcherFactory(val callFactory: () -> OkHttpClient) : q2.f_2
