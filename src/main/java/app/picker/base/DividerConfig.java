package app.picker.base;

import cn.addapp.pickers.common.LineConfig;

/**
 * 分割线配置：the lines around the wheel's current row, which are also its only border, so both
 * switches show or hide them.
 */
public class DividerConfig extends LineConfig
{
    public void setShowDivider(boolean showDivider)
    {
        setVisible(showDivider);
    }

    public void setShowBorder(boolean showBorder)
    {
        setVisible(showBorder);
    }
}
