// Stand-in for the crash report's operating-system section base.
package app.crashdata;

public abstract class OperatingSystem {
}
