/*
 * Checks DebugLessonsViewModelImpl directly, without any screen, with a crash reporter that
 * ignores everything and a UserRepository proxy whose every call returns null. Picker builds a
 * view model for a flavour and a mode index, collects its items and navigation events on the Main
 * dispatcher, and idles the main looper after every action so the assertions see the latest list
 * and events. The shared scope is cancelled after each test, which ends these collectors.
 */
package com.belriria.student.feature.debug.lessons

import android.os.Looper
import app.debug.lessons.DebugListItem
import com.belriria.student.model.core.DebugLesson
import crash.CrashReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import model.BuildFlavor
import model.DebugLessonType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import user.UserRepository
import java.lang.reflect.Proxy

/** The picker's lists per mode and flavour, the selection toggle, and the start with and without a selection. */
@RunWith(RobolectricTestRunner::class)
class DebugLessonsRulesTest {
    /**
     * Main maps to Robolectric's main looper, so collectors only run when that looper is idled.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun tearDown() = scope.cancel()

    private inner class Picker(flavor: BuildFlavor, mode: Int) {
        // The dynamic proxy implements UserRepository and answers every method with null.
        val viewModel = DebugLessonsViewModelImpl(object : CrashReporter {
            override fun recordException(throwable: Throwable) = Unit
        }, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, _, _ -> null } as UserRepository, flavor)
        var items = listOf<DebugListItem>()
        val commands = mutableListOf<DebugLessonsNavigationCommand>()

        init {
            // Mode index 0 lists lesson types, 1 lists lessons, and 2 gives an empty list in the
            // test below.
            viewModel.selectTypeAt(mode)
            scope.launch { viewModel.items.collect { items = it } }
            scope.launch { viewModel.events.collect { commands += it } }
            // Idling runs the launched collectors, so items already holds the current list when
            // construction ends.
            idle()
        }

        // Taps by index into the most recently collected items, then idles so the new list
        // arrives.
        fun tap(index: Int) = viewModel.onItemClicked(items[index]).also { idle() }
        fun start() = viewModel.onStartButtonClicked().also { idle() }
        // Types of the checked items, in list order.
        fun checked() = items.filter { it.isChecked }.map { it.type }
    }

    @Test
    fun listsPerModeAndFlavour() {
        assertEquals(listOf(DebugLessonType.TRANSCRIPT, DebugLessonType.EXERCISES), Picker(BuildFlavor.STAGE, 0).items.map { it.type })
        assertEquals(listOf(DebugLesson.CHAT_BOT, DebugLesson.FILL_THE_GAP_SHARED_GRAMMAR), Picker(BuildFlavor.STAGE, 1).items.map { it.type })
        assertEquals(listOf(DebugLesson.CHATBOT_EN_1, DebugLesson.CHATBOT_DE_2), Picker(BuildFlavor.UAT, 1).items.map { it.type })
        // PRODUCTION gets no debug lessons in lesson mode.
        assertEquals(emptyList<DebugListItem>(), Picker(BuildFlavor.PRODUCTION, 1).items)
        assertEquals(emptyList<DebugListItem>(), Picker(BuildFlavor.STAGE, 2).items)
    }

    @Test
    fun tapTogglesTheSelectionAndStartNeedsOne() {
        val picker = Picker(BuildFlavor.STAGE, 0)
        // Start with nothing checked emits no command.
        picker.start()
        assertEquals(emptyList<DebugLessonsNavigationCommand>(), picker.commands)

        picker.tap(1)
        assertEquals(listOf(DebugLessonType.EXERCISES), picker.checked())
        // Selection is single: tapping row 0 unchecks row 1, and tapping row 0 again clears the
        // selection.
        picker.tap(0)
        assertEquals(listOf(DebugLessonType.TRANSCRIPT), picker.checked())
        picker.tap(0)
        assertEquals(emptyList<Any>(), picker.checked())

        picker.tap(1)
        picker.start()
        // With EXERCISES checked, start emits one StartLesson for EXERCISE_LESSON, and the view
        // model keeps EXERCISES as its lesson type.
        assertEquals(listOf(DebugLessonsNavigationCommand.StartLesson(DebugLesson.EXERCISE_LESSON)), picker.commands)
        assertEquals(DebugLessonType.EXERCISES, picker.viewModel.lessonType.value)
    }
}

/**
 * Runs every task queued on the main looper, which is where the Main dispatcher posts its work.
 */
private fun idle() = shadowOf(Looper.getMainLooper()).idle()
