// Stand-in for a node of the walked graph.
package app.visit;

public class Node {
}
