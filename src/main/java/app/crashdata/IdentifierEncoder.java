/*
 * Writes an Identifier into a Firebase encoder context as a single field named identifier, read
 * from IdentifierData. With no state, the shared INSTANCE serves every call.
 */
package app.crashdata;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class IdentifierEncoder implements ObjectEncoder {
    public static final FieldDescriptor IDENTIFIER_KEY = FieldDescriptor.of("identifier");
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        Identifier identifier = (Identifier) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // The value is cast to IdentifierData, so any other Identifier type ends in
        // ClassCastException.
        encoderContext.add(IDENTIFIER_KEY, ((IdentifierData) identifier).identifier);
    }
}
