/*
 * Draws a filled rectangle, an inset border and centred white bold text into its bounds, sizing
 * the text from the bounds at each draw. The paints are prepared once in the constructor; draw,
 * setAlpha and setColorFilter only adjust or use them. A single Builder object serves all three
 * chain interfaces, so the border width set during configuration carries through to build.
 */
package com.selvitro.agency.ccapos.textdrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A rectangle filled with one colour, an optional darker border, and short text centred on it.
 * Built through builder().beginConfig()...endConfig().rect().build(text, color).
 */
public class CustomTextDrawable extends Drawable {

    private final String text;
    private final Paint fillPaint;
    private final Paint borderPaint;
    private final Paint textPaint;
    private final int borderWidth;

    private CustomTextDrawable(String text, int color, int borderWidth) {
        this.text = text;
        this.borderWidth = borderWidth;

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(color);
        fillPaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The border colour is the fill with each channel scaled to 80% and truncated, so a
        // channel of 200 becomes 160 and 101 becomes 80. Color.rgb makes the border fully opaque.
        borderPaint.setColor(Color.rgb((int) (Color.red(color) * 0.8f), (int) (Color.green(color) * 0.8f),
                (int) (Color.blue(color) * 0.8f)));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setFakeBoldText(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static IShapeBuilder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        canvas.drawRect(r, fillPaint);
        // A width of 0, the builder default, skips the border.
        if (borderWidth > 0) {
            // A stroke is centred on its path, so the rectangle is inset by half the width to keep
            // the whole stroke inside the bounds. A width of 4 insets 2 on each side.
            float half = borderWidth / 2f;
            canvas.drawRect(r.left + half, r.top + half, r.right - half, r.bottom - half, borderPaint);
        }
        // The text size is half the shorter side, for example 30 for bounds of 100 by 60.
        textPaint.setTextSize(Math.min(r.width(), r.height()) / 2f);
        // ascent is negative, so subtracting the mean of descent and ascent moves the baseline
        // down until the glyphs' vertical centre sits on the centre of the bounds.
        float y = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, r.exactCenterX(), y, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        borderPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** Start of the chain: open the configuration, or pick the shape. */
    public interface IShapeBuilder {
        IConfigBuilder beginConfig();

        iBuilder rect();
    }

    /** Configuration step: set the border, then close it. */
    public interface IConfigBuilder {
        IConfigBuilder withBorder(int thickness);

        IShapeBuilder endConfig();
    }

    /** Last step: make the drawable for a text and a colour. */
    public interface iBuilder {
        CustomTextDrawable build(String text, int color);
    }

    private static class Builder implements IShapeBuilder, IConfigBuilder, iBuilder {

        /**
         * Starts at 0, meaning no border, when withBorder is never called.
         */
        private int borderWidth = 0;

        @Override
        public IConfigBuilder beginConfig() {
            return this;
        }

        @Override
        public IConfigBuilder withBorder(int thickness) {
            borderWidth = thickness;
            return this;
        }

        @Override
        public IShapeBuilder endConfig() {
            return this;
        }

        @Override
        public iBuilder rect() {
            return this;
        }

        @Override
        public CustomTextDrawable build(String text, int color) {
            // Each call makes a new drawable with the current width, so one builder can make
            // several.
            return new CustomTextDrawable(text, color, borderWidth);
        }
    }
}
