/*
 * Renders the body of a device-pairing dialog as a callable Compose object whose content follows
 * two states owned by the caller. Because statusState.value is read during composition, each
 * change the caller makes recomposes the dialog into the matching stage, and codeState is read
 * only in the waiting stage. The single button always calls onClick, and its label changes to Done
 * once the status is paired. The framed variant builds a second instance with kind 0, so both
 * variants share one layout.
 */
package app.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Pairing dialog body. statusState picks which stage is shown, and codeState holds the code
 * text. kind 0 draws the bare column; any other kind wraps that same column in a rounded surface.
 */
class PairingContent(
    private val onClick: () -> Unit,
    private val statusState: MutableState<String>,
    private val codeState: MutableState<String?>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        // The framed branch renders kind 0 inside its surface, so the nesting stops after one
        // level.
        when (kind) {
            0 -> {
                Column(
                    modifier = Modifier
                        .padding(24.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = "Pair this device",
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // Status strings are matched exactly, so only loading, waiting and paired get
                    // their own stages. Any other value, including an empty or misspelt status,
                    // shows the error text. In the waiting stage a null code renders as an empty
                    // chip rather than failing.
                    when (statusState.value) {
                        "loading" -> {
                            // The spinner is shown while the caller has not yet supplied a code.
                            CircularProgressIndicator(modifier = Modifier.size(28.dp), strokeWidth = 3.dp)
                            Text(
                                text = "Generating code…",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                        "waiting" -> {
                            // The pairing code, shown large in a monospace chip
                            Text(
                                text = codeState.value ?: "",
                                modifier = Modifier
                                    .background(
                                        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f),
                                        RoundedCornerShape(14.dp),
                                    )
                                    .padding(horizontal = 24.dp, vertical = 12.dp),
                                color = MaterialTheme.colorScheme.primary,
                                style = MaterialTheme.typography.displaySmall.copy(
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamily.Monospace,
                                    letterSpacing = 6.sp,
                                ),
                            )
                            // These instructions appear only alongside a visible code, which keeps
                            // them from showing before there is anything to enter.
                            Text(
                                text = "On your TV, in Web → Settings → “Pair Android TV”, " +
                                    "or on another phone → Settings → “Send to device”, " +
                                    "enter this code.",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodySmall,
                            )
                            // The small inline spinner marks the stage as ongoing. Nothing in this
                            // class advances the status, so the caller must move it to paired or
                            // to an error value.
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                CircularProgressIndicator(modifier = Modifier.size(14.dp), strokeWidth = 2.dp)
                                Spacer(Modifier.width(8.dp))
                                Text(
                                    text = "Waiting for link…",
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.labelMedium,
                                )
                            }
                        }
                        "paired" -> {
                            // No code is shown once paired, and the button below switches its
                            // label to Done.
                            Text(
                                text = "✓ Paired! You're signed in.",
                                color = MaterialTheme.colorScheme.primary,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.titleSmall,
                            )
                        }
                        else -> {
                            // This is the catch-all for every status not matched above, so unknown
                            // values also land here.
                            Text(
                                text = "Could not reach the pairing service.\n" +
                                    "Make sure this device points at your KV-Tube web " +
                                    "frontend (Server Address).",
                                color = MaterialTheme.colorScheme.error,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
                    // One button serves both as cancel and as dismiss. onClick receives no
                    // argument, so a caller that must tell the cases apart has to read statusState
                    // itself.
                    Button(
                        onClick = onClick,
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(12.dp),
                    ) {
                        // The label compares against the same string as the paired stage, so the
                        // two always agree.
                        Text(if (statusState.value == "paired") "Done" else "Cancel")
                    }
                }
            }
            else -> {
                // The rounded 20dp surface supplies the card background, and the inner column
                // keeps its own 24dp padding inside it.
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(20.dp),
                    color = MaterialTheme.colorScheme.surface,
                ) {
                    // A new instance is created on each recomposition of this branch. It holds the
                    // same state objects, so the inner column observes the same values.
                    PairingContent(onClick, statusState, codeState, 0)()
                }
            }
        }
    }
}
