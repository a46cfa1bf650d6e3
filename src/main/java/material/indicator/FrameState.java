/*
 * Per-frame values the drawable reads: fill color, shape rotation and morph progress.
 */
package material.indicator;

public final class FrameState {

    public int colorIndex;
    public float rotation;
    public float morphProgress;

}
