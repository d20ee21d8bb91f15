/*
 * Implements EconomyHandler where hasAcc returns true for every player, so getMoney returns 0 and
 * withdrawMoney returns true.
 */
package zalmebex.at.economy;

import org.bukkit.entity.Player;

public class Plugin_Economy implements EconomyHandler {

    @Override
    public double getMoney(Player p) {
        double eco = 0;
        if(hasAcc(p)) {

        }
        return eco;
    }

    @Override
    public boolean withdrawMoney(Player p, Double eco) {
        // load is called before the account check on every withdrawal; the failure branch writes
        // one line and then calls close.
        LogWriter.load();
        if(hasAcc(p)) {

            return true;
        }else{
            LogWriter.write("Transaction = Start |>" + p.getName() + ": Error -> The player does not have an eco account! <|Transaction = Failed");
            LogWriter.close();
            return false;
        }
    }

    @Override
    public boolean hasAcc(Player p) {
        return true;
    }
}
