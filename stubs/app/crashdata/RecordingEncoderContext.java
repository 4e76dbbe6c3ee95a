// Stand-in for the crash-report writer: an encoder context that records each field as name -> value in call order.
package app.crashdata;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RecordingEncoderContext implements ObjectEncoderContext, EncoderConfig<RecordingEncoderContext> {
    private final Map<Class<?>, ObjectEncoder<?>> encoders;

    public final Map<String, Object> fields = new LinkedHashMap<>();

    public RecordingEncoderContext() {
        this(new HashMap<>());
    }

    private RecordingEncoderContext(Map<Class<?>, ObjectEncoder<?>> encoders) {
        this.encoders = encoders;
    }

    @Override
    public <U> RecordingEncoderContext registerEncoder(Class<U> type, ObjectEncoder<? super U> encoder) {
        encoders.put(type, encoder);
        return this;
    }

    @Override
    public <U> RecordingEncoderContext registerEncoder(Class<U> type, ValueEncoder<? super U> encoder) {
        throw new UnsupportedOperationException("value encoders are not recorded");
    }

    /** Encodes value with the encoder registered for its class or a superclass; returns the fields written. */
    public Map<String, Object> encode(Object value) throws IOException {
        for (Class<?> type = value.getClass(); type != null; type = type.getSuperclass()) {
            ObjectEncoder encoder = encoders.get(type);
            if (encoder != null) {
                RecordingEncoderContext nested = new RecordingEncoderContext(encoders);
                encoder.encode(value, nested);
                return nested.fields;
            }
        }
        throw new EncodingException("No encoder for " + value.getClass().getName());
    }

    private Object record(Object value) throws IOException {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object element : (Collection<?>) value) {
                list.add(record(element));
            }
            return list;
        }
        return encode(value);
    }

    private ObjectEncoderContext put(FieldDescriptor field, Object value) {
        fields.put(field.getName(), value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        return put(field, record(value));
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, float value) {
        return put(field, value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, double value) {
        return put(field, value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, int value) {
        return put(field, value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, long value) {
        return put(field, value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, boolean value) {
        return put(field, value);
    }

    @Override
    public ObjectEncoderContext add(String name, Object value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, double value) {
        return put(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, int value) {
        return put(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, long value) {
        return put(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, boolean value) {
        return put(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext inline(Object value) {
        throw new UnsupportedOperationException("inline values are not recorded");
    }

    @Override
    public ObjectEncoderContext nested(String name) {
        throw new UnsupportedOperationException("nested contexts are not recorded");
    }

    @Override
    public ObjectEncoderContext nested(FieldDescriptor field) {
        throw new UnsupportedOperationException("nested contexts are not recorded");
    }
}
