package com.evrevex.android

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.os.Build
import com.evrevex.android.dagger.AndroidModule
import com.evrevex.android.dagger.ApplicationComponent
import com.evrevex.android.dagger.ContextModule
import com.evrevex.android.dagger.DaggerApplicationComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasServiceInjector
import javax.inject.Inject

/**
 * Builds the object graph once per process and serves it to AndroidInjection: activities and the
 * listener service find their injectors here.
 */
class MyApplication : Application(), HasActivityInjector, HasServiceInjector {

    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var serviceInjector: DispatchingAndroidInjector<Service>

    override fun onCreate() {
        super.onCreate()
        graph = DaggerApplicationComponent.builder()
                .androidModule(AndroidModule(this))
                .contextModule(ContextModule(this))
                .build()
        graph.inject(this)

        // EvrevexGcmListenerService posts on "MAIN"; from Android 8 on the channel must exist first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("MAIN", "EvreVex", NotificationManager.IMPORTANCE_HIGH)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun activityInjector(): AndroidInjector<Activity> = activityInjector

    override fun serviceInjector(): AndroidInjector<Service> = serviceInjector

    companion object {
        /**
         * Set in onCreate; activities without a dispatching entry inject themselves through it.
         */
        lateinit var graph: ApplicationComponent
    }
}
