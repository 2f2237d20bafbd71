package com.dorvatec.sattamatka.data.api

import com.dorvatec.sattamatka.data.remote.dto.ApiResponse
import com.dorvatec.sattamatka.data.remote.dto.AppConfig
import com.dorvatec.sattamatka.data.remote.dto.LoginResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The game server's API. */
interface ApiService {
    /** Support contacts and links. */
    @GET("api/config")
    suspend fun getConfig(): ApiResponse<AppConfig>

    /** The signed-in user's wallet balance. */
    @GET("api/wallet/balance")
    suspend fun getWalletBalance(): ApiResponse<Double>

    /** Whether an account exists for {"mobile"}. */
    @POST("api/auth/check-user")
    suspend fun checkUser(@Body body: Map<String, String>): ApiResponse<Boolean>

    /** Signs in with {"mobile", "pin"}. */
    @POST("api/auth/login")
    suspend fun login(@Body body: Map<String, String>): ApiResponse<LoginResponse>

    /** Starts a signup with {"name", "mobile", "pin", "referralCode"}; the server sends an OTP. */
    @POST("api/auth/signup")
    suspend fun signup(@Body body: Map<String, String>): ApiResponse<String>

    /** Completes the signup with {"mobile", "otp"}. */
    @POST("api/auth/verify-otp")
    suspend fun verifyOtp(@Body body: Map<String, String>): ApiResponse<Boolean>

    /** Sends a new OTP for the signup of {"mobile"}. */
    @POST("api/auth/resend-otp")
    suspend fun resendOtp(@Body body: Map<String, String>): ApiResponse<String>
}
