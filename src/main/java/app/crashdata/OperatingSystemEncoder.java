/*
 * Turns an OperatingSystem value into named fields in a Firebase encoder context, with one
 * FieldDescriptor constant per field. The encoder keeps no state, so the single INSTANCE is shared
 * by all callers.
 */
package app.crashdata;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encodes four fields in a fixed order. platform is added as an int and jailbroken as a
 * boolean. The value must be an OperatingSystemData.
 */
public final class OperatingSystemEncoder implements ObjectEncoder {
    public static final FieldDescriptor PLATFORM_KEY = FieldDescriptor.of("platform");
    public static final FieldDescriptor VERSION_KEY = FieldDescriptor.of("version");
    public static final FieldDescriptor BUILD_VERSION_KEY = FieldDescriptor.of("buildVersion");
    public static final FieldDescriptor JAILBROKEN_KEY = FieldDescriptor.of("jailbroken");
    public static final OperatingSystemEncoder INSTANCE = new OperatingSystemEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        OperatingSystem operatingSystem = (OperatingSystem) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // A value of any other OperatingSystem type fails at this first cast, before any field is
        // written. Each later add reads the same object again, so the fields go out in the order
        // of these lines.
        encoderContext.add(PLATFORM_KEY, ((OperatingSystemData) operatingSystem).platform);
        encoderContext.add(VERSION_KEY, ((OperatingSystemData) operatingSystem).version);
        encoderContext.add(BUILD_VERSION_KEY, ((OperatingSystemData) operatingSystem).buildVersion);
        encoderContext.add(JAILBROKEN_KEY, ((OperatingSystemData) operatingSystem).jailbroken);
    }
}
