package com.dorvatec.sattamatka.data.remote.dto

/** The server's reply envelope: data on success, otherwise a message. */
data class ApiResponse<T>(val success: Boolean, val data: T?, val message: String?)
