@file:JvmName("TopBar")

package app.toolbar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

/** A top app bar with a title and a navigation icon (the in-app web page's bar). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitleBar(title: String?, navigationIcon: @Composable () -> Unit) =
    TopAppBar(title = { Text(title ?: "") }, navigationIcon = navigationIcon)
