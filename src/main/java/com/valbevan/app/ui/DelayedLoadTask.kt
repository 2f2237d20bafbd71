package com.valbevan.app.ui

import androidx.emoji2.text.EmojiCompat

/** Loads the emoji font once EmojiCompat is configured; posted by EmojiInitObserver. */
class DelayedLoadTask : Runnable {
    override fun run() {
        if (EmojiCompat.isConfigured()) EmojiCompat.get().load()
    }
}
