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
 * Panel osa Y v grafu statistiky.<br>
 * Urcen pro vykresleni popisku osy Y.
 * Srovnej s tridou @see OsaY.java
 */
public class OsaY_MS extends JPanel {

    private double app_fps;                // Aktualni hodnota fps

    private double cara_1;
    private double cara_2;               

    private double pomer;               // Pomer prepoctu hodnoty na pixely

    private Color barva;

    private int caraTloustka;           // Tloustka car
    private int vyskaPredana;           // Velikost okna, @see setVyskaPredana(int)
    /**
     * Every label is moved up by this many pixels so its text is not cut off at the bottom.
     */
    private int OMEZENI_ZOBRAZOVACI_OBLASTI = 30; // O toliko musim omezit zobrazovaci oblast, aby se text vypisoval kompletne.

    /**
     * Konstruktor
     */
    public OsaY_MS() {
        initComponents();
    }

    /**
     * Prvni carka
     * @param cara_1
     */
    public void setCara_1(double cara_1) {
        this.cara_1 = cara_1;
        // Only the line setters repaint. After setApp_fps or setPomer, the caller must repaint.
        repaint();
    }

    /**
     * Druha carka
     * @param cara_2
     */
    public void setCara_2(double cara_2) {
        this.cara_2 = cara_2;
        repaint();
    }

    /**
     * Velikost okna, @see setVyskaPredana(int)
     * @param vyskaPredana
     */
    public void setVyskaPredana(int vyskaPredana) {

        this.vyskaPredana = vyskaPredana;
    }

    /**
     * nastavuje tlouštku car
     * @param caraTloustka
     */
    public void setCaraTloustka(int caraTloustka) {
        this.caraTloustka = caraTloustka;
    }

    /**
     * Nastavi aktualni hodnotu fps
     * @param app_fps
     */
    public void setApp_fps(double app_fps) {
        this.app_fps = app_fps;
    }

    public void setBarva(Color barva) {
        this.barva = barva;
    }

    public void setPomer(double pomer) {
        this.pomer = pomer;
    }

    /**
     * Vykresli osu a popisky
     * @param g
     */
    public void zaklad(Graphics g) {

        Graphics2D g2 = (Graphics2D) g;
        g2.setStroke(new BasicStroke(1.0f));

        g2.setColor(Color.black);                                       // Hlavni osa
        g2.drawLine(50, 10, 50, this.getHeight());
        if (MainFrame.textAA) {
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        }
        g2.drawString("fps", 15, 20);
        if (MainFrame.textAA) {
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        }
        popis(g);
    }

    /**
     * Popisuje osu Y hodnotou fps a carami
     * @param g
     */
    public void popis(Graphics g) {
        // The fps value is always labelled. A negative line value hides that line's label. Lines
        // start at 0, so their labels show at 0 until set.
        cislaY(app_fps, g);

        if (cara_1 >= 0) {
            // zaokrouhleni na jedno desetinne misto
            double zaokrouhleni_cara_1 = Math.round(10*cara_1);
            // For example, 12.345 becomes round(123.45) = 123, then 12.3.
            zaokrouhleni_cara_1 = zaokrouhleni_cara_1/10;
            cislaY(zaokrouhleni_cara_1, g);
        }
        if (cara_2 >= 0) {
            // zaokrouhleni na jedno desetinne misto
            double zaokrouhleni_cara_2 = Math.round(10*cara_2);
            zaokrouhleni_cara_2 = zaokrouhleni_cara_2/10; 
            cislaY(zaokrouhleni_cara_2, g);
        }
    }

    /**
     * Vypise hodnotu na ose Y
     * @param app_fps velikost popisku osy Y
     * @param g 
     */
    private void cislaY(double app_fps, Graphics g) {
        // This is the OsaY mapping shifted up 30 px. For example, height 500, value 60 and pomer 5
        // give 500 - 300 + 10 - 30 = 180.
        int Y1 = (int) (this.getHeight() - (app_fps * pomer) + 10)-OMEZENI_ZOBRAZOVACI_OBLASTI;
        String s = "" + app_fps;
        g.setColor(Color.black);

        Graphics2D g2 = (Graphics2D) g;
        if (MainFrame.textAA) {
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        }
        // The baseline sits 4 px below the computed height, and the text starts 10 px from the
        // left edge.
        g.drawString(s, 10, Y1 + 4);
        if (MainFrame.textAA) {
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

        }
    }

    @Override
    protected void paintComponent(Graphics g) {

        super.paintComponent(g);

        zaklad(g);
    }

    private void initComponents() {

        setPreferredSize(new Dimension(55, 300));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 55, Short.MAX_VALUE));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 500, Short.MAX_VALUE));
    }
}
