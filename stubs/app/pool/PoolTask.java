// Stand-in for a Glide internal that the served jar keeps package-private: a plain holder with the members the code names.
package app.pool;

/** One job of a pool's worker. */
public interface PoolTask {
    void execute();
}
