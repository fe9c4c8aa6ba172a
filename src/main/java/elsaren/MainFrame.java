/*
 * Builds and runs the main window: a drawing panel with a table of per-data statistics underneath,
 * plus menus for loading data, opening the histogram and frame-time graph windows, settings and
 * language. Up to four data sets occupy slots 1 to 4. otevriSlozku picks the first slot whose flag
 * in viditelnost is clear, loads the folder into the drawing panel, then hands the same folder to
 * the histogram and the frame-time graph. Language choice, slot flags and the latest MS fps live
 * in static fields shared with the other windows, and line colours and width are static fields of
 * PanelKresleni that the setters here overwrite.
 */
package elsaren;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * Hlavní okno programu: graf FPS, tabulka hodnot a menu
 */
public class MainFrame extends javax.swing.JFrame {

    public static Jazyk jazyk = new Jazyk();
    public static boolean lineAA;
    public static boolean textAA;
    /**
     * One flag per data slot, index 0 for Data 1; a flag is set only after its folder has loaded,
     * and the flags decide which slot otevriSlozku fills.
     */
    public static boolean[] viditelnost = new boolean[4];                 // zobrazená data 1-4
    /**
     * Cleared before each load and read at index 0 right after PanelKresleni.napln, as the MS fps
     * of the set just loaded; the manual-open dialog gets the same list.
     */
    public static ArrayList<Double> app_fps = new ArrayList<Double>();    // MS fps naposledy načtených dat

    PanelKresleni panelKresleni;
    Histogram histogram;
    GrafMS grafMS;
    /**
     * Column count kept here so the settings dialog opens with the current value; it starts at 10.
     */
    private int histogramSloupce = 10;

    /**
     * The histogram and frame-time graph are created after initComponents, so the drawing panel
     * learns of grafMS only through setGrafMS; nastavTexty runs last because the menus and
     * captions are created without text.
     */
    public MainFrame() throws FileNotFoundException {
        initComponents();
        histogram = new Histogram(jazyk);
        histogram.setPOCET_SLOUPCU(histogramSloupce);
        grafMS = new GrafMS(jazyk);
        panelKresleni.setGrafMS(grafMS);
        nastavTexty();
    }

    private void initComponents() throws FileNotFoundException {
        jLabelPopisky = new JLabel[9];      // 0-4 sloupce, 5-8 řádky Data 1-4
        jLabelHodnoty = new JLabel[20];     // min 1-4, avg 1-4, max 1-4, MS fps 1-4, MS % 1-4
        for (int i = 0; i < jLabelPopisky.length; i++) {
            jLabelPopisky[i] = new JLabel();
        }
        for (int i = 0; i < jLabelHodnoty.length; i++) {
            jLabelHodnoty[i] = new JLabel("0");
        }
        // The drawing panel receives all twenty value labels in index order, so the index scheme
        // above is shared by both classes.
        JLabel[] h = jLabelHodnoty;
        panelKresleni = new PanelKresleni(h[0], h[1], h[2], h[3], h[4], h[5], h[6], h[7], h[8], h[9],
                h[10], h[11], h[12], h[13], h[14], h[15], h[16], h[17], h[18], h[19], jazyk);

        // Grid of 5 rows by 6 columns: a header row made of an empty corner and five column
        // captions, then one row per data slot holding its caption and five values.
        jPanelTabulka = new javax.swing.JPanel(new GridLayout(5, 6));
        jPanelTabulka.add(new JLabel());
        for (int s = 0; s < 5; s++) {
            jPanelTabulka.add(jLabelPopisky[s]);
        }
        for (int r = 0; r < 4; r++) {
            jPanelTabulka.add(jLabelPopisky[5 + r]);
            for (int s = 0; s < 5; s++) {
                // Values are stored by metric, four per metric, so row r and column s use index
                // s*4+r; for example, the average of Data 2 is 1*4+1 = 5 and the MS % of Data 4 is
                // 4*4+3 = 19.
                jPanelTabulka.add(jLabelHodnoty[s * 4 + r]);
            }
        }

        jMenuBar1 = new javax.swing.JMenuBar();
        jMenuSoubor = new javax.swing.JMenu();
        jMenuItemOtevritSlozku = new javax.swing.JMenuItem();
        jMenuItemOtevritSoubory = new javax.swing.JMenuItem();
        jMenuItemKonec = new javax.swing.JMenuItem();
        jMenuZobrazit = new javax.swing.JMenu();
        jMenuItemHistogram = new javax.swing.JMenuItem();
        jMenuItemGrafMS = new javax.swing.JMenuItem();
        jMenuNastaveni = new javax.swing.JMenu();
        jMenuItemNastaveni = new javax.swing.JMenuItem();
        jMenuJazyk = new javax.swing.JMenu();
        jMenuItemCestina = new javax.swing.JMenuItem("Čeština");
        jMenuItemEnglish = new javax.swing.JMenuItem("English");

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setPreferredSize(new java.awt.Dimension(900, 650));

        jMenuItemOtevritSlozku.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemOtevritSlozkuActionPerformed(evt);
            }
        });
        jMenuSoubor.add(jMenuItemOtevritSlozku);

        jMenuItemOtevritSoubory.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Opens the non-modal manual-open dialog with the drawing panel, both child
                // windows and the shared app_fps list; each click makes a new dialog.
                new OtevreniManualni(MainFrame.this, MainFrame.this, false, panelKresleni, histogram, grafMS, app_fps).setVisible(true);
            }
        });
        jMenuSoubor.add(jMenuItemOtevritSoubory);

        jMenuItemKonec.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                System.exit(0);
            }
        });
        jMenuSoubor.add(jMenuItemKonec);
        jMenuBar1.add(jMenuSoubor);

        jMenuItemHistogram.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                histogram.setVisible(true);
            }
        });
        jMenuZobrazit.add(jMenuItemHistogram);

        jMenuItemGrafMS.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                grafMS.setVisible(true);
            }
        });
        jMenuZobrazit.add(jMenuItemGrafMS);
        jMenuBar1.add(jMenuZobrazit);

        jMenuItemNastaveni.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Modal settings dialog seeded with the current colours, line width, column count
                // and language; the public setters below let it apply the changes.
                new Nastaveni(MainFrame.this, MainFrame.this, true, PanelKresleni.barva1, PanelKresleni.barva2, PanelKresleni.barva3,
                        PanelKresleni.barva4, PanelKresleni.caraTloustka, histogramSloupce, jazyk.getVolba()).setVisible(true);
            }
        });
        jMenuNastaveni.add(jMenuItemNastaveni);
        jMenuBar1.add(jMenuNastaveni);

        jMenuItemCestina.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                nastavJazyk(0);
            }
        });
        jMenuJazyk.add(jMenuItemCestina);

        jMenuItemEnglish.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                nastavJazyk(1);
            }
        });
        jMenuJazyk.add(jMenuItemEnglish);
        jMenuBar1.add(jMenuJazyk);

        setJMenuBar(jMenuBar1);
        getContentPane().add(panelKresleni, BorderLayout.CENTER);
        getContentPane().add(jPanelTabulka, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Nastaví texty okna podle zvoleného jazyka
     */
    private void nastavTexty() {
        // Reads the texts anew on each call, so the same method serves the first labelling and
        // every language switch.
        String[] texty = jazyk.getJazyk()[jazyk.getVolba()];
        setTitle(texty[0]);
        jMenuSoubor.setText(texty[1]);
        jMenuItemOtevritSlozku.setText(texty[2]);
        jMenuItemOtevritSoubory.setText(texty[3]);
        jMenuItemKonec.setText(texty[4]);
        jMenuZobrazit.setText(texty[5]);
        jMenuItemHistogram.setText(texty[15]);
        jMenuItemGrafMS.setText(texty[29]);
        jMenuNastaveni.setText(texty[27]);
        // Same text as the menu, with an ellipsis to mark an item that opens a dialog.
        jMenuItemNastaveni.setText(texty[27] + "…");
        jMenuJazyk.setText(texty[6]);
        for (int i = 0; i < 5; i++) {
            // Column captions take positions 8 to 12 (Min, Avg, Max, MS fps, MS %).
            jLabelPopisky[i].setText(texty[8 + i]);
        }
        for (int i = 0; i < 4; i++) {
            // Row captions take positions 39 to 42, the names Data 1 to Data 4.
            jLabelPopisky[5 + i].setText(texty[39 + i]);
        }
    }

    private void nastavJazyk(int volba) {
        // The shared Jazyk changes first so that every receiver below reads the new row; the
        // drawing panel gets the bare index instead of the object.
        jazyk.setVolba(volba);
        nastavTexty();
        grafMS.setJazyk(jazyk);
        histogram.setJazyk(jazyk);
        panelKresleni.setJazykVolba(volba);
        repaint();
    }

    private void jMenuItemOtevritSlozkuActionPerformed(java.awt.event.ActionEvent evt) {
        JFileChooser chooser = new JFileChooser();
        // Folders only, because otevriSlozku looks for the fps and frametimes logs inside the
        // chosen folder itself.
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        chooser.setDialogTitle(jMenuItemOtevritSlozku.getText());
        if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            otevriSlozku(chooser.getSelectedFile().getAbsolutePath());
        }
    }

    /**
     * Načte složku s logy Fraps do prvních nezobrazených dat (4, jsou-li zobrazena všechna)
     * @param slozka složka se soubory *fps.csv a *frametimes.csv
     */
    public void otevriSlozku(String slozka) {
        String[] texty = jazyk.getJazyk()[jazyk.getVolba()];
        // Takes the first slot whose flag is clear and stops at 4: flags {true, true, false,
        // false} give n = 3, and with all four set n stays 4, so Data 4 is replaced.
        int n = 1;
        while (n < 4 && viditelnost[n - 1]) {
            n++;
        }
        // Checks the folder before any state changes, so a folder without the expected log leaves
        // the slots and tables untouched and only shows the not-found warning.
        if (new SouboryFunkce().najdiSoubor(slozka) == null) {
            JOptionPane.showMessageDialog(this, texty[17], texty[19], JOptionPane.WARNING_MESSAGE);
            return;
        }
        try {
            // Cleared so that the element read at index 0 after napln belongs to this load and not
            // to an earlier one.
            app_fps.clear();
            panelKresleni.napln(slozka, n);
            double fps = app_fps.get(0);
            // The histogram and the frame-time graph get the same folder under the slot's caption,
            // and the graph also gets the MS fps just read.
            switch (n) {
                case 1:
                    histogram.setCesta1(slozka, texty[39]);
                    grafMS.setCesta1(slozka, texty[39], fps);
                    break;
                case 2:
                    histogram.setCesta2(slozka, texty[40]);
                    grafMS.setCesta2(slozka, texty[40], fps);
                    break;
                case 3:
                    histogram.setCesta3(slozka, texty[41]);
                    grafMS.setCesta3(slozka, texty[41], fps);
                    break;
                default:
                    histogram.setCesta4(slozka, texty[42]);
                    grafMS.setCesta4(slozka, texty[42], fps);
            }
            // Marked visible only after all three receivers took the folder; any exception on the
            // way skips this line, so the slot stays free for the next load.
            viditelnost[n - 1] = true;
            panelKresleni.repaint();
        } catch (Exception e) {
            // Covers any failure during loading, including an IndexOutOfBoundsException when
            // app_fps is still empty after napln.
            JOptionPane.showMessageDialog(this, texty[43], texty[19], JOptionPane.WARNING_MESSAGE);
        }
    }

    public void setBarva1(Color barva) {
        // Colours and width are static fields of PanelKresleni, so a change reaches every drawing
        // done by that class; repainting the frame redraws the panel inside it.
        PanelKresleni.barva1 = barva;
        repaint();
    }

    public void setBarva2(Color barva) {
        PanelKresleni.barva2 = barva;
        repaint();
    }

    public void setBarva3(Color barva) {
        PanelKresleni.barva3 = barva;
        repaint();
    }

    public void setBarva4(Color barva) {
        PanelKresleni.barva4 = barva;
        repaint();
    }

    public void setCaraTloustka(int caraTloustka) {
        PanelKresleni.caraTloustka = caraTloustka;
        repaint();
    }

    public void setHistogram_sloupce(int sloupce) {
        // Kept here as well so the next settings dialog opens with the new count.
        histogramSloupce = sloupce;
        histogram.setPOCET_SLOUPCU(sloupce);
    }

    /**
     * Spustí program, parametry jsou složky s daty (nejvýše 4)
     * @param args složky s logy Fraps
     */
    public static void main(final String[] args) {
        // Builds the window on the event dispatch thread; folders given in args load in order into
        // slots 1 to 4, and any after the fourth are ignored.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                try {
                    MainFrame okno = new MainFrame();
                    okno.setVisible(true);
                    for (int i = 0; i < args.length && i < 4; i++) {
                        okno.otevriSlozku(args[i]);
                    }
                } catch (FileNotFoundException ex) {
                    // The constructor can throw FileNotFoundException; in that case it is logged
                    // and no window is created.
                    Logger.getLogger(MainFrame.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
    }

    // Variables declaration
    JLabel[] jLabelPopisky;
    /**
     * Package-visible, because the tests read captions and values directly.
     */
    JLabel[] jLabelHodnoty;
    private javax.swing.JPanel jPanelTabulka;
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JMenu jMenuSoubor;
    private javax.swing.JMenuItem jMenuItemOtevritSlozku;
    private javax.swing.JMenuItem jMenuItemOtevritSoubory;
    private javax.swing.JMenuItem jMenuItemKonec;
    private javax.swing.JMenu jMenuZobrazit;
    private javax.swing.JMenuItem jMenuItemHistogram;
    private javax.swing.JMenuItem jMenuItemGrafMS;
    private javax.swing.JMenu jMenuNastaveni;
    private javax.swing.JMenuItem jMenuItemNastaveni;
    private javax.swing.JMenu jMenuJazyk;
    private javax.swing.JMenuItem jMenuItemCestina;
    /**
     * Package-visible so a test can click it to switch the language.
     */
    javax.swing.JMenuItem jMenuItemEnglish;
    // End of variables declaration
}
