package app.crashdata;

import java.io.IOException;
import java.util.List;

import encoding.Encoder;
import encoding.EncoderContext;
import encoding.FieldKey;

/**
 * Writes the whole assignments list as a single field. The value must be an AssignmentsData, or
 * the cast throws.
 */
public final class AssignmentsEncoder implements Encoder {
    public static final FieldKey ASSIGNMENTS_KEY = FieldKey.of("assignments");
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        AssignmentsHolder assignmentsHolder = (AssignmentsHolder) value;
        EncoderContext encoderContext = (EncoderContext) context;
        List assignments = ((AssignmentsData) assignmentsHolder).assignments;
        encoderContext.add(ASSIGNMENTS_KEY, assignments);
    }
}
