package com.dorvatec.sattamatka.data.remote.dto

/** A login's reply: the session token and the user. */
data class LoginResponse(val token: String, val userId: String, val name: String, val mobile: String)
