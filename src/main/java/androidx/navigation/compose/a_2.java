/*
 * Keeps a snapshot list of back-stack entries in step with a lifecycle. The observer adds its
 * entry on ON_START and removes it on ON_STOP; with the force flag set, it adds the entry on every
 * event. The contains checks stop the entry from appearing twice.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import java.util.List;

public final class a_2 implements LifecycleEventObserver {
    public final boolean b;
    public final SnapshotStateList c;
    public final NavBackStackEntry d;

    public a_2(SnapshotStateList snapshotStateList, NavBackStackEntry navBackStackEntry, boolean forceAdd) {
        this.b = forceAdd;
        this.c = snapshotStateList;
        this.d = navBackStackEntry;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        NavBackStackEntry navBackStackEntry = this.d;
        boolean forceAdd = this.b;
        List list = this.c;
        // With forceAdd, every event re-adds the entry, even ON_STOP, where the add is undone at
        // once by the remove below.
        if (forceAdd && !list.contains(navBackStackEntry)) {
            list.add(navBackStackEntry);
        }
        if (event == Lifecycle.Event.ON_START && !list.contains(navBackStackEntry)) {
            list.add(navBackStackEntry);
        }
        if (event == Lifecycle.Event.ON_STOP) {
            list.remove(navBackStackEntry);
        }
    }
}
