// Stand-in for the crash reporter's metadata file store: it writes a session's key values into its session directory.
package crashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.component.ComponentHolder;

public final class MetadataFileStore {
    public final ComponentHolder files;

    public MetadataFileStore(ComponentHolder files) {
        this.files = files;
    }

    /** Replaces the session's file (internal-keys or keys) with the value. */
    public File writeKeys(String sessionId, boolean internal, String value) throws IOException {
        File file = files.getSessionFile(sessionId, internal ? "internal-keys" : "keys");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }
}
