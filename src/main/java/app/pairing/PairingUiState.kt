package app.pairing

/** Pairing requests waiting on this device; their count shows as a badge. */
data class PairingUiState(val items: List<Any> = emptyList())
