/*
 * Serializes an assignments holder into a Firebase encoder context as one field named assignments,
 * which holds the list read from AssignmentsData. The encoder keeps no state, so the shared
 * INSTANCE serves every call.
 */
package app.crashdata;

import java.io.IOException;
import java.util.List;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AssignmentsEncoder implements ObjectEncoder {
    public static final FieldDescriptor ASSIGNMENTS_KEY = FieldDescriptor.of("assignments");
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        AssignmentsHolder assignmentsHolder = (AssignmentsHolder) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // The holder is cast to AssignmentsData to reach the list, so any other AssignmentsHolder
        // type ends in ClassCastException.
        List assignments = ((AssignmentsData) assignmentsHolder).assignments;
        encoderContext.add(ASSIGNMENTS_KEY, assignments);
    }
}
