// Stand-in for the crash report's process-details base.
package app.crashdata;

public abstract class ProcessDetailsBase {
}
