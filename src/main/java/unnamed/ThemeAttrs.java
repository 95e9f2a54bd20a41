/*
 * Fixed int arrays grouped as public static final fields. Each array lists its values in ascending
 * order. The fields are final but the arrays are not, so any caller can change their elements.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] toolbarAttrs = {16843173, 16843551, 16844359, 2130968629, 2130969326};
    public static final int[] popupAttrs = {2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159};
    public static final int[] menuAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969151, 2130969160, 2130969161,
            2130969162, 2130970042};
    public static final int[] alertDialogAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
    public static final int[] compoundButtonAttrs = {16843173, 16844052};
}
