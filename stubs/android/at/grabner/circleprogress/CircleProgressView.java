// Stand-in for CircleProgressView (at.grabner.circleprogress), which no registry here serves: own
// code with only the members this app calls.
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring with a bar for value / max and a text in the middle. */
public class CircleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float maxValue = 100f;
    private float value;
    private boolean autoTextSize;
    private float textScale = 1f;
    private TextMode textMode = TextMode.PERCENT;
    private Direction direction = Direction.CW;
    private String text = "";

    public CircleProgressView(Context context) {
        super(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        // The layout attributes reach only View here. The library's view also reads its own cpv_
        // attributes (colours, value, max, text settings), but this stub ignores them, so onDraw
        // always uses its fixed colours and the field defaults above.
        super(context, attrs);
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    public void setAutoTextSize(boolean autoTextSize) {
        this.autoTextSize = autoTextSize;
    }

    public void setTextMode(TextMode textMode) {
        this.textMode = textMode;
    }

    public void setTextScale(float textScale) {
        this.textScale = textScale;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        float stroke = 8 * d;
        float size = Math.min(getWidth(), getHeight()) - stroke * 2;
        RectF oval = new RectF((getWidth() - size) / 2f, (getHeight() - size) / 2f,
                (getWidth() + size) / 2f, (getHeight() + size) / 2f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.rgb(218, 221, 224));
        canvas.drawArc(oval, 0, 360, false, paint);
        float share = maxValue > 0 ? Math.max(0, Math.min(1, value / maxValue)) : 0;
        paint.setColor(Color.rgb(46, 173, 91));
        canvas.drawArc(oval, -90, (direction == Direction.CW ? 360 : -360) * share, false, paint);
        String shown = textMode == TextMode.TEXT ? text
                : textMode == TextMode.PERCENT ? Math.round(share * 100) + "%" : String.valueOf(Math.round(value));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(34, 34, 34));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize((autoTextSize ? size / 4f : 16 * d) * textScale);
        canvas.drawText(shown, oval.centerX(), oval.centerY() - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
