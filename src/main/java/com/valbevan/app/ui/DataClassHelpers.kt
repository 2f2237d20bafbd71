package com.valbevan.app.ui

/** The step of a data class's hashCode that AuthUiModel calls: adds a string's hash, then multiplies. */
object HashHelper {
    @JvmStatic
    fun addHash(acc: Int, mult: Int, value: String): Int = (acc + value.hashCode()) * mult
}

/** The last step of a data class's toString that AuthUiModel calls. */
object StringBuilderHelper {
    @JvmStatic
    fun appendAndBuild(sb: StringBuilder, value: String?, suffix: String): String = sb.append(value).append(suffix).toString()
}
