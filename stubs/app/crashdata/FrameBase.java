// Stand-in for the crash report's stack-frame base.
package app.crashdata;

public abstract class FrameBase {
}
