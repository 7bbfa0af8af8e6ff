/*
 * Runs the app under Robolectric from its launcher activity. It first finds that activity through
 * the package manager and builds it. For twenty rounds it then advances the main looper by a
 * second and switches to any activity that was started. Finally it walks the last activity's view
 * tree for texts and renders its window into a PNG.
 */
package com.briterio

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Starts the app the way a user does, from its launcher intent, lets it run, and prints the screen
 * that it reaches (activity, fragments, visible texts); the screen is saved to target/screen.png.
 * Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        /** The content stand-in serves before the app starts. */
        @JvmStatic
        @org.junit.BeforeClass
        fun serve() {
            // Started before the test so the app's launch-time syncs find ContentServer serving.
            com.briterio.standin.ContentServer.start()
        }
    }

    @Test
    fun start() {
        // Gives Picasso its context before any screen loads images.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The first activity that answers the launcher intent is used.
        val info = app.packageManager.queryIntentActivities(launch, 0).firstOrNull()
        if (info == null) {
            println("The manifest declares no launcher activity.")
            return
        }
        // An explicit component makes the launch intent name the activity being built, as a real
        // launch does.
        launch.setClassName(app, info.activityInfo.name)
        @Suppress("UNCHECKED_CAST")
        var activity: Activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name) as Class<Activity>, launch).setup().get()
        // Each round follows at most one newly started activity, so the run moves through at most
        // twenty activities.
        repeat(20) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
            // A start can be recorded on the application or on the current activity, so both are
            // checked, the application first.
            val next = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
            if (next != null) {
                @Suppress("UNCHECKED_CAST")
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            }
        }
        val root = activity.window.decorView
        println("Activity: ${activity.javaClass.name}")
        (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments?.forEach { println("Fragment: ${it.javaClass.name}") }
        texts(root).forEach { println("Text: $it") }
        // coerceAtLeast(1) keeps createBitmap from throwing when the window has zero width or
        // height.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target folder must already exist
        // for the stream to open.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to target/screen.png")
    }

    /**
     * Collects texts depth first in child order. A view that is not shown drops its whole subtree,
     * and blank texts are left out.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
