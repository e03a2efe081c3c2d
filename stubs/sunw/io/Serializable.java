/*
 * Stand-in for sunw.io.Serializable, the old marker interface that no registry serves: it is a
 * java.io.Serializable and nothing more.
 */
package sunw.io;

public interface Serializable extends java.io.Serializable {
}
