// Stand-in for a library type that ViewBase names and that could not be identified: a plain holder.
package app.state;

public interface State {
}
