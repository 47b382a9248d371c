package com.pelnovik.android.util

import diagnostics.logDiagnostic

/** Diagnostic log of the watch and startup code; [caller] only tells where the line comes from. */
object Icons {
    fun log(caller: Any?, tag: String, message: String, throwable: Throwable? = null) = logDiagnostic(tag, message, throwable)
}
