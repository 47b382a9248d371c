/*
 * Hosts the app's Compose UI and runs its startup work in onCreate. That work restores the Hilt
 * saved-state holder, styles the system bars for the running API level, asks for notification
 * permission on Android 13+ and mounts MainContent into a ComposeView. The notification launcher
 * is registered with the result registry in an init block while the activity is being constructed,
 * which is before it can be STARTED, and it is launched later from onCreate. The Hilt component
 * manager is created lazily under a lock. Picture-in-picture state, a pending result and an error
 * are held in MutableStateFlows, each exposed through a second property that refers to the same
 * flow object.
 */
package com.pelnovik.android

import contracts.RequestContract

import androidx.compose.ui.platform.ComposeView
import platform.Permissions

import lifecycle.ViewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Lifecycle

import callbacks.ResultCallback

import app.startup.MainContent
import app.startup.ContextReadyListener

import app.lambda.LambdaDispatch

import app.core.SettingsStore

import kotlinx.coroutines.flow.MutableStateFlow

import app.playback2.PlaybackManager

import jetpack.PublishedParser

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup

import activity.ActivityBase
import activity.BarDefaults
import activity.BarImpl23
import activity.BarImpl26
import activity.BarImpl28
import activity.BarImpl29
import activity.BarImpl30
import activity.BarImplBase
import activity.BarStyle
import activity.BarStyles
import activity.ResultRegistry

import composables.ComposableBlock

import content.ContentDefaults

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

import results.LifecycleContainer
import results.RandomCodeSource
import results.ResultLifecycleObserver

import app.support.ResultLauncher

import java.util.NoSuchElementException

import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : ActivityBase(), GeneratedComponentManagerHolder {

    companion object {
        const val INITIAL_STATE = 0
    }

    @Inject
    lateinit var settings: SettingsStore

    @Inject
    lateinit var playbackManager: PlaybackManager

    /** The streams the watch screen hands over when it enters picture-in-picture. */
    val pipVideoUrl = androidx.compose.runtime.mutableStateOf<Any?>(null) as R.X_2
    val pipAudioUrl = androidx.compose.runtime.mutableStateOf<Any?>(null) as R.X_2

    /**
     * Set only when the application is a GeneratedComponentManager and cleared in onDestroy;
     * otherwise it stays null, which is why onDestroy uses a safe call.
     */
    var savedStateHolder: SavedStateHandleHolder? = null

    /**
     * Volatile so a thread that sees a non-null manager outside the lock sees the fully built one.
     */
    @Volatile
    var componentManager: ActivityComponentManager? = null
    val componentLock = Any()
    var injected = false

    /**
     * pipMode refers to this same flow, so a value written through either property is visible
     * through both.
     */
    val pipModeFlow = MutableStateFlow(false)
    val pipMode: MutableStateFlow<Boolean> = pipModeFlow

    val pendingResult = MutableStateFlow<Intent?>(null)
    val pendingResultState: MutableStateFlow<Intent?> = pendingResult

    val errorState = MutableStateFlow<app.errors.AppException?>(null)
    val errorStateFlow: MutableStateFlow<app.errors.AppException?> = errorState

    /**
     * Runs during construction, before onCreate: a listener gets the current context immediately
     * if there is one, and is added to the list so it is also notified later.
     */
    init {
        // Notify the listener now if a context is already available, then register it
        val listener = ContextReadyListener(this)
        val availability = contextHelper
        val availableContext = availability.context
        if (availableContext != null) {
            listener.onContextReady(availableContext)
        }
        availability.listeners.add(listener)
    }

    /**
     * The Hilt activity factory wraps the default factory held in defaultFactoryHolder, so
     * ViewModels created through it can receive injected dependencies.
     */
    override fun viewModelFactory(): ViewModelProvider.Factory {
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactoryHolder.value as ViewModelProvider.Factory)
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads that both saw null from each creating a manager.
     */
    override fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    /**
     * Calls super.onCreate itself, so onCreate calls this first and must not call super.onCreate
     * again. If the application is not a generated component manager, it returns without a holder.
     * An invalid holder is given the activity's creation extras.
     */
    fun restoreSavedStateHolder(bundle: Bundle?) {
        super.onCreate(bundle)
        val application = this.application
        if (application !is GeneratedComponentManager<*>) {
            return
        }
        savedStateHolder = componentManager().savedStateHandleHolder
        if (savedStateHolder!!.isInvalid) {
            savedStateHolder!!.setExtras(
                creationExtras()
            )
        }
    }

    // ---- Notification permission (Android 13+) ----
    val notificationPermissionLauncher: ResultLauncher

    /**
     * Each construction takes a new counter value, so the key is distinct for each registration,
     * for example "activity_rq#0" and then "activity_rq#1".
     */
    init {
        val contract = RequestContract(25)
        val callback = ResultCallback(6)
        val registry = resultRegistry
        val key = "activity_rq#" + requestCounter.getAndIncrement()
        val ownerLifecycle = lifecycleRegistry
        // Registration is refused once the lifecycle has reached STARTED or later; a constructor
        // always runs before that.
        if (ownerLifecycle.currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
            throw IllegalStateException(
                "LifecycleOwner $this is attempting to register while current state is ${ownerLifecycle.currentState}" +
                    ". LifecycleOwners must call register before they are STARTED."
            )
        }
        val keyToCode = registry.keyToCode
        // A key that already has a code keeps it; a new code is drawn only for a key without one.
        if (keyToCode[key] == null) {
            // Pick the first generated request code that is not in use yet
            val codeSource = RandomCodeSource.instance
            // Draws numbers one at a time and keeps drawing while the value is already a key in
            // codeToKey. For example, if the first draw is already mapped to another key, the next
            // draw is tried.
            val iterator = generateSequence<Any>(
                codeSource, LambdaDispatch(0)
            ).constrainOnce().iterator()
            var number: Number
            var codeToKey: MutableMap<Int, String>
            do {
                if (!iterator.hasNext()) {
                    throw NoSuchElementException("Sequence contains no element matching the predicate.")
                }
                number = iterator.next() as Number
                codeToKey = registry.codeToKey
            } while (codeToKey.containsKey(number.toInt()))
            val code = number.toInt()
            // The mapping is stored in both directions: launch looks up the code by key, and a
            // returning result maps the code back to the key.
            codeToKey[code] = key
            keyToCode[key] = code
        }
        val containers = registry.keyToLifecycle
        var container = containers[key]
        // An existing container for the key is reused; otherwise a new one is bound to this
        // activity's lifecycle.
        if (container == null) {
            container = LifecycleContainer(ownerLifecycle)
        }
        val observer = ResultLifecycleObserver(registry, key, callback, contract)
        container.lifecycle.addObserver(observer)
        container.observers.add(observer)
        containers[key] = container
        // onCreate reads the registry, key and contract back from this launcher.
        notificationPermissionLauncher = ResultLauncher(registry, key, contract, 17)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        restoreSavedStateHolder(savedInstanceState)

        // Both bar styles share one dark-mode detector; the status bar style is built with 0 for
        // both of its first two values.
        val darkModeDetector = BarStyles.detector
        val statusBarStyle = BarStyle(0, 0, darkModeDetector)
        val navigationScrim = BarDefaults.lightScrim
        val navigationDarkScrim = BarDefaults.darkScrim
        val navigationBarStyle = BarStyle(navigationScrim, navigationDarkScrim, darkModeDetector)
        val decorView = window.decorView
        val statusBarDark = darkModeDetector(decorView.resources)
        val navigationBarDark = darkModeDetector(decorView.resources)
        // When BarDefaults.impl is unset, the implementation is chosen from the newest API level
        // down. For example, SDK 29 gives BarImpl29 and SDK 22 gives BarImplBase. Only the base
        // implementation is stored back into BarDefaults.impl.
        var impl = BarDefaults.impl
        if (impl == null) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 30) {
                impl = BarImpl30()
            } else if (sdk >= 29) {
                impl = BarImpl29()
            } else if (sdk >= 28) {
                impl = BarImpl28()
            } else if (sdk >= 26) {
                impl = BarImpl26()
            } else if (sdk >= 23) {
                impl = BarImpl23()
            } else {
                val baseImpl = BarImplBase()
                impl = baseImpl
                BarDefaults.impl = baseImpl
            }
        }
        // Styles are applied before the window layout.
        impl.applyStyles(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark)
        impl.applyLayout(window)

        // Request notification permission on Android 13+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && Permissions.checkNotifications(this) != 0) {
            val launcher = notificationPermissionLauncher
            val registry = launcher.registry as ResultRegistry
            val keyToCode = registry.keyToCode
            val key = launcher.key as String
            val code = keyToCode[key]
            val contract = launcher.contract as RequestContract
            // A null code means this key was never registered, so launching is refused.
            if (code == null) {
                throw IllegalStateException(
                    "Attempting to launch an unregistered ActivityResultLauncher with contract $contract" +
                        " and input android.permission.POST_NOTIFICATIONS. You must ensure the ActivityResultLauncher is registered before calling launch()."
                )
            }
            // The key is marked as launched before the request. If the launch throws, the mark is
            // removed and the exception is rethrown, so the key is not left flagged as pending.
            val launchedKeys = registry.launchedKeys
            launchedKeys.add(key)
            try {
                registry.launchRequest(code, contract)
            } catch (e: Exception) {
                launchedKeys.remove(key)
                throw e
            }
        }

        // Set window background to black
        window.decorView.setBackgroundColor(android.graphics.Color.BLACK)

        val mainContent = MainContent(0, this)
        val content = ComposableBlock(-1030722619, mainContent, true)
        // If the content root's first child is already a ComposeView, the new content replaces
        // what it shows instead of a second view being added.
        val childAt = window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val existingView = if (childAt is ComposeView) childAt else null
        if (existingView != null) {
            existingView.setParentCompositionContext(null)
            existingView.setContent(content)
        } else {
            val hostView = ComposeView(this)
            hostView.setParentCompositionContext(null)
            hostView.setContent(content)
            val rootView = window.decorView
            // Attach this activity as owner on the decor view where none is set yet
            if (ViewModelScope.getLifecycleOwner(rootView) == null) {
                ViewModelScope.setLifecycleOwner(rootView, this)
            }
            if (ViewModelScope.getStoreOwner(rootView) == null) {
                rootView.setTag(2131361955, this)
            }
            if (PublishedParser.findSavedStateOwner(rootView) == null) {
                rootView.setTag(2131361954, this)
            }
            // The new host view becomes the activity's content with the default layout params.
            setContentView(hostView, ContentDefaults.layoutParams)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing happens after super.onDestroy has run.
        savedStateHolder?.clear()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent makes later getIntent calls return this newest intent instead of
        // the one that started the activity.
        setIntent(intent)
    }

    // PiP mode support
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Collectors of pipMode see each mode change.
        pipModeFlow.value = isInPictureInPictureMode
    }
}
