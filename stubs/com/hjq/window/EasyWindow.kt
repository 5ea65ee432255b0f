/*
 * Stand-in for EasyWindow (com.hjq.window), which the registry does not serve. The app only makes
 * one and recycles it.
 */
package com.hjq.window

import android.app.Activity

/**
 * A floating window over an activity. recycle lets go of the activity.
 */
open class EasyWindow<X : EasyWindow<*>>(activity: Activity) {
    private var activity: Activity? = activity

    fun recycle() {
        activity = null
    }
}
