/*
 * Draws a server card: a header row with a tinted status tile, a one-line summary and setup
 * subtitle, and an edit icon, followed by a full-width result panel. Both tinted surfaces take
 * their colour from the nullable testResult, where true means the last connection test passed,
 * false that it failed and null that none has finished; the panel also considers isTesting. The
 * tile and panel bodies are drawn by ServerStatusIcon and ServerTestResult, which receive the same
 * test values.
 */
package app.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.InstanceCardContent(
    isTesting: Boolean,
    testResult: Boolean?,
    summary: String,
    hasInvid: Boolean,
    invToken: String?,
    latencyMs: Long?,
    message: String?
) {
    Column(Modifier.fillMaxWidth().padding(18.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Icon background follows the last connection test result
            val iconColor = when (testResult) {
                true -> MaterialTheme.colorScheme.primary.copy(alpha = 0.15f)
                false -> MaterialTheme.colorScheme.error.copy(alpha = 0.15f)
                else -> MaterialTheme.colorScheme.surfaceVariant
            }
            Surface(
                modifier = Modifier.size(46.dp),
                shape = RoundedCornerShape(12.dp),
                color = iconColor
            ) {
                ServerStatusIcon(testResult)
            }
            Spacer(Modifier.width(14.dp))
            // Weight 1 gives the text column all the width left after the 46dp tile, the 14dp
            // spacer and the 22dp edit icon, and maxLines = 1 on both texts keeps the row one line
            // tall.
            Column(Modifier.weight(1f)) {
                Text(
                    text = summary,
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                )
                Spacer(Modifier.height(2.dp))
                // Three cases, checked in order: with no Invidious backend it asks for setup; a
                // token that is neither null nor blank reports subscriptions; otherwise, for
                // example with a token of only spaces, it reports no token.
                Text(
                    text = if (!hasInvid) "Tap to set up Invidious instance" else if (!invToken.isNullOrBlank()) "Token active • Subscriptions enabled" else "Invidious backend • No token",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Icon(
                Icons.Default.Edit,
                contentDescription = "Edit server",
                modifier = Modifier.size(22.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f)
            )
        }
        Spacer(Modifier.height(14.dp))
        // isTesting is checked first, so while a test runs the panel stays neutral even if an
        // older true or false result is still set; alpha 0.12 here against 0.15 on the icon tile
        // keeps the panel lighter.
        val resultColor = when {
            isTesting -> MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.7f)
            testResult == true -> MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)
            testResult == false -> MaterialTheme.colorScheme.error.copy(alpha = 0.12f)
            else -> MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f)
        }
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(10.dp),
            color = resultColor
        ) {
            ServerTestResult(isTesting, testResult, latencyMs, message)
        }
    }
}
