// Stand-in for the walked graph.
package app.visit;

public class NodeGraph {
}
