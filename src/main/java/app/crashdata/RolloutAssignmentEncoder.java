package app.crashdata;

import java.io.IOException;

import encoding.Encoder;
import encoding.EncoderContext;
import encoding.FieldKey;

/**
 * Writes a rollout assignment as two fields, rolloutId then variantId. The value must be a
 * RolloutAssignmentData, or the casts throw ClassCastException.
 */
public final class RolloutAssignmentEncoder implements Encoder {
    public static final FieldKey ROLLOUT_ID_KEY = FieldKey.of("rolloutId");
    public static final FieldKey VARIANT_ID_KEY = FieldKey.of("variantId");
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        RolloutAssignment rolloutAssignment = (RolloutAssignment) value;
        EncoderContext encoderContext = (EncoderContext) context;
        RolloutAssignmentData rolloutAssignmentData = (RolloutAssignmentData) rolloutAssignment;
        encoderContext.add(ROLLOUT_ID_KEY, rolloutAssignmentData.rolloutId);
        encoderContext.add(VARIANT_ID_KEY, rolloutAssignmentData.variantId);
    }
}
