package elsaren;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

/**
 * Panel osa X v grafu statistiky.<br>
 * Vykresluje osy a popisky hodnot na ose X podle pole se statistikami.
 */
public class OsaX_MS extends JPanel {

    /**
     * Drawing starts at index posun but at horizontal offset 0, so raising posun slides the labels
     * left by posun slices.
     */
    private int pole_size = 0;
    private int odsazeniL = 70;                     // Odsazeni popisku od kraje plochy.
    private String cas;                             // Popis hodnoty osy X.
    private double casove_meritko;
    private int posun = 0;                          // Posouva zobrazovaci oblast vodorovne.

    private int zoom = 1;                           // zvetsuje / zmensuje zobrazovaci oblast.

    private int pocetHodnot;                        // Statistky.
    private double pole_vse[][];                    // Kompletni pole se statistikami.

    private int sirka;  // Sirka oblasti pro popisky

    /**
     * Konstruktor
     */
    public OsaX_MS() {
        initComponents();
        cas = MainFrame.jazyk.getJazyk()[MainFrame.jazyk.getVolba()][7];      // @see MainFrame.java
    }

    /**
     * Nastavi casove meritko osy.
     * @param casove_meritko 
     */
    public void setCasove_meritko(double casove_meritko) {
        this.casove_meritko = casove_meritko;
    }

    /**
     * Velikost pole.
     * @param pole_size
     */
    public void setPole_size(int pole_size) {
        this.pole_size = pole_size;
    }

    /**
     * Kompletni pole se statistikama.
     * @param pole_vse
     */
    public void setPole_vse(double[][] pole_vse) {
        this.pole_vse = pole_vse;
    }

    /**
     * Pocet hodnot
     * @param pocetHodnot
     */
    public void setPocetHodnot(int pocetHodnot) {
        this.pocetHodnot = pocetHodnot;
    }

    /**
     * Posun zachyceneho prubehu.
     * @param posun
     */
    public void setPosun(int posun) {
        this.posun = posun;
        repaint();
    }

    /**
     * Nastavi zvetseni osy X.
     * @param zoom
     */
    public void setZoom(int zoom) {
        this.zoom = zoom;
        repaint();
    }

    /**
     * Generuje vzhled grafu
     * @param g
     */
    public void zaklad(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        g2.setStroke(new BasicStroke(1.0f));

        g2.setColor(Color.black);                                      // Hlavni osa
        g2.drawLine(50, this.getHeight() - 25, this.getWidth() - 10, this.getHeight() - 25);
        if (MainFrame.textAA) {
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        }
        g2.drawString(cas, this.getWidth() - 50, this.getHeight() - 10); //Popis osy
        if (MainFrame.textAA) {
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        }
        g2.drawLine(50, this.getHeight() - 25, 50, 0);                  // Vertikalni osa
        popis(g);
    }

    /**
     * Popise osu X hodnotami z pole se statistikami.
     * @param g
     */
    public void popis(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;

        // Each value gets an equal slice of sirka. For example, width 600 at zoom 1 gives sirka
        // 503, so 100 values are about 5.03 px apart.
        double pole_sirka = pole_vse.length;
        double posunHor = sirka / pole_sirka;
        double odstupHor1 = 0;

        // Rozdeleni celkoveho poctu hodnot na 10 casti, vzhledem k zoomu

        int deset = (int) Math.round(pole_vse.length / (10.0 * zoom));
        // deset is the label step: 100 values give 10 at zoom 1 and 5 at zoom 2. If it rounds to
        // 0, only index 0 matches and the step never advances.
        int deset_p = deset;
        // indexy[i] equals i on every multiple of deset above zero, and is -1 everywhere else.
        int indexy[] = new int[pole_vse.length];

        for (int i = 0; i < pole_vse.length; i++) {
            if (i == deset_p) {
                indexy[i] = i;
                deset_p += deset;
            } else {
                indexy[i] = -1;
            }
        }
        String s = "0";
        for (int i = posun; i < pole_vse.length; i++) {

            g2.setStroke(new BasicStroke(1.0f));

            // A value is labelled only on a step index whose fourth column is nonzero. Index 5 is
            // always labelled, whatever its value.
            if ((pole_vse[i][3] != 0 || i == 5) && (indexy[i] == i || i == 5)) {
                if (zoom == 1) {
                    // At zoom 1 the value is rounded but stays a double, so 12.6 prints as 13.0.
                    s = "" + (double) Math.round(pole_vse[i][3]);
                } else {
                    s = "" + pole_vse[i][3];
                }
                // Antialiasing is on only around the text and is switched back off, because the
                // hint stays on g2 for the tick lines.
                if (MainFrame.textAA) {
                    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                }

                g2.drawString(s, (int) Math.round(odstupHor1) + odsazeniL, 55); // vypise hodnoty uplně dole

                if (MainFrame.textAA) {
                    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
                }

                // The tick sits 8 px right of where the label starts, running from y 35 up to 25.
                g2.drawLine((int) Math.round(odstupHor1) + odsazeniL + 8,
                        35, (int) Math.round(odstupHor1) + odsazeniL + 8, 25); // vykresli čárky na osu X
            }
            // The offset advances once per value, labelled or not, so positions stay proportional
            // to the index.
            odstupHor1 += posunHor;
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // The axis text is read again on every paint, so a language change shows without building
        // a new panel.
        cas = MainFrame.jazyk.getJazyk()[MainFrame.jazyk.getVolba()][7];      // @see MainFrame.java pro jazyky
        // sirka must be set before zaklad, because popis divides it among the values.
        sirka = (int) (Math.round((this.getWidth() * 0.93)) - 55) * zoom;

        if (pole_vse != null) {                                         // vykresluje se jen kdyz jsou data
            zaklad(g);
        }
    }

    private void initComponents() {

        setPreferredSize(new Dimension(400, 55));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 400, Short.MAX_VALUE));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 300, Short.MAX_VALUE));
    }
}
