// Stand-in for SmartRefreshLayout 1.x's header library (not served): the header the screens name; the
// layout's own spinner is what shows while refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.View;

public class WaterDropHeader extends View {
    public WaterDropHeader(Context context) {
        super(context);
    }
}
