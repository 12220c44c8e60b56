/*
 * Small composables and one helper that Java lambda classes call by name. JvmName compiles them
 * into static methods of class HomeUi, which is how HomeLambdas reaches HomeUi.Label and
 * HomeUi.SectionTitle. Label and SectionTitle resolve a string resource id, the text composables
 * show text they are given, ActionIcon maps an int to an icon with a localized description, and
 * Thumbnail hands its model to Coil's AsyncImage. remainingMinutes is plain arithmetic with no
 * Compose calls.
 */
@file:JvmName("HomeUi")

package app.home

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lordavio.gamescreenrecorderpro.R

/* Bodies of the lambda groups (HomeLambdas, UiLambdas, StaticContent, CardLambdas, DialogButtons, ...), called from Java. */

/** A button label or dialog title. */
@Composable
fun Label(id: Int) = Text(stringResource(id))

/** A plain text (chip label). */
@Composable
fun PlainText(text: String) = Text(text)

/** A dialog's body text. */
@Composable
fun Message(text: String) = Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant)

/** A settings section header. */
@Composable
fun SectionTitle(id: Int) = Text(
    stringResource(id), Modifier.padding(top = 24.dp, bottom = 8.dp),
    color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleMedium,
)

/** 0 share, 1 delete, 2 back, 3 close, 4 warning, 5 info. */
@Composable
fun ActionIcon(kind: Int) {
    // Kinds 0 to 4 pick their own icon; any other kind falls to Info.
    val icon = when (kind) {
        0 -> Icons.Filled.Share
        1 -> Icons.Filled.Delete
        2 -> Icons.Filled.ArrowBack
        3 -> Icons.Filled.Close
        4 -> Icons.Filled.Warning
        else -> Icons.Filled.Info
    }
    // coerceIn keeps the index inside the six-entry table, so kind 9 reads entry 5, the info
    // description that matches its Info icon.
    Icon(icon, contentDescription = stringResource(ICON_DESCRIPTIONS[kind.coerceIn(0, 5)]))
}

/**
 * Ordered by ActionIcon kind, from 0 share to 5 info; the icon choice and this array must change
 * together.
 */
private val ICON_DESCRIPTIONS = intArrayOf(
    R.string.screens_share, R.string.screens_delete, R.string.screens_back, R.string.screens_close,
    R.string.screens_warning, R.string.screens_info,
)

@Composable
fun Progress() = CircularProgressIndicator()

/** Minutes left of this month's free budget (never below 0). */
fun remainingMinutes(usedMillis: Long, limitMillis: Long): Long {
    // The used time is clamped to 0..limit before the subtraction, and a negative limit is
    // replaced by 0 as the upper bound so coerceIn never gets a max below its min. With limit
    // 300000 and used 90000, remaining is 210000; with used 400000 the used time is clamped to
    // 300000, giving 0.
    val remaining = limitMillis - usedMillis.coerceIn(0L, if (limitMillis < 0L) 0L else limitMillis)
    // Integer division drops partial minutes: 210000 gives 3 and 59999 gives 0. A negative
    // remainder, which only a negative limit produces, becomes 0.
    return (if (remaining < 0L) 0L else remaining) / 60000L
}

/** A text in a colour given as packed Color bits (a badge's label). */
@Composable
fun ColoredText(text: String, colorBits: Long) = Text(text, color = androidx.compose.ui.graphics.Color(colorBits.toULong()))

/** A recording's thumbnail: the image of model (a request for the video's first frame), cropped to fill modifier. */
@Composable
fun Thumbnail(model: Any?, description: String?, modifier: androidx.compose.ui.Modifier) =
    coil3.compose.AsyncImage(
        model = model,
        contentDescription = description,
        modifier = modifier,
        contentScale = androidx.compose.ui.layout.ContentScale.Crop,
    )
