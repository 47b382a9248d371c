package com.pelnovik.android.player

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Background playback service, started by PlaybackManager when playback begins.
 */
class PlaybackService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
