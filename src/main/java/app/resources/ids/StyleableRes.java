/*
 * Groups two int arrays with small index constants; each index falls within the bounds of one
 * array.
 */
package app.resources.ids;

public final class StyleableRes {
    /**
     * Positions 0 and 1 cover both entries of the two-element attrPair.
     */
    public static final int firstIndex = 0;
    public static final int secondIndex = 1;

    /**
     * Seven indices from 0 through 6, one for each entry of the seven-element attrList.
     */
    public static final int defaultIndex = 0;
    public static final int altIndex = 1;
    public static final int thirdIndex = 2;
    public static final int fourthIndex = 3;
    public static final int fifthIndex = 4;
    public static final int sixthIndex = 5;
    public static final int seventhIndex = 6;

    public static final int[] attrPair = {
            2130903508,
            2130904262
    };

    public static final int[] attrList = {
            16842931,
            2130903517,
            2130903518,
            2130903519,
            2130903564,
            2130903573,
            2130903574
    };
}
