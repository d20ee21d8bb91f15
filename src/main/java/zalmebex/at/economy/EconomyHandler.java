/*
 * Contract for reading a player's balance, withdrawing an amount and checking for an account.
 */
package zalmebex.at.economy;

import org.bukkit.entity.Player;

public interface EconomyHandler {

    double getMoney(Player p);

    boolean withdrawMoney(Player p, Double eco);

    boolean hasAcc(Player p);

}
