/*
 * Immutable description of a process: its name, pid, importance and whether it is the default
 * process. ProcessDetailsBuilder creates it and rejects a null name, and equals, hashCode and
 * toString all cover the same four fields.
 */
package app.crashdata;

public final class ProcessDetails extends ProcessDetailsBase {
    public final int importance;
    public final String processName;
    public final boolean defaultProcess;
    public final int pid;

    public ProcessDetails(String processName, int pid, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProcessDetailsBase) {
            ProcessDetails other = (ProcessDetails) obj;
            // All four fields must match. processName is compared with equals, so it is expected
            // to be non-null.
            if (this.processName.equals(other.processName) && this.pid == other.pid && this.importance == other.importance && this.defaultProcess == other.defaultProcess) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the name's hash and mixes in pid, importance and the flag, xoring and
        // multiplying by 1000003 at each step. The flag adds 1231 for true and 1237 for false, the
        // same values Boolean.hashCode uses.
        return ((((((this.processName.hashCode() ^ 1000003) * 1000003) ^ this.pid) * 1000003) ^ this.importance) * 1000003) ^ (this.defaultProcess ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ProcessDetails{processName=");
        builder.append(this.processName);
        builder.append(", pid=");
        builder.append(this.pid);
        builder.append(", importance=");
        builder.append(this.importance);
        builder.append(", defaultProcess=");
        builder.append(this.defaultProcess);
        builder.append("}");
        return builder.toString();
    }
}
