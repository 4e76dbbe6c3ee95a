// Stand-in for the crash reporter's metadata write task (kind 2): it writes a flagged value once.
package crashlytics;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import app.component.ComponentHolder;
import app.events.StringPreference;
import storage.BoundedStore;

public final class MetadataWriteTask implements Runnable {
    public final int kind;
    public final StringPreference store;

    public MetadataWriteTask(int kind, StringPreference store) {
        this.kind = kind;
        this.store = store;
    }

    /** Clears the pending slot, then writes the value if it is still flagged and unflags it. */
    @Override
    public void run() {
        ((AtomicReference) store.cached).set(null);
        String value;
        synchronized (store) {
            AtomicMarkableReference<BoundedStore> reference = (AtomicMarkableReference<BoundedStore>) store.key;
            if (!reference.isMarked()) {
                return;
            }
            value = reference.getReference().getValue();
            reference.set(reference.getReference(), false);
        }
        ComponentHolder owner = (ComponentHolder) store.owner;
        try {
            ((crashlytics.MetadataFileStore) owner.second).writeKeys((String) owner.first, store.loaded, value);
        } catch (IOException e) {
            android.util.Log.w("FirebaseCrashlytics", "Could not write metadata", e);
        }
    }
}
