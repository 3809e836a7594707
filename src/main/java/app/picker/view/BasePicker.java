/*
 * Abstract picker base holding shared wheel styling for subclasses to read when they build their
 * views. This covers text size, selected and unselected colors, visible offset, looping, divider
 * config, and the choice of WheelView and weighted layout. The constructor sets defaults and the
 * setters only store values, so a setter affects a view only if called before the subclass reads
 * the field.
 */
package app.picker.view;

import android.app.Activity;
import android.view.View;

import app.picker.base.BasePickerView;
import app.picker.base.DividerConfig;

/**
 * 选择器
 */
public abstract class BasePicker extends BasePickerView<View>
{
    protected DividerConfig dividerConfig;
    protected int textSize;
    protected int unSelectedTextColor;
    protected int selectedTextColor;
    protected int offset;
    protected boolean canLoop;
    protected boolean useWheelView;
    protected boolean useWeight;

    public BasePicker(Activity activity)
    {
        super(activity);
        textSize = 16;
        unSelectedTextColor = 0xFFBBBBBB;
        selectedTextColor = 0xFF0288CE;
        offset = 2;
        canLoop = true;
        useWheelView = false;
        useWeight = false;
    }

    public void setDividerConfig(DividerConfig dividerConfig)
    {
        // A null config is replaced by a new DividerConfig with divider and border off. After any
        // call here dividerConfig is non-null; before the first call it is null.
        if (dividerConfig == null)
        {
            this.dividerConfig = new DividerConfig();
            this.dividerConfig.setShowDivider(false);
            this.dividerConfig.setShowBorder(false);
        }
        else
        {
            this.dividerConfig = dividerConfig;
        }
    }

    public void setUseWheelView(boolean useWheelView)
    {
        this.useWheelView = useWheelView;
    }

    public int getTextSize()
    {
        return textSize;
    }

    public void setTextSize(int textSize)
    {
        this.textSize = textSize;
    }

    public int getSelectedTextColor()
    {
        return selectedTextColor;
    }

    public void setSelectedTextColor(int selectedTextColor)
    {
        this.selectedTextColor = selectedTextColor;
    }

    public int getUnSelectedTextColor()
    {
        return unSelectedTextColor;
    }

    public void setUnSelectedTextColor(int unSelectedTextColor)
    {
        this.unSelectedTextColor = unSelectedTextColor;
    }

    public void setCanLoop(boolean canLoop)
    {
        this.canLoop = canLoop;
    }
}
