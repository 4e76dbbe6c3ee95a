/*
 * Checks crash-report data types. The tests cover the JSON written by four encoders registered on
 * one JsonDataEncoderBuilder, value equality, hashing and toString for CrashFrame and
 * ProcessDetails, and ProcessDetailsBuilder's report of missing required properties.
 */
package app.crashdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashDataTest {
    /**
     * A new encoder is built on each call. The assignments case needs both the list encoder and
     * the rollout encoder, because each list item is written as its own object with rolloutId and
     * variantId.
     */
    private static DataEncoder writer() {
        return new JsonDataEncoderBuilder()
                .registerEncoder(OperatingSystemData.class, OperatingSystemEncoder.INSTANCE)
                .registerEncoder(RolloutAssignmentData.class, RolloutAssignmentEncoder.INSTANCE)
                .registerEncoder(IdentifierData.class, IdentifierEncoder.INSTANCE)
                .registerEncoder(AssignmentsData.class, AssignmentsEncoder.INSTANCE)
                .build();
    }

    @Test
    public void operatingSystemWritesItsFourFieldsInOrder() {
        // The expected text is matched literally, so the encoder must write platform, version,
        // buildVersion and jailbroken in exactly this order.
        assertEquals("{\"platform\":3,\"version\":\"14\",\"buildVersion\":\"AP1A\",\"jailbroken\":true}",
                writer().encode(new OperatingSystemData(3, "14", "AP1A", true)));
    }

    @Test
    public void registeredEncodersWriteIdentifierAndAssignments() {
        assertEquals("{\"identifier\":\"id-9\"}", writer().encode(new IdentifierData("id-9")));
        // The list keeps its element order in the JSON array, and each item writes rolloutId
        // before variantId.
        assertEquals("{\"assignments\":[{\"rolloutId\":\"r1\",\"variantId\":\"v2\"},{\"rolloutId\":\"r3\",\"variantId\":\"v4\"}]}",
                writer().encode(new AssignmentsData(Arrays.asList(
                        new RolloutAssignmentData("r1", "v2"), new RolloutAssignmentData("r3", "v4")))));
    }

    @Test
    public void crashFrameComparesAllFields() {
        // The file field is null here, so equals and hashCode must handle null. Changing only file
        // to "a" must break equality.
        CrashFrame frame = new CrashFrame(16, "s", null, 4, 2);
        assertEquals(frame, new CrashFrame(16, "s", null, 4, 2));
        assertEquals(frame.hashCode(), new CrashFrame(16, "s", null, 4, 2).hashCode());
        assertNotEquals(frame, new CrashFrame(16, "s", "a", 4, 2));
        // toString writes all five fields in constructor order and prints the null file as "null".
        assertEquals("Frame{pc=16, symbol=s, file=null, offset=4, importance=2}", frame.toString());
    }

    @Test
    public void builderMakesProcessDetails() {
        ProcessDetailsBuilder builder = new ProcessDetailsBuilder();
        builder.processName = "com.app";
        builder.pid = 7;
        builder.importance = 100;
        builder.defaultProcess = true;
        builder.initFlags = 7;
        ProcessDetails details = builder.build();
        // The built value equals one made directly from the same four fields; initFlags does not
        // affect equality, hashCode or toString.
        assertEquals(new ProcessDetails("com.app", 7, 100, true), details);
        assertEquals(new ProcessDetails("com.app", 7, 100, true).hashCode(), details.hashCode());
        assertEquals("ProcessDetails{processName=com.app, pid=7, importance=100, defaultProcess=true}", details.toString());
    }

    @Test
    public void builderListsEveryMissingProperty() {
        ProcessDetailsBuilder builder = new ProcessDetailsBuilder();
        // Only initFlags is set. The message names processName and importance but not pid or
        // defaultProcess, so with this flag value those two are not reported as missing.
        builder.initFlags = 5;
        assertEquals("Missing required properties: processName importance",
                assertThrows(IllegalStateException.class, builder::build).getMessage());
    }
}
