/*
 * Fills a triangle across the drawable's bounds in one color, pointing up, down, left or right for
 * direction codes 12 to 15. The path is rebuilt from the current bounds on each draw. Alpha and
 * color filter requests are accepted but have no effect, and opacity is always reported as
 * translucent.
 */
package com.vallavo.common.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TriangleDrawable extends Drawable {

    /**
     * 12:▲
     * 13:▼
     * 14:◀
     * 15:▶
     */
    private int direction;

    private int color = Color.WHITE;

    public TriangleDrawable(int direction, int color) {
        this.direction = direction;
        this.color = color;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);// 抗锯齿
        paint.setColor(color);// 颜色

        Path path = buildTrianglePath();
        paint.setStyle(Paint.Style.FILL);// 填充

        canvas.drawPath(path, paint);
    }

    private Path buildTrianglePath() {
        // Vertices use 0 and rect.right or rect.bottom as absolute coordinates, so the triangle
        // spans from the canvas origin to the bounds' right and bottom edges.
        Rect rect = getBounds();

        Path path = new Path();
        if (direction == 12) {
            // The apex uses integer division, so a width of 25 puts it at x = 12.
            path.moveTo(rect.right / 2, 0);// 此点为多边形的起点
            path.lineTo(0, rect.bottom);
            path.lineTo(rect.right, rect.bottom);
            path.close();// 使这些点构成封闭的多边形
        } else if (direction == 13) {
            path.moveTo(rect.right / 2, rect.bottom);// 此点为多边形的起点
            path.lineTo(0, 0);
            path.lineTo(rect.right, 0);
            path.close();// 使这些点构成封闭的多边形
        } else if (direction == 14) {
            path.moveTo(0, rect.bottom / 2);// 此点为多边形的起点
            path.lineTo(rect.right, 0);
            path.lineTo(rect.right, rect.bottom);
            path.close();// 使这些点构成封闭的多边形
        } else {
            path.moveTo(rect.right, rect.bottom / 2);// 此点为多边形的起点
            path.lineTo(0, 0);
            path.lineTo(0, rect.bottom);
            path.close();// 使这些点构成封闭的多边形
        }
        return path;
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // Translucent fits because everything outside the triangle stays transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
