/*
 * Holds the program's user-facing texts as one table, with a row per language, and a selection
 * index that windows read when labelling themselves.
 */
package elsaren;

/**
 * Texty programu ve dvou jazycích: 0 - čeština, 1 - angličtina
 */
public class Jazyk {

    /**
     * Row index into jazyk; only 0 and 1 have rows, so any other value makes the next text lookup
     * throw.
     */
    private int volba = 0; // zvolený jazyk

    /**
     * Both rows must stay aligned position by position, because callers fetch texts by fixed
     * indexes such as 17 for the missing-file warning or 39 to 42 for the data names; a text added
     * to one row needs the same slot in the other.
     */
    private final String[][] jazyk = {
        {
            "Fraps log prohlížeč v2.0", "Soubor", "Otevřít složku…", "Otevřít soubory…", "Konec", "Zobrazit", "Jazyk",
            "čas [s]", "Min", "Průměr", "Max", "MS fps", "MS %", "Oddálit", "Přiblížit",
            "Histogram", "Vlevo", "Zdrojový soubor nenalezen / nedostupný pro současné nastavení", "Vpravo", "Chyba",
            "Zadejte celá čísla", "Barva 1", "Barva 2", "Barva 3", "Barva 4", "Šířka čáry", "Nastav & zavři",
            "Nastavení", "Vyberte barvu", "Graf časů snímků (mikro-zasekávání)", "Rozestupy", "Průběh FPS",
            "Ruční otevření souborů", "Vyberte soubory fps.csv a frametimes.csv", "Otevřít data 1", "Otevřít data 2",
            "Otevřít data 3", "Otevřít data 4", "Smazat", "Data 1", "Data 2", "Data 3", "Data 4",
            "Soubory se nepodařilo načíst"
        },
        {
            "Fraps log viewer v2.0", "File", "Open folder…", "Open files…", "Exit", "View", "Language",
            "time [s]", "Min", "Avg", "Max", "MS fps", "MS %", "Zoom out", "Zoom in",
            "Histogram", "Left", "Source file not found / not available for the current setting", "Right", "Error",
            "Enter whole numbers", "Colour 1", "Colour 2", "Colour 3", "Colour 4", "Line width", "Set & close",
            "Settings", "Choose a colour", "Frame-time graph (micro-stutter)", "Spacing lines", "FPS course",
            "Open files manually", "Choose the fps.csv and frametimes.csv files", "Open data 1", "Open data 2",
            "Open data 3", "Open data 4", "Delete", "Data 1", "Data 2", "Data 3", "Data 4",
            "The files could not be read"
        }
    };

    /**
     * Returns the table itself, which callers index as [getVolba()][position].
     */
    public String[][] getJazyk() {
        return jazyk;
    }

    public int getVolba() {
        return volba;
    }

    /**
     * Changes only the index; windows that are already built keep their texts until something such
     * as MainFrame.nastavJazyk relabels them.
     */
    public void setVolba(int volba) {
        this.volba = volba;
    }
}
