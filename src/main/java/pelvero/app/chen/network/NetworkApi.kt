package pelvero.app.chen.network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The server's address is one setting, the system property pelvero.server; it defaults to this
 * machine. The API lives under it, the web pages under its web/ path.
 */
object NetworkApi {
    val baseUrl: String
        get() = System.getProperty("pelvero.server", "http://127.0.0.1:8080/")

    private var serviceUrl = ""
    private var service: ApiService? = null

    /**
     * The API service for the current setting, made again when the setting changes.
     */
    @Synchronized
    fun api(): ApiService {
        val url = baseUrl
        if (service == null || url != serviceUrl) {
            service = Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiService::class.java)
            serviceUrl = url
        }
        return service!!
    }
}

val apiService: ApiService
    get() = NetworkApi.api()
