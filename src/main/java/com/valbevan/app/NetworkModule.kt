/*
 * Builds the app-wide network stack for Hilt. An OkHttp client adds the bearer token, and Retrofit
 * is built on that client with Gson. ApiService is created from Retrofit. Hilt builds them in
 * dependency order, and each exists once per app.
 */
package com.valbevan.app

import android.content.Context
import com.dorvatec.sattamatka.data.api.ApiService
import com.valbevan.app.ui.TokenManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/** Provides the HTTP client, Retrofit and ApiService. */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /** Sends the signed-in user's token with every request. */
    @Provides
    @Singleton
    fun okHttpClient(tokenManager: TokenManager): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val token = tokenManager.token
            // The token is read on every request, so a sign-in or sign-out affects the next call
            // without rebuilding the client.
            val request = chain.request()
            // With no token, the request goes out unchanged, with no Authorization header.
            chain.proceed(if (token == null) request else request.newBuilder().header("Authorization", "Bearer $token").build())
        }
        .build()

    /** The server's address: the string api_base_url unless the system property api.base.url is set. */
    fun baseUrl(context: Context): String = System.getProperty("api.base.url") ?: context.getString(R.string.api_base_url)

    /**
     * The base URL is read once, when this singleton is built; setting api.base.url later has no
     * effect, and Retrofit rejects a base URL whose path does not end in '/'.
     */
    @Provides
    @Singleton
    fun retrofit(@ApplicationContext context: Context, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl(context))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Retrofit builds an object implementing the interface, where each method makes its HTTP call.
     */
    @Provides
    @Singleton
    fun apiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}
