package com.valbevan.app.ui

import android.util.Log

/** Plain component list of a RequestHolder (interceptors, decoders). */
class ItemList : ArrayList<Any?>()

/** List of (component, type) pairs of a RequestHolder (mappers, keyers, fetchers). */
class PairItemList : ArrayList<Pair<Any, Class<*>>>()

/** The reusable lookup pair of RequestHolder kind 3. */
class ReusablePair(val capacity: Int, val reusable: Boolean)

/** Logs RequestHolder's warnings. */
object LottieLogger {
    @JvmStatic
    fun warning(message: String) {
        Log.w("LOTTIE", message)
    }
}

/** The five lists that RequestHolder kind 1 copies. */
class ComponentSet {
    @JvmField val first = ItemList()
    @JvmField val second = PairItemList()
    @JvmField val third = PairItemList()
    @JvmField val fourth = PairItemList()
    @JvmField val fifth = ItemList()
}
