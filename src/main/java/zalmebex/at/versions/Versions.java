/*
 * Shared contract of the version classes: one method that refills Main.potions.
 */
package zalmebex.at.versions;

public interface Versions 
{
	public void loadPotions();
}
