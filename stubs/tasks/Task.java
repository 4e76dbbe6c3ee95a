// Stand-in for the Play services task.
package tasks;

public abstract class Task {
}
