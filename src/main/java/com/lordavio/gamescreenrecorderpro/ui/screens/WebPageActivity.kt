/*
 * Shows a titled web page in Compose, with the base context wrapped by AppLanguage so resources
 * follow the app's chosen language. onCreate reads the url and title extras, rewrites the url
 * through resolve, and passes both to WebPageContent.
 */
package com.lordavio.gamescreenrecorderpro.ui.screens

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.gallery.WebPageContent
import com.lordavio.gamescreenrecorderpro.R
import language.AppLanguage

/**
 * The in-app page for the privacy policy and the terms (extras "url" and "title"). The addresses the code
 * names are not reachable here: the setting R.string.web_pages_base points them at pages on this machine.
 */
class WebPageActivity : ComponentActivity() {
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(AppLanguage.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing url extra stays null through resolve and reaches WebPageContent as null.
        val url = resolve(intent.getStringExtra("url"))
        val title = intent.getStringExtra("title")
        setContent {
            WebPageContent(this, title, url, 0).invoke(currentComposer, 0)
        }
    }

    /** https://developer.example/.../<page>/ becomes <web_pages_base><page>.html; other addresses stay. */
    internal fun resolve(url: String?): String? {
        if (url == null) return null
        val uri = Uri.parse(url)
        // The host is compared exactly, so any other host, including a subdomain, returns the
        // address unchanged.
        if (uri.host != "developer.example") return url
        // pathSegments skips the empty segment after a trailing slash, so a path ending in
        // /privacy/ gives privacy and so base + privacy.html; an address with no path stays
        // unchanged.
        val page = uri.pathSegments.lastOrNull() ?: return url
        return getString(R.string.web_pages_base) + page + ".html"
    }

    companion object {
        @JvmField
        val stability = 0
    }
}
