package com.valbevan.app.ui

/** List helpers for Java callers. */
object ListUtils {
    @JvmStatic
    fun toMutableList(list: Collection<*>): MutableList<Any?> = list.toMutableList()

    fun <T> chunked(list: List<T>, size: Int): List<List<T>> = list.chunked(size)
}
