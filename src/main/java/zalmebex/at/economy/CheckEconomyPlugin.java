/*
 * Holds one static check, checkforplugin, which returns false in every case.
 */
package zalmebex.at.economy;

public class CheckEconomyPlugin {

    public static boolean checkforplugin() {
        return false;
    }
}
