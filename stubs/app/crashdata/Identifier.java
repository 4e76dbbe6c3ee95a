// Stand-in for the crash report's identifier base.
package app.crashdata;

public abstract class Identifier {
}
