// Stand-in for android-pickers (not served): the look of the lines around a wheel's current row.
package cn.addapp.pickers.common;

public class LineConfig {
    public enum DividerType { FILL, WRAP }

    private boolean visible = true;
    private int color = 0xFF83CDE6;
    private int width;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /** Line width in px; 0 spans the wheel. */
    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }
}
