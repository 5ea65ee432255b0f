/*
 * Stand-in for androidx.viewbinding:viewbinding's ViewBinding, which the registry does not serve.
 */
package androidx.viewbinding;

import android.view.View;

/**
 * A binding of one layout, reached through its root view.
 */
public interface ViewBinding {
    View getRoot();
}
