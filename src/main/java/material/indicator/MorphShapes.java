package material.indicator;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.graphics.shapes.Morph;
import androidx.graphics.shapes.RoundedPolygon;

import shapes.ShapePresets;

/**
 * Matrix and path belong to each instance and are reused in every draw call, so drawing allocates
 * no new ones.
 */
public final class MorphShapes {

    public final IndicatorSpec spec;
    public final static Morph[] MORPHS;
    public final static RoundedPolygon[] POLYGONS;
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();

    static {
        // Every preset is fitted into the same -1 to 1 square, so one scale sizes them all.
        RoundedPolygon clover4 = ShapePresets.toPolygon(
                ShapePresets.clover4,
                new RectF(-1f, -1f, 1f, 1f)
        );
        RoundedPolygon burst12 = ShapePresets.toPolygon(
                ShapePresets.burst12,
                new RectF(-1f, -1f, 1f, 1f)
        );
        RoundedPolygon softburst10 = ShapePresets.toPolygon(
                ShapePresets.softBurst10,
                new RectF(-1f, -1f, 1f, 1f)
        );
        RoundedPolygon oval = ShapePresets.toPolygon(
                ShapePresets.oval,
                new RectF(-1f, -1f, 1f, 1f)
        );
        RoundedPolygon pill = ShapePresets.toPolygon(
                ShapePresets.pill,
                new RectF(-1f, -1f, 1f, 1f)
        );
        RoundedPolygon triangle = ShapePresets.toPolygon(
                ShapePresets.triangle,
                new RectF(-1f, -1f, 1f, 1f)
        );
        RoundedPolygon circle = ShapePresets.toPolygon(
                ShapePresets.circle,
                new RectF(-1f, -1f, 1f, 1f)
        );
        // This order sets the sequence in which the indicator changes shape.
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
        // MORPHS[i] runs from POLYGONS[i] to POLYGONS[i + 1]. The last runs from circle back to
        // clover4, so the cycle has no seam.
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
