// Stand-in for the graph walker's per-node callback.
package app.visit;

public interface NodeVisitor {
    void onEach(Node node, int index);
}
