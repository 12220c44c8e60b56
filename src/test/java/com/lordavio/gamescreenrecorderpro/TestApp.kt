/*
 * Before each test method, clears the private static _instance of AndroidViewModelFactory by
 * reflection (set with a null receiver, as the field is static), so the next lookup builds a
 * factory for the current Application. If that field is absent, getDeclaredField throws and the
 * test fails before it runs. The other two hooks do nothing.
 */
package com.lordavio.gamescreenrecorderpro

import androidx.lifecycle.ViewModelProvider
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * The app as the tests run it (robolectric.properties). Each test gets a new Application in one process, while the
 * lifecycle library keeps one view model factory per process, made with the first Application: drop it before each
 * test, so that the view models of a test get that test's Application, as in a fresh process.
 */
class TestApp : App(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {}
}
