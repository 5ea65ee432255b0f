/*
 * Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), which the registry does not serve. It holds only
 * what the app calls, written from those callers.
 */
package me.hgj.jetpackmvvm.base

import android.app.Application

/**
 * The running application; the app's Application sets it when it is created.
 */
lateinit var appContext: Application
