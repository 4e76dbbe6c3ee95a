/*
 * Looks up string resources by name in the package that owns the app's bundled Google Play
 * services strings. That package is found through one known string resource, with
 * getResourcePackageName falling back to the app's own package when that resource is missing.
 */
package app.service;

import android.content.Context;
import android.content.res.Resources;

import com.ixdator.android.eraseralbum.R;

import app.events.Preconditions;

public final class ResourceHelper {
    public final String packageName;
    public final Resources resources;

    public ResourceHelper(Context context) {
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        this.resources = resources;
        // Unlike the static helper, this lookup has no fallback, so a missing resource throws
        // Resources.NotFoundException from the constructor.
        this.packageName = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public static String getResourcePackageName(Context context) {
        try {
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }

    public final String getStringByName(String name) {
        int identifier = this.resources.getIdentifier(name, "string", this.packageName);
        // getIdentifier returns 0 when no string has that name, so callers get null rather than an
        // exception.
        if (identifier == 0) {
            return null;
        }
        return this.resources.getString(identifier);
    }
}
