/*
 * Plain sizing and color settings shared by the drawable and its shapes.
 */
package material.indicator;

public final class IndicatorSpec {

    public int width;
    public int height;
    public int color;
    public int[] colors;
    public int thickness;

}
