/*
 * Loads benchmark CSV output from a directory into in-memory lists and hosts the chart parts in a
 * border layout. A caller passes a directory and a card number from 1 to 4 to napln, which picks
 * one of four value lists and calls cteniZeSouboru. That method first reads the directory's
 * frametimes CSV into the shared MSvse, MSframe and MStime lists through cteniZeSouboruMS, then
 * reads the fps CSV located by najdiSoubor into the chosen list. Both readers skip a header line
 * and treat each remaining newline-separated token as one record. The frame-time lists are shared
 * by all cards, so each load replaces the frame times of the previous card.
 */
package elsaren;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.apache.commons.io.filefilter.WildcardFileFilter;

public class GrafMSHlavniPanel extends JPanel {

    ArrayList<Double> pole1 = new ArrayList<Double>();
    ArrayList<Double> pole2 = new ArrayList<Double>();
    ArrayList<Double> pole3 = new ArrayList<Double>();
    ArrayList<Double> pole4 = new ArrayList<Double>();

    /**
     * Per-card fps values, one list for each card number from 1 to 4, chosen by napln and cleared
     * before each successful reload.
     */
    ArrayList<Double> pole1_k = new ArrayList<Double>();
    ArrayList<Double> pole2_k = new ArrayList<Double>();
    ArrayList<Double> pole3_k = new ArrayList<Double>();
    ArrayList<Double> pole4_k = new ArrayList<Double>();

    ArrayList<Double> poleNejvetsi = new ArrayList<Double>();

    ArrayList<Integer> poleCisel = new ArrayList<Integer>();

    /**
     * MSvse holds the raw frametimes lines, MSframe the part before the first comma and MStime the
     * rest, with the same index in all three.
     */
    ArrayList<Double> MSframe = new ArrayList<Double>();
    ArrayList<Double> MStime = new ArrayList<Double>();
    ArrayList<String> MSvse = new ArrayList<String>();
    ArrayList<Double> MS_rozestupy = new ArrayList<Double>();
    ArrayList<Double> MS_rozestupyKopie = new ArrayList<Double>();
    ArrayList<Double> indexMS_upravene = new ArrayList<Double>();

    private JLabel labelMinHodnota1 = null;
    private JLabel labelMinHodnota2 = null;
    private JLabel labelMinHodnota3 = null;
    private JLabel labelMinHodnota4 = null;

    private JLabel labelAvgHodnota1 = null;
    private JLabel labelAvgHodnota2 = null;
    private JLabel labelAvgHodnota3 = null;
    private JLabel labelAvgHodnota4 = null;
    private JLabel labelMaxHodnota1 = null;
    private JLabel labelMaxHodnota2 = null;
    private JLabel labelMaxHodnota3 = null;
    private JLabel labelMaxHodnota4 = null;
    private JLabel labelMaxHodnotaMS_1 = null;
    private JLabel labelMaxHodnotaMS_2 = null;
    private JLabel labelMaxHodnotaMS_3 = null;
    private JLabel labelMaxHodnotaMS_4 = null;
    private JLabel labelMaxHodnotaMS_proc1 = null;
    private JLabel labelMaxHodnotaMS_proc2 = null;
    private JLabel labelMaxHodnotaMS_proc3 = null;
    private JLabel labelMaxHodnotaMS_proc4 = null;

    /**
     * Static, so these colours and the thickness are shared by every instance and changing one
     * affects all charts.
     */
    public static Color barva1 = new Color(0, 153, 0);
    public static Color barva2 = Color.BLUE;
    public static Color barva3 = Color.red;
    public static Color barva4 = Color.BLACK;

    public static int caraTloustka = 1;

    double maxUplneY = 0.0;

    OsaX_MS osaX_MS;
    OsaY_MS osaY_MS;
    GrafMSVykresleni grafMS;
    private double[] minMaxAvg1 = new double[3];
    private double[] minMaxAvg2 = new double[3];
    private double[] minMaxAvg3 = new double[3];
    private double[] minMaxAvg4 = new double[3];
 
    private double[] app_fps = new double[5]; //hodnoty FPS
    private double[] app_fps_proc = new double[5];

    /**
     * Builds the three chart parts and places them; initComponents must run first so the WEST,
     * CENTER and SOUTH constraints go to a BorderLayout. The label references are only stored
     * here.
     */
    public GrafMSHlavniPanel(JLabel labelMinHodnota1, JLabel labelMinHodnota2, JLabel labelMinHodnota3, JLabel labelMinHodnota4, JLabel labelAvgHodnota1, JLabel labelAvgHodnota2, JLabel labelAvgHodnota3, JLabel labelAvgHodnota4, JLabel labelMaxHodnota1, JLabel labelMaxHodnota2, JLabel labelMaxHodnota3, JLabel labelMaxHodnota4,JLabel labelMaxHodnotaMS_1, JLabel labelMaxHodnotaMS_2, JLabel labelMaxHodnotaMS_3, JLabel labelMaxHodnotaMS_4,JLabel labelMaxHodnotaMS_proc1, JLabel labelMaxHodnotaMS_proc2, JLabel labelMaxHodnotaMS_proc3, JLabel labelMaxHodnotaMS_proc4) throws FileNotFoundException {
        initComponents();
        grafMS = new GrafMSVykresleni();
        osaY_MS = new OsaY_MS();
        osaX_MS = new OsaX_MS();

        add(osaY_MS, BorderLayout.WEST);
        add(grafMS, BorderLayout.CENTER);
        add(osaX_MS, BorderLayout.SOUTH);

        this.labelMinHodnota1 = labelMinHodnota1;
        this.labelMinHodnota2 = labelMinHodnota2;
        this.labelMinHodnota3 = labelMinHodnota3;
        this.labelMinHodnota4 = labelMinHodnota4;
        this.labelAvgHodnota1 = labelAvgHodnota1;
        this.labelAvgHodnota2 = labelAvgHodnota2;
        this.labelAvgHodnota3 = labelAvgHodnota3;
        this.labelAvgHodnota4 = labelAvgHodnota4;
        this.labelMaxHodnota1 = labelMaxHodnota1;
        this.labelMaxHodnota2 = labelMaxHodnota2;
        this.labelMaxHodnota3 = labelMaxHodnota3;
        this.labelMaxHodnota4 = labelMaxHodnota4;
        this.labelMaxHodnotaMS_1 = labelMaxHodnotaMS_1;
        this.labelMaxHodnotaMS_2 = labelMaxHodnotaMS_2;
        this.labelMaxHodnotaMS_3 = labelMaxHodnotaMS_3;
        this.labelMaxHodnotaMS_4 = labelMaxHodnotaMS_4;
        this.labelMaxHodnotaMS_proc1 = labelMaxHodnotaMS_proc1;
        this.labelMaxHodnotaMS_proc2 = labelMaxHodnotaMS_proc2;
        this.labelMaxHodnotaMS_proc3 = labelMaxHodnotaMS_proc3;
        this.labelMaxHodnotaMS_proc4 = labelMaxHodnotaMS_proc4;

        for (int i = 0; i < app_fps.length; i++) {
            app_fps[i] = 0;
            app_fps_proc[i] = 0;
        }
    }

    /**
     * Card numbers outside 1 to 4 do nothing; for example napln(dir, 3) reloads pole3_k and the
     * shared frame-time lists.
     */
    public void napln(String parametry, int cisloKarty) throws FileNotFoundException {
        if (cisloKarty == 1) {
            cteniZeSouboru(pole1_k, parametry, cisloKarty);
        }
        if (cisloKarty == 2) {
            cteniZeSouboru(pole2_k, parametry, cisloKarty);
        }
        if (cisloKarty == 3) {
            cteniZeSouboru(pole3_k, parametry, cisloKarty);
        }
        if (cisloKarty == 4) {
            cteniZeSouboru(pole4_k, parametry, cisloKarty);
        }
    }

    /**
     * Lists the directory for names ending in fps.csv and returns the absolute path of the last
     * entry in listing order, so earlier matches are ignored. Returns null when listFiles gives
     * null (not a readable directory) or nothing matches.
     */
    public String najdiSoubor(String parametry) {
        try {
            File dir = new File(parametry);

            File nalezena_cesta = null;
            boolean nalezeno = false;
            FileFilter fileFilter = new WildcardFileFilter("*fps.csv");
            File[] files = dir.listFiles(fileFilter);
            if (files == null) {
                return null;
            }
            for (int i = 0; i < files.length; i++) {
                nalezena_cesta = files[i];
                nalezeno = true;
            }
            if (nalezeno == false) {
                return null;
            } else {
                return nalezena_cesta.getAbsolutePath();
            }
        } catch (Exception e) {
            // Any exception raised while listing is reported in a dialog and turned into null.
            JOptionPane.showMessageDialog(null, "chyba", "soubor nenalezen", JOptionPane.INFORMATION_MESSAGE);
            return null;
        }
       
    }

    //////////////////////////////////////CTENI UDAJU///////////////////////////////////////////
    public void cteniZeSouboruMS(File cesta, int cislo) {
        // Cleared first, so a missing directory or file leaves the lists empty rather than holding
        // the previous card's data.
        MSvse.clear();
        MSframe.clear();
        MStime.clear();
        try {
            File dir = cesta;

            File nalezena_cesta = null;
            boolean nalezeno = false;
            FileFilter fileFilter = new WildcardFileFilter("*frametimes.csv");
            File[] files = dir.listFiles(fileFilter);
            if (files == null) {
                return;
            }
            // Keeps only the last match, as najdiSoubor does.
            for (int i = 0; i < files.length; i++) {
                nalezena_cesta = files[i];
                nalezeno = true;
            }
            if (nalezeno == false) {
                return;
            } else {
                FileInputStream fis = new FileInputStream(nalezena_cesta);
                Scanner sc = new Scanner(fis);
                try {
                    sc.useDelimiter("\n");

                    MSvse.clear();
                    int ii = 0;
                    // The first pass consumes the header token and then reads one more, so every
                    // later pass adds exactly one line.
                    while (sc.hasNext()) {

                        if (ii == 0) {
                            sc.next(); //nezahrnuje 1. řádek
                        }
                        ii++;

                        MSvse.add(sc.next());
                    }
                } finally {
                    sc.close();
                }
            }
        } catch (IOException ex) {
            Logger.getLogger(GrafMSHlavniPanel.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Each line is split at its first comma only; for example "12,16.7" gives frame 12.0 and
        // time 16.7, and anything after a second comma stays in the time text passed to
        // parseDouble.
        for (Iterator<String> it = MSvse.iterator(); it.hasNext();) {
            String st = it.next();
            String[] vysledek = st.split(",", 2);
            MSframe.add(Double.parseDouble(vysledek[0]));
            MStime.add(Double.parseDouble(vysledek[1]));
        }
        najdiMaximumProGraf();
    }

    /**
     * Returns {min, max, avg} in one pass, with avg rounded to one decimal: 10, 20 and 25 sum to
     * 55, 55/3 is 18.333, times 10 is 183.33, rounded to 183, giving 18.3. An empty list yields
     * min Double.MAX_VALUE, max Double.MIN_VALUE and avg NaN from 0/0.
     */
    public double[] najdiMaxMinAvg(ArrayList<Double> pole) {
        double vysledek[] = new double[3];
        double max = Double.MIN_VALUE;
        double min = Double.MAX_VALUE;
        double avg = 0;

        for (int i = 0; i < pole.size(); i++) {
            if (pole.get(i) > max) {
                max = pole.get(i);
            }
            if (pole.get(i) < min) {
                min = pole.get(i);
            }
            avg += pole.get(i);
        }

        vysledek[0] = min;
        vysledek[1] = max;
        vysledek[2] = Math.round(10.0 * (avg / pole.size())) / 10.0;

        return vysledek;
    }

    /**
     * Appends the indices 0 to size-1 of poleNejvetsi to poleCisel; poleCisel is not cleared, so
     * each call adds another run of indices.
     */
    public void najdiMaximumProGraf() {
        for (int i = 0; i < poleNejvetsi.size(); i++) {
            poleCisel.add(i);
        }
    }

    /**
     * The cislo argument is only passed on to cteniZeSouboruMS. Frame times are read before the
     * fps file, so they refresh even when no fps file is found and the warning dialog shows.
     */
    public void cteniZeSouboru(ArrayList<Double> pole, String parametry, int cislo) {
        try {
            File root = new File(parametry);
            cteniZeSouboruMS(root, cislo);

            String cesta = najdiSoubor(parametry);
            if (cesta == null) {
                JOptionPane.showMessageDialog(null, "Zdrojový soubor nenalezen / nedostupný pro současné nastavení", "Chyba", JOptionPane.WARNING_MESSAGE);
            } else {

                FileInputStream fis = new FileInputStream(cesta);
                Scanner sc = new Scanner(fis);
                try {
                    sc.useDelimiter("\n");

                    // Cleared only after the file has opened, so a missing fps file leaves the
                    // card's old values in place.
                    pole.clear();

                    int ii = 0;
                    while (sc.hasNext()) {

                        if (ii == 0) {
                            sc.next(); //nezahrnuje 1. řádek
                        }
                        ii++;

                        pole.add(Double.parseDouble(sc.next()));
                        // repaint only queues a request and Swing merges pending requests, so
                        // calling it for each value does not paint once per line.
                        repaint();
                    }
                } finally {
                    sc.close();
                }
            }
        } catch (IOException ex) {
            // A FileNotFoundException from opening either file also ends up here and is only
            // logged.
            Logger.getLogger(GrafMSHlavniPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
    }

    private void initComponents() {
        // Sets the 800x600 preferred size and the BorderLayout that the constructor's add calls
        // rely on.
        setPreferredSize(new Dimension(800, 600));
        setLayout(new BorderLayout());
    }
}
