// Stand-in for MagicIndicator's title contract
// (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView): one tab title of a
// CommonNavigator, told when it becomes the current one and how far a swipe has moved towards or away
// from it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    /** This title is the current one (the pager is at rest on it). */
    void onSelected(int index, int totalCount);

    /** This title is not the current one (the pager is at rest elsewhere). */
    void onDeselected(int index, int totalCount);

    /** A swipe away from this title is leavePercent (0..1) done. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** A swipe towards this title is enterPercent (0..1) done. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
