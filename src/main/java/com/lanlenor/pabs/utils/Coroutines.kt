package com.lanlenor.pabs.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The block runs on Dispatchers.Main, so blocking work inside it must switch dispatcher itself.
 */
object Coroutines {
    /**
     * Runs the block on the main thread in a scope of its own, so it is not cancelled with the
     * caller's lifecycle; the returned Job can cancel it.
     */
    fun main(work: suspend (() -> Unit)): Job =
        CoroutineScope(Dispatchers.Main).launch {
            work()
        }
}
