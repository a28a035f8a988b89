package com.rs.roblox.skins.utils.viewPageIndicator.indicator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's page indicator: one dot a page, the current one highlighted.
 */
public class CircleIndicator extends me.relex.circleindicator.CircleIndicator {

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
