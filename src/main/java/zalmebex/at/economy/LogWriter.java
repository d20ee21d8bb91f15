/*
 * Appends lines of text to economy.log in the plug-in's data folder. load opens the file in append
 * mode and has to run before write, because writer stays null until then; close ends the stream.
 */
package zalmebex.at.economy;

import zalmebex.at.main.Main;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class LogWriter {

    private static PrintWriter writer;

    public static void load() {
        try {
            writer = new PrintWriter(new FileWriter(new File(Main.plugin.getDataFolder(), "economy.log"), true));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void write(String line) {
        writer.println(line);
    }

    public static void close() {
        writer.close();
    }
}
