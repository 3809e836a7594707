/*
 * Builds a bottom-anchored, full-width dialog on each show() call, around the view a subclass
 * returns from createView(). The fields hold styling that show() reads only while it builds the
 * dialog, so a setter affects the next show() and not a dialog already open. Subclasses also
 * supply confirm(), which runs from the confirm button after the dialog is dismissed.
 */
package app.picker.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.picker.util.DimenUtils;

/**
 * 底部弹出的选择器：a top bar with cancel and confirm, a line under it, the picker's own view
 * and a line at the bottom. Confirm closes the dialog and calls confirm().
 */
public abstract class BasePickerView<V extends View>
{
    /**
     * Both the dialog and every view built in show() take this activity as their context.
     */
    protected Activity activity;
    private int topBackgroundColor = Color.WHITE;
    /**
     * In dp, converted when the bar is added; 44 is the default bar height.
     */
    private int itemHeight = 44;
    /**
     * In dp, applied as top and bottom padding of the created view and replacing any padding it
     * had.
     */
    private int lineSpacing = 8;
    private int textColor = 0xFF333333;
    private int topLineColor = 0xFFE5E8EC;
    private int topLineHeight = 1;
    private int bottomLineColor = 0xFFE5E8EC;
    /**
     * Left at 0 unless set, so by default the bottom line is added with zero height and does not
     * show.
     */
    private int bottomLineHeight;
    private int backgroundColor = Color.WHITE;

    public BasePickerView(Activity activity)
    {
        this.activity = activity;
    }

    protected abstract V createView();

    public abstract void confirm();

    public void show()
    {
        // A new dialog and a new view tree are built on every call, and createView() runs each
        // time.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(backgroundColor);

        LinearLayout topBar = new LinearLayout(activity);
        topBar.setBackgroundColor(topBackgroundColor);
        // Width 0 with weight 1 for each button splits the bar evenly between cancel and confirm;
        // -1 is MATCH_PARENT for the height.
        topBar.addView(button(android.R.string.cancel, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        }), new LinearLayout.LayoutParams(0, -1, 1));
        TextView confirmButton = button(android.R.string.ok, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The dialog is dismissed first, so confirm() runs with the sheet already closing
                // and may open something else.
                dialog.dismiss();
                confirm();
            }
        });
        // END alignment pushes the confirm text to the right edge of its half of the bar.
        confirmButton.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        topBar.addView(confirmButton, new LinearLayout.LayoutParams(0, -1, 1));
        // Only the bar height goes through dp conversion; the two line heights below are passed as
        // raw pixels.
        root.addView(topBar, -1, DimenUtils.dpToPx(activity, itemHeight));
        root.addView(line(topLineColor), -1, topLineHeight);

        V contentView = createView();
        int spacing = DimenUtils.dpToPx(activity, lineSpacing);
        contentView.setPadding(0, spacing, 0, spacing);
        // With no layout params, a vertical LinearLayout gives the child full width and
        // wrap-content height.
        root.addView(contentView);
        root.addView(line(bottomLineColor), -1, bottomLineHeight);

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // Replacing the default window background leaves only root's own colour on screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        // Together with BOTTOM gravity, full width and wrap-content height make the dialog a sheet
        // at the bottom edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Builds a text button with 16 dp side padding and vertically centred text, coloured with
     * textColor as it stands at build time.
     */
    private TextView button(int textRes, View.OnClickListener listener)
    {
        TextView button = new TextView(activity);
        int padding = DimenUtils.dpToPx(activity, 16);
        button.setPadding(padding, 0, padding, 0);
        button.setGravity(Gravity.CENTER_VERTICAL);
        button.setText(textRes);
        button.setTextColor(textColor);
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * A plain coloured view; its height comes from the addView call that places it.
     */
    private View line(int color)
    {
        View line = new View(activity);
        line.setBackgroundColor(color);
        return line;
    }

    public int getTopBackgroundColor()
    {
        return topBackgroundColor;
    }

    public void setTopBackgroundColor(int topBackgroundColor)
    {
        this.topBackgroundColor = topBackgroundColor;
    }

    /**
     * Height of the top bar, in dp.
     */
    public int getItemHeight()
    {
        return itemHeight;
    }

    public void setItemHeight(int itemHeight)
    {
        this.itemHeight = itemHeight;
    }

    /**
     * Space above and below the picker's view, in dp.
     */
    public int getLineSpacing()
    {
        return lineSpacing;
    }

    public void setLineSpacing(int lineSpacing)
    {
        this.lineSpacing = lineSpacing;
    }

    /**
     * Colour of the cancel and confirm texts.
     */
    public int getTextColor()
    {
        return textColor;
    }

    public void setTextColor(int textColor)
    {
        this.textColor = textColor;
    }

    public int getTopLineColor()
    {
        return topLineColor;
    }

    public void setTopLineColor(int topLineColor)
    {
        this.topLineColor = topLineColor;
    }

    /**
     * In pixels, like bottomLineHeight.
     */
    public int getTopLineHeight()
    {
        return topLineHeight;
    }

    public void setTopLineHeight(int topLineHeight)
    {
        this.topLineHeight = topLineHeight;
    }

    public int getBottomLineColor()
    {
        return bottomLineColor;
    }

    public void setBottomLineColor(int bottomLineColor)
    {
        this.bottomLineColor = bottomLineColor;
    }

    public int getBottomLineHeight()
    {
        return bottomLineHeight;
    }

    public void setBottomLineHeight(int bottomLineHeight)
    {
        this.bottomLineHeight = bottomLineHeight;
    }

    /**
     * No getter exists; the colour is read only when show() builds root.
     */
    public void setBackgroundColor(int backgroundColor)
    {
        this.backgroundColor = backgroundColor;
    }
}
