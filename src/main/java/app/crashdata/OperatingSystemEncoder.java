package app.crashdata;

import java.io.IOException;

import encoding.Encoder;
import encoding.EncoderContext;
import encoding.FieldKey;

/**
 * Encodes four fields in a fixed order. platform goes through addInt and jailbroken through
 * addBoolean. The value must be an OperatingSystemData.
 */
public final class OperatingSystemEncoder implements Encoder {
    public static final FieldKey PLATFORM_KEY = FieldKey.of("platform");
    public static final FieldKey VERSION_KEY = FieldKey.of("version");
    public static final FieldKey BUILD_VERSION_KEY = FieldKey.of("buildVersion");
    public static final FieldKey JAILBROKEN_KEY = FieldKey.of("jailbroken");
    public static final OperatingSystemEncoder INSTANCE = new OperatingSystemEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        OperatingSystem operatingSystem = (OperatingSystem) value;
        EncoderContext encoderContext = (EncoderContext) context;
        encoderContext.addInt(PLATFORM_KEY, ((OperatingSystemData) operatingSystem).platform);
        encoderContext.add(VERSION_KEY, ((OperatingSystemData) operatingSystem).version);
        encoderContext.add(BUILD_VERSION_KEY, ((OperatingSystemData) operatingSystem).buildVersion);
        encoderContext.addBoolean(JAILBROKEN_KEY, ((OperatingSystemData) operatingSystem).jailbroken);
    }
}
