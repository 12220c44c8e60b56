/*
 * Shows a centred column with a title, a dimmed message and two full-width buttons. It keeps no
 * state: the filled button calls onContinue and the outlined one calls onSeePlans, so all routing
 * stays with the caller. The whole layout is rebuilt from string resources on each composition.
 */
@file:JvmName("WelcomeScreens")

package subscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lordavio.gamescreenrecorderpro.R

/**
 * The welcome screen after onboarding: [onContinue] goes on to the app (free), [onSeePlans] to the plans.
 * [modifier] null means none.
 */
@Composable
fun WelcomeScreen(onContinue: () -> Unit, onSeePlans: () -> Unit, modifier: Modifier?) {
    // A null modifier falls back to the empty Modifier. Either way the surface fills the screen
    // and paints the theme background edge to edge, behind the system bars.
    Surface(modifier = (modifier ?: Modifier).fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        // systemBarsPadding is applied before the fixed padding, so the 32 dp sides and 24 dp top
        // and bottom are added inside the bar insets rather than overlapping the status and
        // navigation bars.
        Column(
            modifier = Modifier.systemBarsPadding().padding(horizontal = 32.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                stringResource(R.string.welcome_title),
                style = MaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(16.dp))
            // The message uses onSurface at 0.7 alpha, so it reads as secondary to the title in
            // both light and dark schemes.
            Text(
                stringResource(R.string.welcome_message),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(32.dp))
            // Both buttons fill the column's width, which is the screen minus the 32 dp side
            // padding, so they stack at the same width.
            Button(onClick = onContinue, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.welcome_continue))
            }
            Spacer(Modifier.height(8.dp))
            OutlinedButton(onClick = onSeePlans, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.welcome_see_plans))
            }
        }
    }
}
