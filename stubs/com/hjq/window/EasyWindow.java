/*
 * Stand-in for EasyWindow (com.hjq.window), which the registry does not serve. The app only makes
 * one and recycles it.
 */
package com.hjq.window;

import android.app.Activity;

/**
 * A floating window over an activity. recycle lets go of the activity.
 */
public class EasyWindow<X extends EasyWindow<?>> {
    private Activity mActivity;

    public EasyWindow(Activity activity) {
        mActivity = activity;
    }

    public void recycle() {
        mActivity = null;
    }
}
