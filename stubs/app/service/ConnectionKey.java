// Stand-in for the Play services binding key: the action and package of one bindable service.
package app.service;

import android.content.Context;
import android.content.Intent;

import java.util.Objects;

public final class ConnectionKey {
    public final String action;
    public final String packageName;

    public ConnectionKey(String action, String packageName) {
        this.action = action;
        this.packageName = packageName;
    }

    public Intent toIntent(Context context) {
        return new Intent(action).setPackage(packageName);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ConnectionKey && Objects.equals(action, ((ConnectionKey) obj).action)
                && Objects.equals(packageName, ((ConnectionKey) obj).packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(action, packageName);
    }

    @Override
    public String toString() {
        return action;
    }
}
