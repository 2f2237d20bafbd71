package com.valbevan.app.ui

import com.dorvatec.sattamatka.data.api.ApiService
import com.dorvatec.sattamatka.data.remote.dto.AppConfig
import javax.inject.Inject
import javax.inject.Singleton

/** The app's config from the server, fetched once and kept. */
@Singleton
class ConfigRepository @Inject constructor(private val apiService: ApiService) {
    private var config: AppConfig? = null

    /** The kept config, or the server's the first time (a failure is not kept). */
    suspend fun getConfig(): ApiResult<AppConfig> {
        config?.let { return ResultSuccess(it) }
        return apiCall { apiService.getConfig() }.also { if (it is ResultSuccess) config = it.data }
    }
}
