/*
 * Checks three creation paths of several client API brokers: createFallback, createWithFactory
 * with LocalClientApi, which records what it was asked to make and returns itself, and
 * createFromDynamite, which returns null in every case here. Log lines under the Ads tag show
 * which path logged along the way.
 */
package ads.client;

import static org.junit.Assert.*;

import android.content.Context;

import com.google.android.gms.internal.ads.AdapterCreatorStub;
import com.google.android.gms.internal.ads.AdsFlags;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ClientApiBrokerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AdapterCreatorStub adapterCreator = new AdapterCreatorStub();
    private final LocalClientApi api = new LocalClientApi();

    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(item -> item.msg.contains(text));
    }

    /**
     * Checks that the factory returned itself and was called with the expected kind, the test
     * context, the same adapter creator and the fixed version number.
     */
    private void assertMade(String what, Object made) {
        assertSame(api, made);
        assertEquals(what, api.made);
        assertSame(context, api.context.object);
        assertSame(adapterCreator, api.adapterCreator);
        assertEquals(241806000, api.version);
    }

    @Test
    public void offlineUtilsAndSignalGeneratorComeOnlyFromAFactory() {
        ClientApiBrokerBase[] brokers = {new OfflineUtilsCreator(context, adapterCreator), new SignalGeneratorCreator(context, adapterCreator)};
        String[] names = {"offline_utils", "signal_generator"};
        for (int k = 0; k < 2; k++) {
            // Neither broker has a fallback object, so only the factory path yields one.
            assertNull(brokers[k].createFallback());
            assertMade(names[k], brokers[k].createWithFactory(api));
            assertNull(brokers[k].createFromDynamite());
        }
    }

    @Test
    public void rewardedAdFallsBackToAPlaceholderAndReportsAFailedLoad() {
        RewardedAdLoader loader = new RewardedAdLoader(context, "unit", adapterCreator);
        // The rewarded fallback is a placeholder and leaves a log line naming rewarded; by the end
        // of the three calls the #007 remote-call message has also been logged.
        assertTrue(loader.createFallback() instanceof RewardedAdPlaceholder);
        assertTrue(logged("rewarded"));
        assertMade("rewarded", loader.createWithFactory(api));
        assertEquals("unit", api.adUnitId);
        assertNull(loader.createFromDynamite());
        assertTrue(logged("#007 Could not call remote method."));
    }

    @Test
    public void outOfContextTesterFollowsItsFlag() {
        // With no flag values held, the out-of-context flag reads as off, so the factory path
        // returns null without calling the factory.
        AdsSettings.instance.flags.values.clear();
        OutOfContextTesterBroker broker = new OutOfContextTesterBroker(context, adapterCreator);
        assertNull(broker.createFallback());
        assertTrue(logged("out_of_context_tester"));
        assertNull(broker.createWithFactory(api));
        assertNull(broker.createFromDynamite());
        assertNull(api.made);
        assertTrue(!logged("ClientApiBroker.getOutOfContextTester"));

        // Setting the flag in the ads_flags preferences turns the factory path on, and only then
        // is the getOutOfContextTester line logged.
        context.getSharedPreferences("ads_flags", Context.MODE_PRIVATE).edit().putBoolean(AdsFlags.OUT_OF_CONTEXT_TESTER_ENABLED.name, true).commit();
        assertMade("out_of_context_tester", broker.createWithFactory(api));
        assertNull(broker.createFromDynamite());
        assertTrue(logged("ClientApiBroker.getOutOfContextTester"));
        // Clears the flags again so later tests in the same process start from disabled.
        AdsSettings.instance.flags.values.clear();
    }
}
