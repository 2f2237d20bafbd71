package com.valbevan.app.ui

/** A lazy list's per-index lambda over items; kind 3 is the content type, which the app's rows leave unset (null). */
class ListItemLambda(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
