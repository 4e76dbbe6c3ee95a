/*
 * Encodes a rollout assignment into a Firebase encoder context as two named fields, rolloutId and
 * then variantId, both read from RolloutAssignmentData. The encoder keeps no state, so the single
 * INSTANCE is shared by every call.
 */
package app.crashdata;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class RolloutAssignmentEncoder implements ObjectEncoder {
    public static final FieldDescriptor ROLLOUT_ID_KEY = FieldDescriptor.of("rolloutId");
    public static final FieldDescriptor VARIANT_ID_KEY = FieldDescriptor.of("variantId");
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        RolloutAssignment rolloutAssignment = (RolloutAssignment) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Any other RolloutAssignment type fails this cast before either field is written.
        RolloutAssignmentData rolloutAssignmentData = (RolloutAssignmentData) rolloutAssignment;
        encoderContext.add(ROLLOUT_ID_KEY, rolloutAssignmentData.rolloutId);
        encoderContext.add(VARIANT_ID_KEY, rolloutAssignmentData.variantId);
    }
}
