// Stand-in for MagicIndicator's CommonNavigatorAdapter
// (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs): supplies a CommonNavigator's title
// count, title views and indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    /** The title for page `index`; a View implementing IPagerTitleView. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The indicator drawn under the titles, or null for none. */
    public abstract IPagerIndicator getIndicator(Context context);
}
