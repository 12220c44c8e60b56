package com.lordavio.gamescreenrecorderpro.compose;

/**
 * Java forwarders for the app's Kotlin compiled-form code: Kotlin resolves a library @Composable by its source
 * signature, so code that passes the composer by hand reaches it through these static methods, which call the
 * JVM signatures (the library's, or M3's for mangled ones).
 */
public final class JC {
    private JC() {}
}
