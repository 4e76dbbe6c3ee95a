/*
 * Immutable value for one stack frame: program counter, symbol, optional file, offset and
 * importance. equals, hashCode and toString all cover the same five fields, so two frames built
 * from equal values behave as the same key in sets and maps.
 */
package app.crashdata;

import text.StringHelpers;

public final class CrashFrame extends FrameBase {
    public final int importance;
    public final long offset;
    public final long programCounter;
    public final String symbol;
    public final String file;

    public CrashFrame(long programCounter, String symbol, String file, long offset, int importance) {
        this.programCounter = programCounter;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // symbol is dereferenced here and in hashCode, so it is expected to be non-null, while
        // file may be null and is compared null-safely.
        if (obj instanceof FrameBase) {
            CrashFrame other = (CrashFrame) obj;
            if (this.programCounter == other.programCounter && this.symbol.equals(other.symbol)) {
                String file = this.file;
                if ((file == null ? other.file == null : file.equals(other.file))
                        && this.offset == other.offset && this.importance == other.importance) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long pc = this.programCounter;
        // Folds the 64-bit counter into an int by xoring its two halves; for pc 0x100000002 that
        // gives 2 ^ 1 = 3. Each later field is mixed in by xor, then multiplied by 1000003.
        int hashCode = (int) (pc ^ (pc >>> 32));
        hashCode = (hashCode ^ 1000003) * 1000003;
        hashCode = (hashCode ^ this.symbol.hashCode()) * 1000003;
        hashCode = (hashCode ^ (this.file == null ? 0 : this.file.hashCode())) * 1000003;
        hashCode = (hashCode ^ (int) ((this.offset >>> 32) ^ this.offset)) * 1000003;
        // importance is xored in last, with no multiply after it.
        return hashCode ^ this.importance;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Frame{pc=");
        builder.append(this.programCounter);
        builder.append(", symbol=");
        builder.append(this.symbol);
        builder.append(", file=");
        builder.append(this.file);
        builder.append(", offset=");
        builder.append(this.offset);
        builder.append(", importance=");
        // The closing brace goes to StringHelpers.appendWithSuffix as the suffix that follows the
        // importance value.
        return StringHelpers.appendWithSuffix(builder, this.importance, "}");
    }
}
