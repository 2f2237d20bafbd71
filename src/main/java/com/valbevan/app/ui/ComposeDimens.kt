package com.valbevan.app.ui

/** Shared screen values: the deposit screen's accent. */
object ComposeDimens {
    val accentColor = AppColors.accent
}
