package com.quararo.myskypro

import android.app.Application
import v4.AppDependencies

/** Creates the app graph once per process and starts its launch work. */
class MySkyProApplication : Application() {
    lateinit var graph: AppDependencies
        private set

    override fun onCreate() {
        super.onCreate()
        graph = AppDependencies(this)
        graph.start()
    }
}
