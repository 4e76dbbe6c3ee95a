/*
 * Collects ProcessDetails fields that the caller sets directly, together with the matching
 * initFlags bits, and builds the value only once every field is present.
 */
package app.crashdata;

import text.StringHelpers;

public final class ProcessDetailsBuilder {
    // Bit 1: pid, bit 2: importance, bit 4: defaultProcess.
    public byte initFlags;
    public int importance;
    public String processName;
    public int pid;
    public boolean defaultProcess;

    public final ProcessDetails build() {
        String name;
        // 7 means all three bits are set. With initFlags 5 and a name present, only bit 2 is
        // missing, so the message lists " importance".
        if (initFlags != 7 || (name = processName) == null) {
            StringBuilder builder = new StringBuilder();
            if (this.processName == null) {
                builder.append(" processName");
            }
            if ((initFlags & 1) == 0) {
                builder.append(" pid");
            }
            if ((initFlags & 2) == 0) {
                builder.append(" importance");
            }
            if ((initFlags & 4) == 0) {
                builder.append(" defaultProcess");
            }
            // Each missing property follows the fixed prefix with a leading space.
            throw new IllegalStateException(StringHelpers.concat("Missing required properties:", builder));
        }
        return new ProcessDetails(name, this.pid, this.importance, this.defaultProcess);
    }
}
