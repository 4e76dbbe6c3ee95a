package app.crashdata;

import java.io.IOException;

import encoding.Encoder;
import encoding.EncoderContext;
import encoding.FieldKey;

/**
 * Writes the single identifier field. The value must be an IdentifierData, or the cast throws
 * ClassCastException.
 */
public final class IdentifierEncoder implements Encoder {
    public static final FieldKey IDENTIFIER_KEY = FieldKey.of("identifier");
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        Identifier identifier = (Identifier) value;
        EncoderContext encoderContext = (EncoderContext) context;
        encoderContext.add(IDENTIFIER_KEY, ((IdentifierData) identifier).identifier);
    }
}
