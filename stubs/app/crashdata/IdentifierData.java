// Stand-in for the crash report's identifier value.
package app.crashdata;

public final class IdentifierData extends Identifier {
    public final String identifier;

    public IdentifierData(String identifier) {
        this.identifier = identifier;
    }
}
