package app.algorithm.sync

import android.text.TextUtils
import app.account.data.UserFetcher
import app.account.data.UserStatusSyncTask
import app.box.entity.StoreManager
import app.core.AppConfig
import app.core.data.ConfigData
import app.core.dispatchUpdate
import app.core.observeEvent
import app.cube.model.EmptyMove
import app.cube.model.PreferenceStore
import app.cube.model.UserChangedEvent
import app.data.model2.SimpleUserModel
import app.data.model2.StatusModel
import app.events.BackgroundManager
import app.events.Initial
import app.events.InstanceRegistry
import app.events.KeyedValue
import app.events.Setting
import app.events.StatisticsSolveAdded
import app.events.TimerFormatter
import app.events.TimerModel
import app.events.UpdateAllSimpleSolves
import app.extension.PushCallbackStub2
import app.extension.PushCallbackStub3
import app.extension.syncAll
import app.statistics.DeleteHandler
import app.statistics.IgnoreResultMapper
import app.statistics.NoOpMapper
import app.statistics.SolveAddedHandler
import app.statistics.StatisticsRepository
import app.sync.store.ColorTemplateSync
import app.sync.store.LikeSync
import app.sync.store.SessionRepository
import app.sync.store.SolveSync
import app.sync.store.SolveTagSync
import app.sync.store.syncAll
import cube.alg.CodecHolder
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import io.objectbox.BoxStore
import java.util.concurrent.TimeUnit

object AccountManager {

    // Kotlin callers reach the object as AccountManager.instance.
    @JvmField
    val instance: AccountManager = this

    // Java callers read the field as AccountManager.userId.
    @JvmField
    var userId: String? = null

    fun getUserId(): String? = userId

    var prefs: PreferenceStore? = null
        private set

    var user: SimpleUserModel? = null
        set(u) {
            val last = field
            field = u
            // Only an id change updates AppConfig.storage and dispatches UserChangedEvent, so
            // replacing the user with a model of the same id sends no event.
            if (last?.id != u?.id) {
                AppConfig.storage = field
                dispatchUpdate(UserChangedEvent(u != null))
            }
        }
    // Java callers read the field as AccountManager.userSettings.
    @JvmField
    var userSettings: StatusModel? = null
    @get:JvmName("storeValue")
    lateinit var store: BoxStore
    @get:JvmName("timerSettingValue")
    lateinit var timerSetting: TimerFormatter

    // Callers read these in getter form as well as by property.
    fun getStore(): BoxStore = store

    fun getTimerSetting(): TimerFormatter = timerSetting

    /** Reads the timer settings when nothing did yet, for a screen that may open before the account. */
    fun ensureLoaded() {
        if (!this::timerSetting.isInitialized) timerSetting = TimerFormatter()
    }

    /** The timer settings under the name the timer's view model reads. */
    val settings: TimerFormatter get() = timerSetting

    // The store under the names other callers use: the open account's store, or any user's.
    val boxStore: BoxStore get() = store

    fun getStore(userId: String?, migrate: Boolean): BoxStore = StoreManager.open(userId, migrate)

    fun getInstance(): AccountManager = this

    fun isNameEmpty(): Boolean = TextUtils.isEmpty(user?.username)

    fun hasUserId(): Boolean = userId != null

    fun isLoggedIn(): Boolean = hasUserId()

    fun isPremium(): Boolean = isSubscribed() || userSettings?.isSync == true

    /**
     * The user's isComplete wins even when false; userSettings.isSync is used only when there is
     * no user or isComplete is null.
     */
    val isFlagEnabled: Boolean
        get() = user?.isComplete()
            ?: userSettings?.isSync
            ?: false

    /** [isFlagEnabled], as the settings rows ask it. */
    @JvmName("flagEnabled")
    fun isFlagEnabled(): Boolean = isFlagEnabled

    fun isSubscribed(): Boolean = user?.isVipActive() ?: false

    val disposables: io.reactivex.disposables.CompositeDisposable by lazy { io.reactivex.disposables.CompositeDisposable() }
    val cacheDisposables: io.reactivex.disposables.CompositeDisposable by lazy { io.reactivex.disposables.CompositeDisposable() }
    val syncDisposables: io.reactivex.disposables.CompositeDisposable by lazy { io.reactivex.disposables.CompositeDisposable() }

    fun addDisposable(d: io.reactivex.disposables.Disposable) {
        disposables.add(d)
    }

    /**
     * The branch that the Bluetooth timer's state takes in BleStatusHandler: 1 a touch down (hands
     * on the pads), 2 the stop (the device's time is read), 3 a reset, 4 a touch up (the start);
     * 0 none.
     */
    @JvmStatic
    fun bleBranchOf(state: app.ble.ConnectionState): Int = when (state) {
        app.ble.ConnectionState.Down, app.ble.ConnectionState.Ready -> 1
        app.ble.ConnectionState.Stop -> 2
        app.ble.ConnectionState.Reset -> 3
        app.ble.ConnectionState.Up -> 4
        else -> 0
    }

    fun setUserId(id: String?) {
        val u = this.userId
        // Setting the same id again returns here, so nothing is disposed, saved or reinitialized.
        if (u == id) return
        // userId must be assigned before initialize, which opens the store with it.
        this.userId = id
        val editor = EmptyMove.EMPTY.edit2()
        editor.putString("ajsua18df", id)
        editor.editor.apply()
        disposables.clear()
        syncDisposables.clear()
        cacheDisposables.clear()
        if (id != null) {
            initialize(PreferenceStore(id))
            // Without a stored model, one is built from the stored timer keys, but only if that
            // username is non-empty; otherwise user stays null while userId is set.
            var userModel: SimpleUserModel? = KeyedValue("users", id, SimpleUserModel::class.java).read()
            if (userModel == null) {
                val tempUsername: String = TimerModel.StringKey.get()
                if (tempUsername.isNotEmpty()) {
                    userModel = SimpleUserModel(
                        id,
                        tempUsername,
                        TimerModel.AltStringKey.get(),
                        emptyList(),
                        TimerModel.BooleanKey.get(),
                        TimerModel.LongKey.get(),
                        "",
                        "",
                        false,
                    )
                }
            }
            user = userModel
        } else {
            // Logging out still initializes, with null prefs, so EmptyMove.EMPTY backs the
            // settings.
            initialize(null)
            user = null
            userSettings = null
        }
    }

    /** Signs in the account that /user/login or /user/register answered with. */
    fun signIn(id: String) = setUserId(id)

    fun bindUser() {
        syncData()
        val id = user?.id
        // syncData runs even without an id; the fetches, syncs and push binding need a non-empty
        // user id.
        if (!id.isNullOrEmpty()) {
            disposables.add(UserFetcher(id, true).observeList().subscribe())
            // userSettings is assigned directly from execute(), not through a subscription.
            userSettings = UserStatusSyncTask().getCachedValue()
            disposables.add(SessionRepository.syncAll(true).subscribe())
            disposables.add(SolveSync.syncAll(true).subscribe())
            disposables.add(SolveTagSync.syncAll(true).subscribe())
            disposables.add(ColorTemplateSync.syncAll(true).subscribe())
            disposables.add(
                LikeSync.syncAll(true).subscribe()
            )
            userId?.let {
                PushServiceFactory.getCloudPushService().bindAccount(
                    it,
                    PushCallbackStub2()
                )
            }
        }
    }

    /**
     * Fetches the signed-in user and its status again (the screens call it as they open). The
     * account's data stays as bound: a new bindUser would clear the statistics that the opening
     * screen has just registered.
     */
    fun refresh() {
        val id = user?.id
        if (!id.isNullOrEmpty()) {
            disposables.add(UserFetcher(id, true).observeList().subscribe())
            userSettings = UserStatusSyncTask().getCachedValue()
        }
    }

    fun syncData() {
        val toLoad = disposables
        // Repository contents are cleared before the listeners for the new account are subscribed.
        StatisticsRepository.clear()
        val updateAll = observeEvent(UpdateAllSimpleSolves::class.java).observeOn(io.reactivex.schedulers.Schedulers.computation())
            .doOnNext(DeleteHandler.INSTANCE)
            .map(NoOpMapper.INSTANCE)
        val add = observeEvent(StatisticsSolveAdded::class.java).observeOn(io.reactivex.schedulers.Schedulers.computation())
            .doOnNext(SolveAddedHandler.INSTANCE)
            .map(
                IgnoreResultMapper.INSTANCE
            )
        // Both listeners go into disposables, the group cleared on every id change.
        toLoad.add(io.reactivex.Observable.merge(updateAll, add).subscribe())
    }

    fun logout() {
        // The account is cleared before the language is reset and push is unbound.
        setUserId(null)
        AppConfig.language = null
        PushServiceFactory.getCloudPushService().unbindAccount(PushCallbackStub3())
    }

    fun initialize(prefs: PreferenceStore?) {
        this.prefs = prefs
        timerSetting = TimerFormatter()


        this.store = StoreManager.open(userId, true)

        val toLoad = disposables
        // The 500 ms delayed StartupTimerConsumer is registered in disposables with the account's
        // other work.
        toLoad.add(
            io.reactivex.Observable.timer(
                500,
                TimeUnit.MILLISECONDS
            ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(AppInitializer.INSTANCE, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
        )
        CodecHolder.codec = prefs ?: EmptyMove.EMPTY
        val settingsPrefs = prefs ?: EmptyMove.EMPTY
        val defaultMode = Setting.ModeIndex.get() == 0
        // The cached values are only reset when the preference store changes
        if (AppConfig.prefs != settingsPrefs) {
            AppConfig.prefs = settingsPrefs
            AppConfig.config = ConfigData()
            AppConfig.defaultMode = defaultMode
        }
        BackgroundManager.setBackground(Setting.Background.getString(""))
        BackgroundManager.setBackgroundColor(Setting.BackgroundColor.getColor())
        dispatchUpdate(Initial)
        // The registry is cleared only after Initial has been dispatched.
        InstanceRegistry.instances.clear()
        listenBleTimer()
    }

    /**
     * The Bluetooth timer, from the account's start: each client that the connection takes
     * (ResetEvent: the device list's connect or the reconnect below) has its notifications listened
     * to, whose states drive the timer (NotificationStarter, BleStatusHandler). The timer connected
     * last (its saved address) is looked for and connected again, its success shown (ConnectSuccessNotifier).
     */
    fun listenBleTimer() {
        disposables.add(observeEvent(app.events.ResetEvent::class.java).map { false }
            .switchMap { (NotificationStarter.INSTANCE.apply(it) as io.reactivex.Observable<*>)
                .doOnError { ConnectErrorHandler(it) }.onErrorResumeNext(io.reactivex.Observable.empty()) }
            .subscribe())
        val address = Setting.BLEKey.get()
        // Nothing Bluetooth is touched without a saved address.
        if (address.isEmpty() || !app.events.ConfigHolder.isEnabledTertiary()) return
        val ble = app.ble.DefaultBleConnection
        if (ble.gatt == null && ble.bluetoothManager?.adapter?.isEnabled == true) {
            disposables.add(io.reactivex.Observable.just(address).flatMap(app.ble.ScanAndConnect(ble, address))
                .doOnError(app.ble.ConnectErrorResetter(ble)).doOnComplete(app.ble.ConnectingFlagClearAction(ble))
                .subscribe({ ConnectSuccessNotifier.instance.accept(it) }, { ConnectErrorHandler(it) }))
        }
    }

}
