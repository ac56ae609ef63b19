/*
 * Holds the four points of one cubic Bezier segment and evaluates it. point() applies the cubic
 * formula to a single axis, and length() calls it once for x and once for y at evenly spaced t
 * values to estimate the arc length. set() must fill all four point fields before length() is
 * called, because length() reads each of them.
 */
package com.selvitro.agency.ccapos.signaturepad.utils;

import com.github.gcacace.signaturepad.utils.TimedPoint;

public class Bezier {
    public com.github.gcacace.signaturepad.utils.TimedPoint startPoint;
    public TimedPoint control1;
    public TimedPoint control2;
    public TimedPoint endPoint;

    /**
     * Returns this so a reused instance can be filled and measured in one expression, e.g.
     * bezier.set(a, b, c, d).length().
     */
    public Bezier set(TimedPoint startPoint, TimedPoint control1, TimedPoint control2, TimedPoint endPoint) {
        this.startPoint = startPoint;
        this.control1 = control1;
        this.control2 = control2;
        this.endPoint = endPoint;
        return this;
    }

    /**
     * 返回三次贝塞尔曲线在某一坐标轴上的点。
     *
     * @param t      介于0和1之间的值
     * @param start  起点
     * @param c1     控制点1
     * @param c2     控制点2
     * @param end    终点
     * @return double 位置
     */
    public double point(float t, float start, float c1, float c2, float end) {

        //   = (1-t)^3 * p0 + 3(1-t)^2 * t * p1 + 3(1-t)t^2 * p2 + t^3 * p3
        return start * (1.0 - t) * (1.0 - t) * (1.0 - t)
                + 3.0 * c1 * (1.0 - t) * (1.0 - t) * t
                + 3.0 * c2 * (1.0 - t) * t * t
                + end * t * t * t;

    }

    /**
     * Approximates arc length by sampling 11 points (t = 0, 0.1, ... 1.0) and summing the 10
     * straight chords between them. A chord is never longer than the curve it spans, so the result
     * can come out slightly short on strongly bent segments.
     */
    public float length() {
        int steps = 10;
        float length = 0;

        double cx, cy, px = 0, py = 0, xDiff, yDiff;
        for (int i = 0; i <= steps; i++) {
            // Float division gives evenly spaced steps, e.g. i = 3 gives t = 0.3.
            float t = (float) i / steps;
            cx = this.point(t, this.startPoint.x, this.control1.x, this.control2.x, this.endPoint.x);
            cy = this.point(t, this.startPoint.y, this.control1.y, this.control2.y, this.endPoint.y);
            // The first sample has no previous point yet, so it only seeds px and py.
            if (i > 0) {
                xDiff = cx - px;
                yDiff = cy - py;

                length += Math.sqrt(xDiff * xDiff + yDiff * yDiff);
            }

            px = cx;
            py = cy;
        }

        return length;
    }
}
