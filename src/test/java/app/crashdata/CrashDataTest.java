package app.crashdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class CrashDataTest {
    private static RecordingEncoderContext writer() {
        return new RecordingEncoderContext()
                .registerEncoder(OperatingSystem.class, OperatingSystemEncoder.INSTANCE)
                .registerEncoder(RolloutAssignment.class, RolloutAssignmentEncoder.INSTANCE)
                .registerEncoder(Identifier.class, IdentifierEncoder.INSTANCE)
                .registerEncoder(AssignmentsHolder.class, AssignmentsEncoder.INSTANCE);
    }

    @Test
    public void operatingSystemWritesItsFourFieldsInOrder() throws Exception {
        RecordingEncoderContext context = new RecordingEncoderContext();
        OperatingSystemEncoder.INSTANCE.encode(new OperatingSystemData(3, "14", "AP1A", true), context);
        assertEquals(Arrays.asList("platform", "version", "buildVersion", "jailbroken"), List.copyOf(context.fields.keySet()));
        assertEquals(Arrays.asList(3, "14", "AP1A", true), List.copyOf(context.fields.values()));
    }

    @Test
    public void registeredEncodersWriteIdentifierAndAssignments() throws Exception {
        assertEquals(Map.of("identifier", "id-9"), writer().encode(new IdentifierData("id-9")));
        Map<String, Object> fields = writer().encode(new AssignmentsData(Arrays.asList(
                new RolloutAssignmentData("r1", "v2"), new RolloutAssignmentData("r3", "v4"))));
        assertEquals(Map.of("assignments", Arrays.asList(
                Map.of("rolloutId", "r1", "variantId", "v2"), Map.of("rolloutId", "r3", "variantId", "v4"))), fields);
    }

    @Test
    public void encoderRejectsAnotherValueClass() {
        assertThrows(ClassCastException.class,
                () -> RolloutAssignmentEncoder.INSTANCE.encode(new IdentifierData("x"), new RecordingEncoderContext()));
    }

    @Test
    public void crashFrameComparesAllFields() {
        CrashFrame frame = new CrashFrame(16, "s", null, 4, 2);
        assertEquals(frame, new CrashFrame(16, "s", null, 4, 2));
        assertEquals(frame.hashCode(), new CrashFrame(16, "s", null, 4, 2).hashCode());
        assertNotEquals(frame, new CrashFrame(16, "s", "a", 4, 2));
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
        assertEquals(new ProcessDetails("com.app", 7, 100, true), details);
        assertEquals(new ProcessDetails("com.app", 7, 100, true).hashCode(), details.hashCode());
        assertEquals("ProcessDetails{processName=com.app, pid=7, importance=100, defaultProcess=true}", details.toString());
    }

    @Test
    public void builderListsEveryMissingProperty() {
        ProcessDetailsBuilder builder = new ProcessDetailsBuilder();
        builder.initFlags = 5;
        assertEquals("Missing required properties: processName importance",
                assertThrows(IllegalStateException.class, builder::build).getMessage());
    }
}
