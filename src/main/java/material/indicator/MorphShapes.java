/*
 * Builds, once per class load, seven Material shapes normalized to the square from -1 to 1, and a
 * closed ring of morphs between neighbours. Each instance adds the spec plus a Path and Matrix
 * that the drawable rewrites on every frame.
 */
package material.indicator;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.graphics.shapes.Morph;
import androidx.graphics.shapes.RoundedPolygon;

import com.google.android.material.shape.MaterialShapes;

public final class MorphShapes {

    public final IndicatorSpec spec;
    /**
     * Indexed by the whole part of the morph progress; shared by all instances.
     */
    public final static Morph[] MORPHS;
    public final static RoundedPolygon[] POLYGONS;
    /**
     * Scratch objects: draw rewinds the path and resets the matrix scale each frame, so nothing
     * carries over between frames.
     */
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();

    static {
        // The unit box lets draw size every shape with a single scale of thickness/2.
        RoundedPolygon clover4 = MaterialShapes.normalize(
                MaterialShapes.CLOVER_4, true,
                new RectF(-1f, -1f, 1f, 1f)
        );
        RoundedPolygon burst12 = MaterialShapes.normalize(
                MaterialShapes.BURST, true,
                new RectF(-1f, -1f, 1f, 1f)
        );
        RoundedPolygon softburst10 = MaterialShapes.normalize(
                MaterialShapes.SOFT_BURST, true,
                new RectF(-1f, -1f, 1f, 1f)
        );
        RoundedPolygon oval = MaterialShapes.normalize(
                MaterialShapes.OVAL, true,
                new RectF(-1f, -1f, 1f, 1f)
        );
        RoundedPolygon pill = MaterialShapes.normalize(
                MaterialShapes.PILL, true,
                new RectF(-1f, -1f, 1f, 1f)
        );
        RoundedPolygon triangle = MaterialShapes.normalize(
                MaterialShapes.TRIANGLE, true,
                new RectF(-1f, -1f, 1f, 1f)
        );
        RoundedPolygon circle = MaterialShapes.normalize(
                MaterialShapes.CIRCLE, true,
                new RectF(-1f, -1f, 1f, 1f)
        );
        POLYGONS = new RoundedPolygon[]{
                clover4,
                burst12,
                softburst10,
                oval,
                pill,
                triangle,
                circle
        };
        // Each morph goes from one polygon to the next, wrapping around.
        Morph[] morphs = new Morph[POLYGONS.length];
        // With seven polygons, morph 6 runs from circle to clover4 because (6 + 1) % 7 is 0.
        for (int i = 0; i < POLYGONS.length; i++) {
            morphs[i] = new Morph(
                    POLYGONS[i],
                    POLYGONS[(i + 1) % POLYGONS.length]
            );
        }
        MORPHS = morphs;
    }

    public MorphShapes(IndicatorSpec spec) {
        this.spec = spec;
    }
}
