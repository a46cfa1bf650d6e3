// Stand-in for a Glide internal that the served jar keeps package-private: a plain holder with the members the code names.
package app.engine;

/** Starts a load job. */
public interface LoadStarter {
}
