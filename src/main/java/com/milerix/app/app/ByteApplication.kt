/*
 * Application entry point that does one-time process setup in onCreate. It stores the app context,
 * plants debug logging, and starts Firebase and the cloud push service. It then restores or resets
 * the account state, and plugs extension objects into ImagePicker, AppConfig and ScrambleFilters.
 * Finally it schedules delayed startup and list-sync tasks, subscribes to remote config, and
 * forwards memory-trim callbacks to Glide.
 */
package com.milerix.app.app

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Handler
import app.account.data.RemoteRequest
import app.algorithm.sync.AccountManager
import app.ble.util.AppContextHolder
import app.core.AppConfig
import app.cube.model.EmptyMove
import app.events.ConfigHolder
import app.extension.CaseNameLookup
import app.extension.ErrorMapper
import app.extension.ImageLoader
import app.extension.InterpolatorFactory
import app.extension.ListSyncTask
import app.extension.NoteLoader
import app.extension.PushCallbackStub
import app.extension.SolutionLoader
import app.extension.StartupTask
import app.extension.TagLoader
import app.image.app
import app.net.header.AppInfo
import app.picker.ImagePicker
import app.beltadex.scramble.ScrambleFilters
import com.google.firebase.FirebaseApp
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.register.GcmRegister
import com.bumptech.glide.Glide
import com.milerix.base.base.BaseApplication
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class ByteApplication : BaseApplication() {

    /**
     * The CompositeDisposable is built by DisposableFactory on first access, which happens when
     * the remote config subscription is added in onCreate.
     */
    private val disposables by lazy(DisposableFactory)


    override fun onCreate() {
        super.onCreate()
        AppContextHolder.context = this
        AppInfo.versionCode = 65

        //把日志打印到终端
        Timber.plant(Timber.DebugTree())


        FirebaseApp.initializeApp(this)


        // 初始化SDK
        PushServiceFactory.init(BaseApplication.context)
        PushServiceFactory.getCloudPushService().setLogLevel(2)
        val pushService = PushServiceFactory.getCloudPushService()
        pushService.register(BaseApplication.context,PushCallbackStub())
        GcmRegister.register(BaseApplication.context, "YOUR_GCM_SENDER_ID", "YOUR_GCM_APPLICATION_ID") // 接入FCM/GCM初始化推送


        // Reads the stored user id under a fixed preference key; null when nothing was saved, and
        // that null is passed on to AccountManager as is.
        val userId =  EmptyMove.EMPTY.getPrefs().getString("ajsua18df",null)


        AccountManager.setUserId(userId)

        // When there is no user or no language, account data is synced, initialized with a null
        // language, and user, settings and session are cleared; otherwise the existing user is
        // bound.
        if(AccountManager.user == null || AppConfig.language == null){
            AccountManager.syncData()
            val language = null
            AccountManager.initialize(language)
            AccountManager.user = null
            AccountManager.userSettings = null
            AccountManager.logout()

        }else{
           AccountManager.bindUser()
        }

        //加入Extension
        ImagePicker.application = app
        ImagePicker.imageLoader = ImageLoader


        AppConfig.apiThrowableMapper = ErrorMapper
        AppConfig.noteFactory = NoteLoader
        AppConfig.userFactory = TagLoader
        AppConfig.bytesLoader = SolutionLoader
        AppConfig.fileFactory = CaseNameLookup


        ScrambleFilters.firstFilter = unnamed.containsInOrder
        ScrambleFilters.secondFilter = unnamed.notContainedInArray

        AppConfig.interpolatorFactory = InterpolatorFactory

        // Both tasks are posted on the main looper, so with delays of 500 ms and 3000 ms the
        // StartupTask runs about 2.5 s before ListSyncTask.
        Handler().postDelayed(ListSyncTask.INSTANCE, 3000)
        // Each emission from the remote list replaces ConfigHolder.config, so readers always see
        // the most recent value received.
        disposables.add(RemoteRequest().observeList().doOnNext { ConfigHolder.config = it }.subscribe())
        Handler().postDelayed(StartupTask.INSTANCE, 500)
        registerComponentCallbacks(object : ComponentCallbacks2 {



            // Passes the system trim level to Glide so its memory caches shrink under pressure;
            // the other callbacks do nothing.
            override fun onTrimMemory(level: Int) {
                Glide.get(this@ByteApplication).trimMemory(level)
            }

            override fun onConfigurationChanged(newConfig: Configuration) {}

            override fun onLowMemory() {}
        })

    }




    /**
     * Used as the initializer for the lazy disposables property; each invoke returns a new
     * CompositeDisposable.
     */
    object DisposableFactory : () -> CompositeDisposable{
        override fun invoke(): CompositeDisposable {
            return CompositeDisposable()
        }

    }



    companion object {

        const val initialFlag: Int = 0
    }
}
