/*
 * Picks one of five supported interface languages from the plugin config and sends the
 * player-facing chat messages in that language. loadlang reads the "lang" setting and stores it in
 * the static lang1. It also stores a numeric code in langid and then calls potiontranslate.load.
 * Each message method afterwards branches on lang1 with the same five-way if-else chain and sends
 * Main.prefix-led text to the given Player. lang1 is assigned only inside loadlang, so a
 * successful loadlang call has to come before any message method, and the choice stays shared by
 * all callers until the next successful load.
 */
package zalmebex.at.main;

import org.bukkit.entity.Player;

/**
 * All members are static, so the class holds a single process-wide language choice rather than
 * per-player settings.
 */
public class lang {

    /**
     * Numeric code of the active language: en 0, de 1, fr 2, ru 3, tr 4. It starts at 0, the same
     * value loadlang assigns for English.
     */
    public static int langid = 0;

    /**
     * Language code exactly as written in the config, keeping its original case (for example "EN"
     * stays "EN"). This is why every comparison below uses equalsIgnoreCase rather than equals.
     */
    public static String lang1;

    /**
     * Returns true when the configured language is one of the five supported codes and false
     * otherwise. On false nothing is assigned, so lang1 and langid keep whatever an earlier
     * successful call set, and potiontranslate.load is not called.
     */
    public static boolean loadlang(){
         // Read from the plugin config on each call, so calling loadlang again after the config is
         // reloaded picks up a changed "lang" value.
         String configlang = Main.plugin.getConfig().getString("lang");

         // Case-insensitive whitelist check: "Fr" or "TR" pass, while "es" or "english" fail and
         // end the method early.
         if (configlang.equalsIgnoreCase("ru") || configlang.equalsIgnoreCase("de") || configlang.equalsIgnoreCase("en") || configlang.equalsIgnoreCase("fr") || configlang.equalsIgnoreCase("tr")) {
             lang1 = configlang;
         }else{
             // The early return skips both the langid update and potiontranslate.load, leaving the
             // previous language in place.
             return false;
         }

         // Maps the accepted code to its number. Because lang1 has already passed the whitelist,
         // exactly one branch matches, so langid is always overwritten here. Example: config "de"
         // gives langid 1, and "TR" gives 4.
         if (lang1.equalsIgnoreCase("ru")){
             langid = 3;
         }else if (lang1.equalsIgnoreCase("en")){
             langid = 0;
         }else if (lang1.equalsIgnoreCase("de")){
             langid = 1;
         }else if (lang1.equalsIgnoreCase("fr")){
             langid = 2;
         }else if (lang1.equalsIgnoreCase("tr")){
             langid = 4;
         }
         // Runs only after lang1 and langid hold the new language, so it is called once the new
         // choice is already visible to the rest of the class.
         potiontranslate.load();
         // Reached only on the success path, after both static fields and the translation load are
         // done.
         return true;
     }

     /**
      * Confirms a config reload to the player in the active language in dark green (§2). It only
      * reports the reload and does not reload anything itself. It sends nothing if lang1 matches
      * none of the five codes.
      */
     public static void reloadMessage(Player p){
         if (lang1.equalsIgnoreCase("de")) {
             p.sendMessage(Main.prefix + "§2Die Config wurde neu geladen.");
         }else if(lang1.equalsIgnoreCase("en")){
             p.sendMessage(Main.prefix + "§2Config reloaded.");
         }else if(lang1.equalsIgnoreCase("ru")){
             p.sendMessage(Main.prefix + "§2Конфиг был перезагружен.");
         }else if (lang1.equalsIgnoreCase("fr")){
             p.sendMessage(Main.prefix + "§2La configuration a été rechargée.");
         }else if (lang1.equalsIgnoreCase("tr")){
             p.sendMessage(Main.prefix + "§2Dosyalar yenilendi.");
         }
     }

    /**
     * Sends the command overview: a prefixed header, one gold (§6) line per command and a prefixed
     * footer. Only the header and footer carry Main.prefix; the command lines are sent without it.
     */
    public static void helpMessage(Player p){
        // Only the German branch adds a line for /itemeffecter, so it sends eight lines while the
        // other four languages send seven.
        if (lang1.equalsIgnoreCase("de")) {
            p.sendMessage(Main.prefix + "§6-------Hilfe-------");
            p.sendMessage("§6/itemeffects help - Zeigt diese Hilfe.");
            p.sendMessage("§6/itemeffects add [effect] - Fügt den genannten Effekt zu dem Item hinzu.");
            p.sendMessage("§6/itemeffects remove [id] - Löscht die genannte Effektzeile.");
            p.sendMessage("§6/itemeffects clear [effect] - Löscht alle Effekte von dem Item.");
            p.sendMessage("§6/itemeffects info - Infos über das Plugin und Support");
            p.sendMessage("§6/itemeffecter - Gui um Effekte hinzuzufügen");
            p.sendMessage(Main.prefix + "§6------------------");
        } else if (lang1.equalsIgnoreCase("en")) {
            p.sendMessage(Main.prefix + "§6-------Help-------");
            p.sendMessage("§6/itemeffects help - Shows this Info.");
            p.sendMessage("§6/itemeffects add [effect] - Adds the named effect on your Item.");
            p.sendMessage("§6/itemeffects remove [id] - Removes the effect from mentioned line number from the item." );
            p.sendMessage("§6/itemeffects clear [effect] - Clears all effects from your Item.");
            p.sendMessage("§6/itemeffects info - Infos about the Plugin and Support");
            p.sendMessage(Main.prefix + "§6------------------");
        } else if (lang1.equalsIgnoreCase("ru")) {
            p.sendMessage(Main.prefix + "§6-------Помощь-------");
            p.sendMessage("§6/itemeffects help - Покажет Помощь.");
            p.sendMessage("§6/itemeffects add [effect] - Добавляет эффект к объекту.");
            p.sendMessage("§6/itemeffects remove [id] - Удаляет эффект, названный по линия.");
            p.sendMessage("§6/itemeffects clear [effect] - Удаляет все эффекты от объекта.");
            p.sendMessage("§6/itemeffects info - Информация о Плагине и суппорт");
            p.sendMessage(Main.prefix + "§6------------------");
        } else if (lang1.equalsIgnoreCase("fr")) {
            p.sendMessage(Main.prefix + "§6-------Aider-------");
            p.sendMessage("§6/itemeffects help - Montrez cette aide.");
            p.sendMessage("§6/itemeffects add [effect] - Ajoute l'effet mentionné à l'élément." );
            p.sendMessage("§6/itemeffects remove [id] - Supprime l'effet nommé sous linge.");
            p.sendMessage("§6/itemeffects clear [effect] - Supprime tous les effets de l'élément.");
            p.sendMessage("§6/itemeffects info - Informations sur le plugin et le support.");
            p.sendMessage(Main.prefix + "§6------------------");
        }else if (lang1.equalsIgnoreCase("tr")){
            p.sendMessage(Main.prefix + "§6-------Yardım-------");
            p.sendMessage("§6/itemeffects help - Yardım menüsünü gösterir.");
            p.sendMessage("§6/itemeffects add [effect] - Elinizdeki eşyaya büyü efekti ekler.");
            p.sendMessage("§6/itemeffects remove [id] - Belirtilen satır numarasındaki büyü efektini kaldırır.");
            p.sendMessage("§6/itemeffects clear [effect] - Eşyadaki bütün büyü efektlerini sıfırlar.");
            p.sendMessage("§6/itemeffects info - Eklenti ve destek hakkında bilgi verir.");
            p.sendMessage(Main.prefix + "§6------------------");
        }
    }

    /**
     * Sends plugin credits and support pointers. The address lines use §e (yellow) to stand out
     * from the §6 (gold) text around them, and only the sentences between them differ per
     * language.
     */
    public static void infoMessage(Player p){
        if (lang1.equalsIgnoreCase("de")) {
            p.sendMessage(Main.prefix + "§6-------Info-------");
            p.sendMessage("§6Plugin gemacht von Alex, Sam");
            p.sendMessage("§6©Example-Studio");
            p.sendMessage("§ehttp://dev.example-studio.example");
            p.sendMessage("§6Du brauchst Support oder hast Ideen?");
            p.sendMessage("§ehttp://support.example-studio.example");
            p.sendMessage(Main.prefix + "§6------------------");
        } else if (lang1.equalsIgnoreCase("en")) {
            p.sendMessage(Main.prefix + "§6-------Info-------");
            p.sendMessage("§6Plugin made by Alex, Sam");
            p.sendMessage("§6©Example-Studio");
            p.sendMessage("§ehttp://dev.example-studio.example");
            p.sendMessage("§6You need support or have any ideas?");
            p.sendMessage("§ehttp://support.example-studio.example");
            p.sendMessage(Main.prefix + "§6------------------");
        } else if (lang1.equalsIgnoreCase("ru")) {
            p.sendMessage(Main.prefix + "§6-------Информация-------");
            p.sendMessage("§6Плагин, созданный от Алекс и Сэм");
            p.sendMessage("§6©Example-Studio");
            p.sendMessage("§ehttp://dev.example-studio.example");
            p.sendMessage("§6Вам нужен суппорт или у вас есть идеи?");
            p.sendMessage("§ehttp://support.example-studio.example");
            p.sendMessage(Main.prefix + "§6------------------");
        } else if (lang1.equalsIgnoreCase("fr")) {
            p.sendMessage(Main.prefix + "§6-------Info-------");
            p.sendMessage("§6Plugin fait par Alex et Sam");
            p.sendMessage("§6©Example-Studio");
            p.sendMessage("§ehttp://dev.example-studio.example");
            p.sendMessage("§6Tu as besoin de support ou as des idées?");
            p.sendMessage("§ehttp://support.example-studio.example");
            p.sendMessage(Main.prefix + "§6------------------");
        } else if (lang1.equalsIgnoreCase("tr")){
            p.sendMessage(Main.prefix + "§6-------Info-------");
            p.sendMessage("§6Eklenti sahipleri Alex ve Sam");
            p.sendMessage("§6©Example-Studio");
            p.sendMessage("§ehttp://dev.example-studio.example");
            p.sendMessage("§6Desteğe mi ihtiyacınız var veya herhangi bir fikriniz mi var?");
            p.sendMessage("§ehttp://support.example-studio.example");
            p.sendMessage(Main.prefix + "§6------------------");
        }
    }

    /**
     * Sends only a heading that ends in a colon. The list of effects it introduces is not part of
     * this method, so the caller has to send that list right after for the heading to make sense.
     */
    public static void useEffectsMessage(Player p){
        if (lang1.equalsIgnoreCase("de")) {
            p.sendMessage(Main.prefix + "Bitte benutze diese Effekte: ");
        } else if (lang1.equalsIgnoreCase("en")) {
            p.sendMessage(Main.prefix + "Please use these effects: ");
        }else if (lang1.equalsIgnoreCase("ru")) {
            p.sendMessage(Main.prefix + "Пожалуйста, используйте эти эффекты: ");
        }else if (lang1.equalsIgnoreCase("fr")){
            p.sendMessage(Main.prefix + "Veuillez utiliser ces effets: ");
        }else if (lang1.equalsIgnoreCase("tr")){
            p.sendMessage(Main.prefix + "Lütfen bu efektleri kullanın: ");
        }
    }

    /**
     * Tells the player to hold an item in the main hand. The method inspects no inventory itself;
     * it only sends the text.
     */
    public static void holdItemMessage(Player p){
        if (lang1.equalsIgnoreCase("de")) {
            p.sendMessage(Main.prefix + "Bitte halte das Item in der Haupt-Hand");
        } else if (lang1.equalsIgnoreCase("en")) {
            p.sendMessage(Main.prefix + "Please hold an item in your main-hand!");
        }else if (lang1.equalsIgnoreCase("ru")) {
            p.sendMessage(Main.prefix + "Пожалуйста, держите предмет в основной руке.");
        }else if (lang1.equalsIgnoreCase("fr")){
            p.sendMessage(Main.prefix + "Veuillez garder l'élément dans votre main principale");
        }else if (lang1.equalsIgnoreCase("tr")){
            p.sendMessage(Main.prefix + "Lütfen elinize bir eşya alın.");
        }
    }

    /**
     * Success notice in light purple (§d) stating that an effect was removed from the item.
     */
    public static void removedMessage(Player p){
        if (lang1.equalsIgnoreCase("de")) {
            p.sendMessage(Main.prefix + "§dEffekt vom Item gelöscht!");
        } else if (lang1.equalsIgnoreCase("en")) {
            p.sendMessage(Main.prefix + "§dRemoved effect from item!");
        }else if (lang1.equalsIgnoreCase("ru")) {
            p.sendMessage(Main.prefix + "§dЭффект удален из объекта!");
        }else if (lang1.equalsIgnoreCase("fr")){
            p.sendMessage(Main.prefix + "§dEffet supprimé de l'élément!");
        }else if (lang1.equalsIgnoreCase("tr")){
            p.sendMessage(Main.prefix + "§dBüyü efekti kaldırıldı!");
        }
    }

    /**
     * Red (§c) error stating that the item carries no effects. It uses the same five-way language
     * dispatch as the other methods and sends one line.
     */
    public static void noEffectsMessage(Player p){
        if (lang1.equalsIgnoreCase("de")) {
            p.sendMessage(Main.prefix + "§cDieses Item hat keine Effekte!");
        } else if (lang1.equalsIgnoreCase("en")) {
            p.sendMessage(Main.prefix + "§cThis item does not have any effects!");
        }else if (lang1.equalsIgnoreCase("ru")) {
            p.sendMessage(Main.prefix + "§cЭтот предмет не имеет эффектов!");
        }else if (lang1.equalsIgnoreCase("fr")){
            p.sendMessage(Main.prefix + "§cCet objet n'a aucun effet!");
        }else if (lang1.equalsIgnoreCase("tr")){
            p.sendMessage(Main.prefix + "§cBöyle bir büyü efekti bulunmuyor!");
        }
    }

    /**
     * Red error telling the player that numbering starts at 1. This matches the 1-based ids shown
     * in removeUsageMessage's example.
     */
    public static void startWithOneMessage(Player p){
        if (lang1.equalsIgnoreCase("de")) {
            p.sendMessage(Main.prefix + "§cBitte starte mit 1!");
        } else if (lang1.equalsIgnoreCase("en")) {
            p.sendMessage(Main.prefix + "§cPlase start with 1!");
        }else if (lang1.equalsIgnoreCase("ru")) {
            p.sendMessage(Main.prefix + "§cПожалуйста, начните с 1!");
        }else if (lang1.equalsIgnoreCase("fr")){
            p.sendMessage(Main.prefix + "§cVeuillez commencer par 1!");
        }else if (lang1.equalsIgnoreCase("tr")){
            p.sendMessage(Main.prefix + "§cLütfen 1 ile başlayın!");
        }
    }

    /**
     * Two-line usage hint: a red line with the syntax and a gold example in which id 1 means the
     * first effect, so ids count from 1 rather than 0. Both lines carry Main.prefix, unlike the
     * bare command lines of helpMessage.
     */
    public static void removeUsageMessage(Player p){
        if (lang1.equalsIgnoreCase("de")) {
            p.sendMessage(Main.prefix + "§cBitte benutze: /itemeffects remove [id] ");
            p.sendMessage(Main.prefix + "§6Beispiel: /itemeffects remove 1 -> Löscht den ersten Effekt!");
        } else if (lang1.equalsIgnoreCase("en")) {
            p.sendMessage(Main.prefix + "§cPlease use: /itemeffects remove [id] ");
            p.sendMessage(Main.prefix + "§6Example: /itemeffects remove 1 -> Removes the first effect!");
        }else if (lang1.equalsIgnoreCase("ru")) {
            p.sendMessage(Main.prefix + "§cПожалуйста, используйте: /itemeffects remove [id] ");
            p.sendMessage(Main.prefix + "§6Beispiel: /itemeffects remove 1 -> Удалите первый эффект!");
        }else if (lang1.equalsIgnoreCase("fr")){
            p.sendMessage(Main.prefix + "§cVeuilles utilises: /itemeffects remove [id] ");
            p.sendMessage(Main.prefix + "§6Exemple: /itemeffects remove 1 -> Supprime le premier effet!");
        }else if (lang1.equalsIgnoreCase("tr")){
            p.sendMessage(Main.prefix + "§cLütfen kullanın: /itemeffects remove [id] ");
            p.sendMessage(Main.prefix + "§6Kullanımı: /itemeffects remove 1 -> Birinci sıradaki büyü efektini siler!");
        }
    }

    /**
     * Only states the allowed range of 1 to 255. The method compares no number itself and sends
     * one red line in the active language.
     */
    public static void levelRangeMessage(Player p) {
        if (lang1.equalsIgnoreCase("de")) {
            p.sendMessage(Main.prefix + "§cBitte verwende nur Werte von 1-255!");
        } else if (lang1.equalsIgnoreCase("en")) {
            p.sendMessage(Main.prefix + "§cPlease use numbers from 1-255!");
        } else if (lang1.equalsIgnoreCase("ru")) {
            p.sendMessage(Main.prefix + "§cИспользуйте только значения от 1-255!");
        }else if (lang1.equalsIgnoreCase("fr")){
            p.sendMessage(Main.prefix + "§cUtilisez des valeurs comprises entre 1 et 255!");
        }else if (lang1.equalsIgnoreCase("tr")){
            p.sendMessage(Main.prefix + "§cLütfen numaralandırılan sayıları kullanın 1-255!");
        }
    }

    /**
     * Only reports that Roman numerals cover 1 to 15, a narrower span than the 1–255 of
     * levelRangeMessage. No conversion or check happens here.
     */
    public static void romanRangeMessage(Player p){
        if (lang1.equalsIgnoreCase("de")) {
            p.sendMessage(Main.prefix + "§cRömische Ziffern werden nur von 1-15 unterstützt!");
        } else if (lang1.equalsIgnoreCase("en")) {
            p.sendMessage(Main.prefix + "§cRoman numerals are supported in range of: 1-15");
        }else if (lang1.equalsIgnoreCase("ru")) {
            p.sendMessage(Main.prefix + "§cРимские цифры поддерживаются только от 1 до 15!");
        }else if (lang1.equalsIgnoreCase("fr")){
            p.sendMessage(Main.prefix + "§cLes chiffres romains ne sont pris en charge que de 1 à 15 !");
        }else if (lang1.equalsIgnoreCase("tr")){
            p.sendMessage(Main.prefix + "§cRomen rakamları yalnızca 1-15 arası desteklenir!");
        }
    }
}
