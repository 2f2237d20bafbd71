package com.valbevan.app.ui

import com.dorvatec.sattamatka.data.remote.dto.ApiResponse
import com.google.gson.JsonParser
import retrofit2.HttpException
import java.io.IOException

/** The outcome of a server call: [ResultSuccess] or [Failure]. */
sealed class ApiResult<out T>

/** A call that worked, with its data. */
data class ResultSuccess<out T>(val data: T) : ApiResult<T>()

/** A call that failed, with the server's (or the network's) message. */
data class Failure(val message: String?) : ApiResult<Nothing>()

/** Runs a call and turns its reply, an HTTP error or a network error into an [ApiResult]. */
suspend fun <T> apiCall(call: suspend () -> ApiResponse<T>): ApiResult<T> = try {
    val response = call()
    val data = response.data
    if (response.success && data != null) ResultSuccess(data) else Failure(response.message)
} catch (e: HttpException) {
    val body = e.response()?.errorBody()?.string()
    Failure(body?.let { runCatching { JsonParser.parseString(it).asJsonObject.get("message").asString }.getOrNull() } ?: e.message())
} catch (e: IOException) {
    Failure(e.message)
}
