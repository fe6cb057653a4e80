/*
 * Holds the view the pulse curve is drawn on and its two paints: a white fill that clears the
 * frame and a 2-pixel anti-aliased blue stroke for the curve.
 */
package app.heartrate.measure;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.TextureView;

public class PreviewOverlay {
    public final TextureView view;
    public final Paint strokePaint = new Paint();
    public final Paint fillPaint = new Paint();

    public PreviewOverlay(TextureView view) {
        this.view = view;

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.BLUE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(2);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);
    }
}
