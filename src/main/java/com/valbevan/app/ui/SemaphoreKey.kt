/*
 * Pairs a new coroutine semaphore with an owner. Every SemaphoreKey equals every other one, and
 * all of them share one hash code.
 */
package com.valbevan.app.ui

import kotlinx.coroutines.sync.Semaphore

class SemaphoreKey(
  permits: Int,
  public val owner: SemaphoreOwner,
) {
  /**
   * Each key gets its own semaphore. permits must be positive, or the Semaphore constructor
   * throws.
   */
  public val semaphore: Semaphore = Semaphore(permits)

  public override operator fun equals(other: Any?): Boolean = other is SemaphoreKey

  public override fun hashCode(): Int = this::class.hashCode()
}

/** The owner of a SemaphoreKey's permits. */
interface SemaphoreOwner
