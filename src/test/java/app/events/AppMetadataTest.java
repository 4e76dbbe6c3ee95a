/*
 * Checks which fields AppMetadata fills from a LaunchParameters object and which defaults it keeps
 * when given none, using the Robolectric application as context.
 */
package app.events;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.LaunchParameters;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppMetadataTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void copiesLaunchConfig() {
        LaunchParameters config = new LaunchParameters();
        config.appId = "id";
        config.appVersion = "1.0";
        config.packageName = "pkg";
        config.firstOpenTime = 42;
        config.instanceId = "iid";
        config.extras = new Bundle();
        // With parameters present, defaultEnabled is false and the same parameters object is kept;
        // dataCollectionDefault is TRUE while the extras lack the key.
        AppMetadata metadata = new AppMetadata(context, config, 5L);
        assertSame(context.getApplicationContext(), metadata.appContext);
        assertEquals(Arrays.asList("id", "1.0", "pkg", "iid"), Arrays.asList(metadata.appId, metadata.appVersion, metadata.packageName, metadata.instanceId));
        assertFalse(metadata.defaultEnabled);
        assertEquals(42, metadata.firstOpenTime);
        assertSame(config, metadata.launchParameters);
        assertEquals(Boolean.TRUE, metadata.dataCollectionDefault);
        // The extras are read at construction, so a new AppMetadata is built after the flag is set
        // to see FALSE.
        config.extras.putBoolean("dataCollectionDefaultEnabled", false);
        assertEquals(Boolean.FALSE, new AppMetadata(context, config, 5L).dataCollectionDefault);
    }

    @Test
    public void withoutConfigKeepsDefaultsAndNeedsContext() {
        // Without parameters, defaultEnabled stays true, the install time comes from the argument,
        // and the nullable fields stay null.
        AppMetadata metadata = new AppMetadata(context, null, 5L);
        assertTrue(metadata.defaultEnabled);
        assertEquals(Long.valueOf(5), metadata.installTime);
        assertNull(metadata.appId);
        assertNull(metadata.dataCollectionDefault);
        // A null context is expected to throw NullPointerException.
        assertThrows(NullPointerException.class, () -> new AppMetadata(null, null, 5L));
    }
}
