package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's theme around a screen's content (the in-app web page). */
@Composable
fun ThemeWrapper(content: @Composable () -> Unit) = MaterialTheme(content = content)
