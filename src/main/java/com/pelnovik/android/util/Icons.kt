package com.pelnovik.android.util

/** The app's log under its other name. */
typealias Icons = app.util.Icons
